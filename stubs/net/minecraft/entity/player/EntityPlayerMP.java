// Stand-in for Minecraft 1.12.2's EntityPlayerMP: the server's player.
package net.minecraft.entity.player;

import java.util.UUID;

import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public class EntityPlayerMP extends EntityPlayer {
    /** connection */
    public final NetHandlerPlayServer field_71135_a = new NetHandlerPlayServer(this);
    private final MinecraftServer server;

    public EntityPlayerMP(MinecraftServer server, World world, UUID uuid) {
        super(world, uuid);
        this.server = server;
    }

    public World func_71121_q() { return field_70170_p; }
    public MinecraftServer func_184102_h() { return server; }

    /** sendMessage: printed as the player reads it, without colour codes. */
    @Override
    public void func_145747_a(ITextComponent message) {
        System.out.println(message.func_150260_c().replaceAll("\u00a7.", ""));
    }
}
