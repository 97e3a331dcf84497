// Stand-in for Minecraft 1.12.2's GlStateManager: there is no GL here, so the matrix calls change nothing.
package net.minecraft.client.renderer;

/**
 * pushMatrix, translate and popMatrix are empty here, so nothing is pushed, moved or popped, where
 * Minecraft changes the GL model-view matrix stack.
 */
public class GlStateManager {
    public static void func_179094_E() {}
    public static void func_179137_b(double x, double y, double z) {}
    public static void func_179121_F() {}
}
