/*
 * Holds the block's tile entity for the rename screen on the server side, adds no slots, and only
 * decides whether the player may keep the screen open.
 */
package com.obnotra.teamytzviewpoint.gui;

import com.obnotra.teamytzviewpoint.blocks.ViewpointTileEntity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;

public class ViewpointContainer extends Container {
    private ViewpointTileEntity tileEntity;

    public ViewpointContainer(InventoryPlayer playerInventory, ViewpointTileEntity tileEntity) {
        this.tileEntity = tileEntity;
        // No slots to add, as we're just editing the name
    }

    public ViewpointTileEntity getTileEntity() {
        return tileEntity;
    }

    @Override
    public boolean func_75145_c(EntityPlayer playerIn) {
        // Compares the squared distance to the block centre with 64, so the player must stay
        // within 8 blocks.
        return playerIn.func_70092_e(tileEntity.func_174877_v().func_177958_n() + 0.5, tileEntity.func_174877_v().func_177956_o() + 0.5, tileEntity.func_174877_v().func_177952_p() + 0.5) <= 64;
    }

    @Override
    public ItemStack func_82846_b(EntityPlayer playerIn, int index) {
        // With no slots there is nothing to move, so shift-clicking yields an empty stack.
        return ItemStack.field_190927_a;
    }
}
