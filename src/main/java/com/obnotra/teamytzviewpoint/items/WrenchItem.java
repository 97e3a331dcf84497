/*
 * Configures the wrench item in its constructor. ModItems registers this instance, so the registry
 * name teamytzviewpoint:viewpoint_wrench must already be set by then.
 */
package com.obnotra.teamytzviewpoint.items;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;

public class WrenchItem extends Item {
    
    public WrenchItem() {
        func_77655_b("viewpoint_wrench");
        setRegistryName("teamytzviewpoint", "viewpoint_wrench");
        func_77637_a(CreativeTabs.field_78040_i);
        func_77625_d(1);
    }
}
