/*
 * Registers the single viewpoint block and its item form through Forge registry events, which
 * arrive automatically because the class is an event bus subscriber.
 */
package com.obnotra.teamytzviewpoint.blocks;

import com.obnotra.teamytzviewpoint.TeamytzViewpoint;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber(modid = TeamytzViewpoint.MODID)
public class ModBlocks {
    public static final Block VIEWPOINT_BLOCK = new ViewpointBlock();

    @SubscribeEvent
    public static void registerBlocks(RegistryEvent.Register<Block> event) {
        event.getRegistry().register(VIEWPOINT_BLOCK);
    }

    @SubscribeEvent
    public static void registerItemBlocks(RegistryEvent.Register<Item> event) {
        // The item reuses the block's registry name. This works only because the block's
        // constructor has already set that name.
        event.getRegistry().register(new ItemBlock(VIEWPOINT_BLOCK)
                .setRegistryName(VIEWPOINT_BLOCK.getRegistryName()));
    }
}
