// Stand-in for Forge 1.12.2's ForgeRegistry: the registered entries of one type, by registry name.
package net.minecraftforge.registries;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class ForgeRegistry<V extends IForgeRegistryEntry.Impl<V>> {
    private static final Map<Class<?>, ForgeRegistry<?>> REGISTRIES = new HashMap<>();
    private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

    /** The registry of that type. */
    @SuppressWarnings("unchecked")
    public static <V extends IForgeRegistryEntry.Impl<V>> ForgeRegistry<V> of(Class<V> type) {
        return (ForgeRegistry<V>) REGISTRIES.computeIfAbsent(type, t -> new ForgeRegistry<>());
    }

    /**
     * Duplicate names overwrite and null names are kept; Forge rejects both.
     */
    public void register(V value) { entries.put(value.getRegistryName(), value); }

    public V getValue(ResourceLocation name) { return entries.get(name); }
}
