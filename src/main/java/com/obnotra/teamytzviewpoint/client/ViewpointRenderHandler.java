/*
 * While the camera manager reports an overlook, draws the local player's model after the world at
 * the position and yaw saved when the viewpoint began. This keeps the body visible where the
 * player stood while the camera is elsewhere.
 */
package com.obnotra.teamytzviewpoint.client;

import com.obnotra.teamytzviewpoint.viewpoint.ViewpointCameraManager;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class ViewpointRenderHandler {

    @SubscribeEvent
    public void onRenderWorldLast(RenderWorldLastEvent event) {
        if (!ViewpointCameraManager.isOverlooking()) {
            return;
        }
        Minecraft mc = Minecraft.func_71410_x();
        EntityPlayerSP player = mc.field_71439_g;
        if (player == null) {
            return;
        }
        RenderManager renderManager = mc.func_175598_ae();
        float partialTicks = event.getPartialTicks();
        double x = ViewpointCameraManager.startPlayerX;
        double y = ViewpointCameraManager.startPlayerY;
        double z = ViewpointCameraManager.startPlayerZ;
        float yaw = ViewpointCameraManager.startPlayerYaw;
        // 移动到玩家位置
        GlStateManager.func_179094_E();
        // Subtracts the render manager's view offset, so the saved world coordinates passed below
        // land at the right spot relative to the camera.
        GlStateManager.func_179137_b(-renderManager.field_78730_l, -renderManager.field_78731_m, -renderManager.field_78728_n);
        // 渲染玩家（带盔甲等）
        RenderPlayer renderPlayer = (RenderPlayer) renderManager.<AbstractClientPlayer>func_78713_a(player);
        if (renderPlayer != null) {
            // partialTicks reaches only the renderer. The position and yaw come from the saved
            // start values and are not interpolated.
            renderPlayer.func_76986_a(player, x, y, z, yaw, partialTicks);
        }
        // Pops the matrix pushed before the translation, so the offset does not leak into later
        // rendering. The push and the pop must stay paired.
        GlStateManager.func_179121_F();
    }
}
