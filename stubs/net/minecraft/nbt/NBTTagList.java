// Stand-in for Minecraft 1.12.2's NBTTagList: tags of one type, in order.
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;

public class NBTTagList extends NBTBase {
    private final List<NBTBase> tags = new ArrayList<>();

    @Override public byte func_74732_a() { return 9; }

    byte tagType() { return tags.isEmpty() ? 0 : tags.get(0).func_74732_a(); }

    /** appendTag: a tag of another type than the list's is refused. */
    public void func_74742_a(NBTBase tag) {
        // Minecraft also refuses the tag but logs a warning, while here it is dropped silently.
        if (tags.isEmpty() || tag.func_74732_a() == tagType()) {
            tags.add(tag);
        }
    }

    public int func_74745_c() { return tags.size(); }

    public NBTTagCompound func_150305_b(int i) {
        NBTBase tag = i >= 0 && i < tags.size() ? tags.get(i) : null;
        return tag instanceof NBTTagCompound ? (NBTTagCompound) tag : new NBTTagCompound();
    }

    public String func_150307_f(int i) {
        NBTBase tag = i >= 0 && i < tags.size() ? tags.get(i) : null;
        return tag instanceof NBTTagString ? ((NBTTagString) tag).data : "";
    }
}
