// Stand-in for Minecraft 1.12.2's GuiScreen: a screen with buttons, driven by the game's keys and clicks.
package net.minecraft.client.gui;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

public class GuiScreen {
    public Minecraft field_146297_k;
    public int field_146294_l, field_146295_m;
    public FontRenderer field_146289_q;
    protected List<GuiButton> field_146292_n = new ArrayList<>();

    /** setWorldAndResolution */
    public void func_146280_a(Minecraft mc, int width, int height) {
        field_146297_k = mc;
        field_146289_q = mc.field_71466_p;
        field_146294_l = width;
        field_146295_m = height;
        field_146292_n.clear();
        func_73866_w_();
    }

    public void func_73866_w_() {}

    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        for (GuiButton button : field_146292_n) {
            button.func_191745_a(field_146297_k, mouseX, mouseY, partialTicks);
        }
    }

    /**
     * Draws nothing, while Minecraft darkens the world behind the screen or draws the dirt
     * background.
     */
    public void func_146276_q_() {}

    /**
     * Draws nothing, while Minecraft fills the rectangle with the colour.
     */
    public static void func_73734_a(int left, int top, int right, int bottom, int color) {}

    /** keyTyped: Escape (1) closes the screen. */
    protected void func_73869_a(char typedChar, int keyCode) throws IOException {
        if (keyCode == 1) {
            field_146297_k.func_147108_a(null);
        }
    }

    protected void func_146284_a(GuiButton button) throws IOException {}

    public boolean func_73868_f() { return true; }

    /** The game's keyboard: one key press. */
    public void pressKey(char typedChar, int keyCode) throws IOException { func_73869_a(typedChar, keyCode); }

    /** The game's mouse: a click on the button with this label; false when there is none. */
    public boolean click(String label) throws IOException {
        for (GuiButton button : field_146292_n) {
            if (button.field_146126_j.equals(label)) {
                func_146284_a(button);
                return true;
            }
        }
        return false;
    }
}
