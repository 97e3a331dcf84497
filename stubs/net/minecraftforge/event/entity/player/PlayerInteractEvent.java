// Stand-in for Forge 1.12.2's PlayerInteractEvent: a player's click, posted on the side where it happens.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.eventhandler.Event;

public class PlayerInteractEvent extends Event {
    private final EntityPlayer player;
    private final BlockPos pos;

    /**
     * Forge's constructor also takes the hand and face; this stub keeps only player and position.
     */
    public PlayerInteractEvent(EntityPlayer player, BlockPos pos) {
        this.player = player;
        this.pos = pos;
    }

    public EntityPlayer getEntityPlayer() { return player; }
    public World getWorld() { return player.field_70170_p; }
    public BlockPos getPos() { return pos; }

    /** A right-click on a block; cancelled, the block is not activated on that side. */
    public static class RightClickBlock extends PlayerInteractEvent {
        public RightClickBlock(EntityPlayer player, BlockPos pos) { super(player, pos); }
    }
}
