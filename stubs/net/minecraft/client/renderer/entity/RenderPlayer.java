// Stand-in for Minecraft 1.12.2's RenderPlayer: prints where it would draw which player, with what yaw.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.entity.AbstractClientPlayer;

public class RenderPlayer extends Render<AbstractClientPlayer> {
    @Override
    public void func_76986_a(AbstractClientPlayer player, double x, double y, double z, float entityYaw, float partialTicks) {
        System.out.println("render " + player.getClass().getSimpleName() + " at " + x + " " + y + " " + z + " yaw " + entityYaw);
    }
}
