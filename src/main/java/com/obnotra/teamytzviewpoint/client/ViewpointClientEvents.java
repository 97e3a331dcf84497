/*
 * Client-only handlers that start the viewpoint camera when a viewpoint block is right-clicked
 * without a wrench, and that advance the camera manager once per client tick.
 */
package com.obnotra.teamytzviewpoint.client;

import com.obnotra.teamytzviewpoint.blocks.ViewpointBlock;
import com.obnotra.teamytzviewpoint.items.WrenchItem;
import com.obnotra.teamytzviewpoint.viewpoint.ViewpointCameraManager;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class ViewpointClientEvents {

    @SubscribeEvent
    public void onPlayerInteract(PlayerInteractEvent.RightClickBlock event) {
        if (event.getWorld().field_72995_K && event.getWorld().func_180495_p(event.getPos()).func_177230_c() instanceof ViewpointBlock) {
            EntityPlayer player = event.getEntityPlayer();
            if (player.func_184614_ca().func_77973_b() instanceof WrenchItem) {
                // 扳手交互，不进入鸟瞰
                return;
            }
            if (!ViewpointCameraManager.isActive()) {
                ViewpointCameraManager.startViewpoint(player);
                // The click is cancelled only when a viewpoint actually starts. A click while one
                // is already active passes through unchanged.
                event.setCanceled(true);
            }
        }
    }

    @SubscribeEvent
    public void onClientTick(TickEvent.ClientTickEvent event) {
        if (event.phase == TickEvent.Phase.START) {
            // Only the START phase is used, so the update runs once per tick instead of twice.
            ViewpointCameraManager.update();
        }
    }
}
