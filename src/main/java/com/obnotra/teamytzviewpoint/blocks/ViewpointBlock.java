/*
 * A stone-like block that owns a ViewpointTileEntity holding its name and unlock flag.
 * Right-clicks are handled on the server only. With a wrench in hand, the click opens GUI id 0 to
 * edit the viewpoint. Without one, the click records an unlock for the player in world data and
 * sends a chat message.
 */
package com.obnotra.teamytzviewpoint.blocks;

import com.obnotra.teamytzviewpoint.TeamytzViewpoint;
import com.obnotra.teamytzviewpoint.data.ViewpointUnlockData;
import com.obnotra.teamytzviewpoint.items.WrenchItem;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;

public class ViewpointBlock extends Block {

    public ViewpointBlock() {
        super(Material.field_151576_e);
        func_149663_c("viewpoint_block");
        setRegistryName("teamytzviewpoint", "viewpoint_block");
        func_149647_a(CreativeTabs.field_78026_f);
        // 石头硬度：2.0F，爆炸抗性：10.0F
        func_149711_c(2.0F);
        func_149752_b(10.0F);
    }

    @Override
    public boolean hasTileEntity(IBlockState state) {
        return true;
    }

    @Override
    public TileEntity createTileEntity(World world, IBlockState state) {
        return new ViewpointTileEntity();
    }

    @Override
    public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        // The client world skips all of this logic, so unlocking and GUI opening are decided only
        // by the server.
        if (!worldIn.field_72995_K) {
            ItemStack heldItem = playerIn.func_184586_b(hand);
            if (heldItem.func_77973_b() instanceof WrenchItem) {
                // 扳手可以打开GUI - 每次都显示GUI，即使已经解锁
                ViewpointTileEntity tileEntity = (ViewpointTileEntity) worldIn.func_175625_s(pos);
                if (tileEntity != null) {
                    // 打开GUI来编辑鸟瞰点设置
                    playerIn.openGui(TeamytzViewpoint.instance, 0, worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
                    return true;
                }
            } else {
                // 普通右键激活（仅在服务端处理）
                ViewpointTileEntity tileEntity = (ViewpointTileEntity) worldIn.func_175625_s(pos);
                // The unlock flag lives on the block and the record per player. A click that finds
                // the flag still false, or a player without a record of the block's current name,
                // records an unlock and sends the message; later clicks by that player do neither.
                if (tileEntity != null && (!tileEntity.isUnlocked() || !ViewpointUnlockData.get(worldIn).hasUnlocked(playerIn.func_110124_au(), tileEntity.getName()))) {
                    String name = tileEntity.getName();
                    // The name was read first, so the saved record and the message both use the
                    // name the block has at this moment. The setter also marks the tile entity
                    // dirty, so the flag is saved.
                    tileEntity.setUnlocked(true);
                    ViewpointUnlockData.get(worldIn).unlockViewpoint(playerIn.func_110124_au(), name);
                    playerIn.func_145747_a(new TextComponentString(TextFormatting.GOLD + "[鸟瞰点] " + TextFormatting.WHITE + name + " 已解锁！"));
                }
            }
        }
        // Returns true on both sides and in every branch, so the click is always reported as
        // handled, even when nothing happened.
        return true;
    }
}
