// Stand-in for Minecraft 1.12.2's ItemStack; the empty stack holds no item.
package net.minecraft.item;

public class ItemStack {
    public static final ItemStack field_190927_a = new ItemStack(null);
    private final Item item;

    public ItemStack(Item item) { this.item = item; }

    /**
     * Null for the empty stack here, where Minecraft gives air.
     */
    public Item func_77973_b() { return item; }
}
