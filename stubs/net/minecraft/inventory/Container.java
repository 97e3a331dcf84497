// Stand-in for Minecraft 1.12.2's Container: what a player has open on the server.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

/**
 * transferStackInSlot always gives the empty stack here, where Minecraft's gives the stack in the
 * slot at that index.
 */
public abstract class Container {
    /** canInteractWith: false closes the container at the next server tick. */
    public abstract boolean func_75145_c(EntityPlayer player);

    /** transferStackInSlot */
    public ItemStack func_82846_b(EntityPlayer player, int index) { return ItemStack.field_190927_a; }
}
