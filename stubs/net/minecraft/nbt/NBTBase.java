// Stand-in for Minecraft 1.12.2's NBTBase: one tag of NBT data.
package net.minecraft.nbt;

public abstract class NBTBase {
    /** getId: the tag's type, as getTagList asks for it. */
    public abstract byte func_74732_a();
}
