// Stand-in for Minecraft 1.12.2's FontRenderer: prints each string it would draw; a character is 6 pixels wide.
package net.minecraft.client.gui;

public class FontRenderer {
    public void func_78276_b(String text, int x, int y, int color) {
        System.out.println("draw \"" + text + "\" at " + x + " " + y);
    }

    public int func_78256_a(String text) { return text.length() * 6; }
}
