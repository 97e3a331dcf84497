// Stand-in for Minecraft 1.12.2's Item, named through Forge's IForgeRegistryEntry.Impl.
package net.minecraft.item;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Item extends IForgeRegistryEntry.Impl<Item> {
    protected String unlocalizedName;
    protected CreativeTabs tabToDisplayOn;
    protected int maxStackSize = 64;

    public Item func_77655_b(String name) { unlocalizedName = "item." + name; return this; }
    public Item func_77637_a(CreativeTabs tab) { tabToDisplayOn = tab; return this; }
    public Item func_77625_d(int size) { maxStackSize = size; return this; }
}
