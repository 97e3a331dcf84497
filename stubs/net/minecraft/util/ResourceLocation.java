// Stand-in for Minecraft 1.12.2's ResourceLocation: a name in a domain, "domain:path".
package net.minecraft.util;

public class ResourceLocation {
    private final String name;

    /**
     * Kept as given, where Minecraft lowercases the domain and path.
     */
    public ResourceLocation(String domain, String path) { name = domain + ":" + path; }
    public ResourceLocation(String name) { this.name = name.contains(":") ? name : "minecraft:" + name; }

    @Override public boolean equals(Object o) { return o instanceof ResourceLocation && o.toString().equals(name); }
    @Override public int hashCode() { return name.hashCode(); }
    @Override public String toString() { return name; }
}
