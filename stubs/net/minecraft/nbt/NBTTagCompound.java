// Stand-in for Minecraft 1.12.2's NBTTagCompound: named tags.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class NBTTagCompound extends NBTBase {
    private final Map<String, NBTBase> tags = new HashMap<>();

    @Override public byte func_74732_a() { return 10; }

    public boolean func_74764_b(String key) { return tags.containsKey(key); }
    public void func_74782_a(String key, NBTBase tag) { tags.put(key, tag); }
    public void func_74778_a(String key, String value) { tags.put(key, new NBTTagString(value)); }
    public void func_74768_a(String key, int value) { tags.put(key, new NBTTagInt(value)); }
    /**
     * Stored as an int tag here, where Minecraft stores a byte tag.
     */
    public void func_74757_a(String key, boolean value) { func_74768_a(key, value ? 1 : 0); }

    public String func_74779_i(String key) {
        NBTBase tag = tags.get(key);
        return tag instanceof NBTTagString ? ((NBTTagString) tag).data : "";
    }

    /**
     * Only int tags are read here, where Minecraft's getInteger reads any numeric tag.
     */
    public int func_74762_e(String key) {
        NBTBase tag = tags.get(key);
        return tag instanceof NBTTagInt ? ((NBTTagInt) tag).data : 0;
    }

    public boolean func_74767_n(String key) { return func_74762_e(key) != 0; }

    /** getTagList: the list under key when it holds tags of that type (or none), else an empty one. */
    public NBTTagList func_150295_c(String key, int type) {
        NBTBase tag = tags.get(key);
        if (tag instanceof NBTTagList && (((NBTTagList) tag).tagType() == type || ((NBTTagList) tag).func_74745_c() == 0)) {
            return (NBTTagList) tag;
        }
        return new NBTTagList();
    }
}
