// Stand-in for Minecraft 1.12.2's EntityPlayer, with Forge's openGui.
package net.minecraft.entity.player;

import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.Entity;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;
import net.minecraftforge.fml.common.network.NetworkRegistry;

public class EntityPlayer extends Entity {
    public final InventoryPlayer field_71071_by = new InventoryPlayer();
    /** openContainer */
    public Container field_71070_bA;
    private final UUID uuid;

    public EntityPlayer(World world, UUID uuid) {
        super(world);
        this.uuid = uuid;
    }

    public UUID func_110124_au() { return uuid; }
    /**
     * Fixed here, where Minecraft's eye height drops when the player sneaks or sleeps.
     */
    public float func_70047_e() { return 1.62F; }
    public ItemStack func_184614_ca() { return field_71071_by.func_70448_g(); }

    /** getHeldItem: the off hand holds nothing here. */
    public ItemStack func_184586_b(EnumHand hand) { return hand == EnumHand.MAIN_HAND ? func_184614_ca() : ItemStack.field_190927_a; }

    public void func_145747_a(ITextComponent message) {}

    /**
     * Forge's openGui, called on the server: the mod's GUI handler gives the container, and when there
     * is one the client shows the screen that the same handler gives for the client's player and world.
     */
    public void openGui(Object mod, int id, World world, int x, int y, int z) {
        IGuiHandler handler = NetworkRegistry.INSTANCE.getGuiHandler(mod);
        Container container = handler == null ? null : (Container) handler.getServerGuiElement(id, this, world, x, y, z);
        // Forge would also close the previous container, give the new one a window id and send a
        // packet, where here the screen is set at once.
        if (container != null) {
            field_71070_bA = container;
            Minecraft mc = Minecraft.func_71410_x();
            mc.func_147108_a((GuiScreen) handler.getClientGuiElement(id, mc.field_71439_g, mc.field_71441_e, x, y, z));
        }
    }
}
