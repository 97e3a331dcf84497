// Stand-in for Minecraft 1.12.2's MapStorage: the world's saved data by name, loaded from and saved to its data files.
package net.minecraft.world.storage;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.NBTTagCompound;

public class MapStorage {
    private final Map<String, NBTTagCompound> files;
    private final Map<String, WorldSavedData> loaded = new HashMap<>();

    /** files: the data folder, one NBT file by name. */
    public MapStorage(Map<String, NBTTagCompound> files) { this.files = files; }

    /** getOrLoadData: what is loaded, else made from its file (name constructor, then readFromNBT), else null. */
    public WorldSavedData func_75742_a(Class<? extends WorldSavedData> type, String name) {
        WorldSavedData data = loaded.get(name);
        if (data == null && files.containsKey(name)) {
            try {
                data = type.getConstructor(String.class).newInstance(name);
            } catch (ReflectiveOperationException e) {
                // Throws here, where Minecraft prints the error and returns null.
                throw new IllegalStateException(e);
            }
            // The file is read as it is, where Minecraft's files hold the data under a "data" tag.
            data.func_76184_a(files.get(name));
            loaded.put(name, data);
        }
        return data;
    }

    /** setData */
    public void func_75745_a(String name, WorldSavedData data) { loaded.put(name, data); }

    /** saveAllData: writes each dirty data to its file. */
    public void func_75744_a() {
        loaded.forEach((name, data) -> {
            if (data.func_76188_b()) {
                files.put(name, data.func_189551_b(new NBTTagCompound()));
                data.func_76186_a(false);
            }
        });
    }
}
