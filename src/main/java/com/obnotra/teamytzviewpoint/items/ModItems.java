/*
 * Creates the single wrench item once when the class loads. When the item registry event fires on
 * the subscribed event bus, that same instance is added to the Forge item registry.
 */
package com.obnotra.teamytzviewpoint.items;

import net.minecraft.item.Item;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber(modid = "teamytzviewpoint")
public class ModItems {
    
    public static final Item VIEWPOINT_WRENCH = new WrenchItem();
    
    @SubscribeEvent
    public static void registerItems(RegistryEvent.Register<Item> event) {
        event.getRegistry().register(VIEWPOINT_WRENCH);
    }
}
