// Stand-in for Minecraft 1.12.2's GuiTextField: a one-line text box whose cursor stays at the end.
package net.minecraft.client.gui;

public class GuiTextField {
    private String text = "";
    private int maxLength = 32;
    private boolean focused;

    public GuiTextField(int id, FontRenderer font, int x, int y, int width, int height) {}

    public void func_146203_f(int length) {
        maxLength = length;
        func_146180_a(text);
    }

    public void func_146180_a(String text) { this.text = text.length() > maxLength ? text.substring(0, maxLength) : text; }
    public String func_146179_b() { return text; }
    public void func_146195_b(boolean focused) { this.focused = focused; }

    /** drawTextBox: prints the text it would draw. */
    public void func_146194_f() { System.out.println("field \"" + text + "\""); }

    /** textboxKeyTyped: backspace (14) deletes the last character; a printable one is added while there is room. */
    public boolean func_146201_a(char c, int keyCode) {
        if (!focused) {
            return false;
        }
        if (keyCode == 14) {
            text = text.isEmpty() ? text : text.substring(0, text.length() - 1);
        } else if (c >= ' ' && c != 127 && c != '\u00a7') {
            func_146180_a(text + c);
        } else {
            return false;
        }
        return true;
    }
}
