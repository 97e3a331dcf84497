// Stand-in for Minecraft 1.12.2's NBTTagInt; it also holds what setBoolean stores.
package net.minecraft.nbt;

public class NBTTagInt extends NBTBase {
    final int data;

    public NBTTagInt(int data) { this.data = data; }

    @Override public byte func_74732_a() { return 3; }
}
