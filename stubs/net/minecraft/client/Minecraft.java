// Stand-in for Minecraft 1.12.2's client: its player, world, open screen and renderers.
package net.minecraft.client;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.world.World;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public EntityPlayerSP field_71439_g;
    public World field_71441_e;
    /** currentScreen */
    public GuiScreen field_71462_r;
    public final FontRenderer field_71466_p = new FontRenderer();
    private final RenderManager renderManager = new RenderManager();

    public static Minecraft func_71410_x() { return INSTANCE; }

    /** addScheduledTask: the client's thread is the caller's, so the task runs at once. */
    public void func_152344_a(Runnable task) { task.run(); }

    public RenderManager func_175598_ae() { return renderManager; }

    /** displayGuiScreen: the screen is sized and set up; null closes the open one. */
    public void func_147108_a(GuiScreen screen) {
        // Unlike Minecraft, this calls no onGuiClosed on the old screen, posts no GuiOpenEvent,
        // and sizes the screen at a fixed 480 by 270 rather than the scaled window size.
        field_71462_r = screen;
        if (screen != null) {
            screen.func_146280_a(this, 480, 270);
        }
    }
}
