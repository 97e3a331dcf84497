// Stand-in for Minecraft 1.12.2's CreativeTabs.
package net.minecraft.creativetab;

public class CreativeTabs {
    /** MISC and TOOLS */
    public static final CreativeTabs field_78026_f = new CreativeTabs("misc"), field_78040_i = new CreativeTabs("tools");
    public final String label;

    public CreativeTabs(String label) { this.label = label; }
}
