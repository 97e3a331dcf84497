// Stand-in for Minecraft 1.12.2's EntityPlayerSP: the client's own player.
package net.minecraft.client.entity;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.World;

public class EntityPlayerSP extends AbstractClientPlayer {
    /** The integrated server's player at the other end of this client's connection. */
    public final EntityPlayerMP serverPlayer;

    public EntityPlayerSP(World world, EntityPlayerMP serverPlayer) {
        super(world, serverPlayer.func_110124_au());
        this.serverPlayer = serverPlayer;
    }

    /** closeScreen: the server closes the open container, the client its screen. */
    public void func_71053_j() {
        // The server's container is cleared directly, while Minecraft sends a close-window packet
        // to the server.
        serverPlayer.field_71070_bA = null;
        Minecraft.func_71410_x().func_147108_a(null);
    }
}
