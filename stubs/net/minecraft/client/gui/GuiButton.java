// Stand-in for Minecraft 1.12.2's GuiButton: a labelled button.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class GuiButton {
    public final int field_146127_k, field_146128_h, field_146129_i, field_146120_f, field_146121_g;
    /** displayString */
    public String field_146126_j;

    public GuiButton(int id, int x, int y, int width, int height, String label) {
        field_146127_k = id;
        field_146128_h = x;
        field_146129_i = y;
        field_146120_f = width;
        field_146121_g = height;
        field_146126_j = label;
    }

    /** drawButton: the label centred on the button. */
    public void func_191745_a(Minecraft mc, int mouseX, int mouseY, float partialTicks) {
        FontRenderer font = mc.field_71466_p;
        // There is no visible or enabled flag, so the label is always drawn in one colour.
        // Minecraft hides such buttons or shades them.
        font.func_78276_b(field_146126_j, field_146128_h + (field_146120_f - font.func_78256_a(field_146126_j)) / 2, field_146129_i + (field_146121_g - 8) / 2, 0xE0E0E0);
    }
}
