// Stand-in for Minecraft 1.12.2's Render: draws one kind of entity.
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;

public abstract class Render<T extends Entity> {
    /** doRender */
    public abstract void func_76986_a(T entity, double x, double y, double z, float entityYaw, float partialTicks);
}
