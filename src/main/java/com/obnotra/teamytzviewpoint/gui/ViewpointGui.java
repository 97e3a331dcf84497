/*
 * Shows a client screen for renaming a viewpoint block: a 256 by 128 panel centred on screen, with
 * a text field filled in with the tile entity's current name. On confirm it sends the trimmed name
 * and the block position to the server in a ViewpointUpdatePacket. Enter or the done button
 * confirms, and Escape or the cancel button closes without sending; either way the screen is
 * closed.
 */
package com.obnotra.teamytzviewpoint.gui;

import com.obnotra.teamytzviewpoint.TeamytzViewpoint;
import com.obnotra.teamytzviewpoint.blocks.ViewpointTileEntity;
import com.obnotra.teamytzviewpoint.network.ViewpointUpdatePacket;

import java.io.IOException;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.client.resources.I18n;

public class ViewpointGui extends GuiScreen {
    private ViewpointTileEntity tileEntity;
    private GuiTextField nameField;
    private GuiButton confirmButton;
    private GuiButton cancelButton;

    public ViewpointGui(ViewpointTileEntity tileEntity) {
        this.tileEntity = tileEntity;
    }

    @Override
    public void func_73866_w_() {
        super.func_73866_w_();
        // This is the top-left corner of the centred panel; on a 480 by 240 screen it is (112,
        // 56). Drawing works out the same values again, so the field, buttons and panel line up.
        int centerX = (this.field_146294_l - 256) / 2;
        int centerY = (this.field_146295_m - 128) / 2;
        
        // 名称输入框
        this.nameField = new GuiTextField(0, this.field_146289_q, centerX + 20, centerY + 40, 216, 20);
        // Caps input at 32 characters and focuses the field so typing goes to it at once.
        this.nameField.func_146203_f(32);
        this.nameField.func_146180_a(tileEntity.getName());
        this.nameField.func_146195_b(true);
        
        // 完成按钮
        this.confirmButton = new GuiButton(1, centerX + 20, centerY + 80, 100, 20, 
            I18n.func_135052_a("gui.done"));
        this.field_146292_n.add(confirmButton);
        
        // 取消按钮
        this.cancelButton = new GuiButton(2, centerX + 136, centerY + 80, 100, 20,
            I18n.func_135052_a("gui.cancel"));
        this.field_146292_n.add(cancelButton);
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        this.func_146276_q_();
        int centerX = (this.field_146294_l - 256) / 2;
        int centerY = (this.field_146295_m - 128) / 2;
        
        // 绘制边框
        func_73734_a(centerX, centerY, centerX + 256, centerY + 128, 0xFF000000);
        // The inner grey rectangle is inset 4 pixels on each side, which leaves a black border.
        func_73734_a(centerX + 4, centerY + 4, centerX + 252, centerY + 124, 0xFF444444);
        
        // 绘制标题
        this.field_146289_q.func_78276_b(I18n.func_135052_a("viewpoint.gui.title"),
            centerX + 128 - this.field_146289_q.func_78256_a(I18n.func_135052_a("viewpoint.gui.title")) / 2,
            centerY + 15,
            0xFFFFFF);
            
        // 绘制标签
        this.field_146289_q.func_78276_b(I18n.func_135052_a("viewpoint.gui.name"),
            centerX + 20,
            centerY + 28,
            0xAAAAAA);
        
        // 绘制输入框
        this.nameField.func_146194_f();
        
        // Called last so the buttons are drawn over the panel.
        super.func_73863_a(mouseX, mouseY, partialTicks);
    }

    @Override
    protected void func_73869_a(char typedChar, int keyCode) throws IOException {
        super.func_73869_a(typedChar, keyCode);
        
        if (keyCode == 28) { // Enter key
            handleConfirm();
        } else if (keyCode == 1) { // Escape key
            handleCancel();
        }
        
        // The key reaches the field only after the Enter and Escape checks, so those keys act on
        // the name as typed so far.
        this.nameField.func_146201_a(typedChar, keyCode);
    }

    @Override
    protected void func_146284_a(GuiButton button) throws IOException {
        if (button == confirmButton) {
            handleConfirm();
        } else if (button == cancelButton) {
            handleCancel();
        }
    }

    private void handleConfirm() {
        String newName = this.nameField.func_146179_b().trim();
        // A blank or whitespace-only name sends nothing but still closes the screen, which leaves
        // the old name in place.
        if (!newName.isEmpty()) {
            TeamytzViewpoint.instance.network.sendToServer(
                new ViewpointUpdatePacket(tileEntity.func_174877_v(), newName));
        }
        this.field_146297_k.field_71439_g.func_71053_j();
    }

    private void handleCancel() {
        this.field_146297_k.field_71439_g.func_71053_j();
    }

    @Override
    public boolean func_73868_f() {
        // Returning false keeps the game running while the screen is open.
        return false;
    }
}
