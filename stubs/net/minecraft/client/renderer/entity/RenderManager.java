// Stand-in for Minecraft 1.12.2's RenderManager: the viewer's position and the renderer of each entity.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.entity.Entity;

public class RenderManager {
    /** viewerPosX, viewerPosY, viewerPosZ */
    public double field_78730_l, field_78731_m, field_78728_n;
    /**
     * One renderer serves every player, where Minecraft picks between separate renderers for the
     * default and slim skin models.
     */
    private final RenderPlayer playerRenderer = new RenderPlayer();

    /** getEntityRenderObject: players have theirs; other entities draw nothing here. */
    @SuppressWarnings("unchecked")
    public <T extends Entity> Render<T> func_78713_a(Entity entity) {
        return entity instanceof AbstractClientPlayer ? (Render<T>) (Render<?>) playerRenderer : null;
    }
}
