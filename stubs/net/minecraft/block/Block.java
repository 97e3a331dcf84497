// Stand-in for Minecraft 1.12.2's Block, named through Forge's IForgeRegistryEntry.Impl.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Block extends IForgeRegistryEntry.Impl<Block> {
    private final IBlockState defaultState = () -> this;
    protected final Material field_149764_J;
    protected String unlocalizedName;
    protected CreativeTabs displayOnCreativeTab;
    protected float blockHardness, blockResistance;

    public Block(Material material) { field_149764_J = material; }

    /**
     * The name is stored with the tile. prefix already on it. Minecraft stores the bare name and
     * adds the prefix in getUnlocalizedName.
     */
    public Block func_149663_c(String name) { unlocalizedName = "tile." + name; return this; }
    public Block func_149647_a(CreativeTabs tab) { displayOnCreativeTab = tab; return this; }
    public Block func_149711_c(float hardness) { blockHardness = hardness; return this; }
    public Block func_149752_b(float resistance) { blockResistance = resistance * 3.0F; return this; }

    /** getDefaultState */
    public IBlockState func_176223_P() { return defaultState; }

    /**
     * Always false here. Forge's Block answers true for a block that implements
     * ITileEntityProvider.
     */
    public boolean hasTileEntity(IBlockState state) { return false; }

    /**
     * Always null here. Forge's Block asks an ITileEntityProvider block for a new tile entity.
     */
    public TileEntity createTileEntity(World world, IBlockState state) { return null; }

    /** onBlockActivated: true when the click was handled. */
    public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        return false;
    }
}
