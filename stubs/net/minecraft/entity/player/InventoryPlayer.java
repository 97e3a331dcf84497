// Stand-in for Minecraft 1.12.2's InventoryPlayer: here only the stack in the main hand.
package net.minecraft.entity.player;

import net.minecraft.item.ItemStack;

public class InventoryPlayer {
    public ItemStack mainHand = ItemStack.field_190927_a;

    /** getCurrentItem */
    public ItemStack func_70448_g() { return mainHand; }
}
