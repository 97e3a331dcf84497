// Stand-in for Minecraft 1.12.2's AbstractClientPlayer: a player as the client sees it.
package net.minecraft.client.entity;

import java.util.UUID;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class AbstractClientPlayer extends EntityPlayer {
    public AbstractClientPlayer(World world, UUID uuid) { super(world, uuid); }

    /** isSpectator: the stand-in game plays in survival mode. */
    public boolean func_175149_v() { return false; }
}
