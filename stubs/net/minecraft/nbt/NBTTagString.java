// Stand-in for Minecraft 1.12.2's NBTTagString.
package net.minecraft.nbt;

public class NBTTagString extends NBTBase {
    final String data;

    /**
     * Null is kept here, where Minecraft refuses it.
     */
    public NBTTagString(String data) { this.data = data; }

    @Override public byte func_74732_a() { return 8; }
}
