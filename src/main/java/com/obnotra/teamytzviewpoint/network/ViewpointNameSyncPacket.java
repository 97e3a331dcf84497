/*
 * Carries a block position and a name from server to client, so the client's copy of a viewpoint
 * block shows the new name. The wire format is the position packed into a long, then an int byte
 * count, then the UTF-8 bytes. fromBytes must read these in the same order toBytes writes them.
 * The handler defers the change to the client main thread, so the world is never touched from the
 * network thread.
 */
package com.obnotra.teamytzviewpoint.network;

import com.obnotra.teamytzviewpoint.blocks.ViewpointTileEntity;

import io.netty.buffer.ByteBuf;

import java.nio.charset.StandardCharsets;

import net.minecraft.client.Minecraft;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;

public class ViewpointNameSyncPacket implements IMessage {
    
    private BlockPos pos;
    private String name;
    
    public ViewpointNameSyncPacket() {}
    
    public ViewpointNameSyncPacket(BlockPos pos, String name) {
        this.pos = pos;
        this.name = name;
    }
    
    @Override
    public void fromBytes(ByteBuf buf) {
        pos = BlockPos.func_177969_a(buf.readLong());
        int nameLength = buf.readInt();
        // Rejects a negative count, or one larger than the bytes left, with an exception before
        // any array is allocated. For example, a count of 1000 with 12 bytes remaining throws.
        if (nameLength < 0 || nameLength > buf.readableBytes()) {
            throw new IndexOutOfBoundsException("Invalid name length: " + nameLength);
        }
        byte[] nameBytes = new byte[nameLength];
        buf.readBytes(nameBytes);
        name = new String(nameBytes, StandardCharsets.UTF_8);
    }
    
    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeLong(pos.func_177986_g());
        // An empty name is sent as a count of 0 followed by no bytes.
        byte[] nameBytes = name.getBytes(StandardCharsets.UTF_8);
        buf.writeInt(nameBytes.length);
        buf.writeBytes(nameBytes);
    }
    
    public static class Handler implements IMessageHandler<ViewpointNameSyncPacket, IMessage> {
        @Override
        public IMessage onMessage(ViewpointNameSyncPacket message, MessageContext ctx) {
            // Only the client side acts on this message; on any other side it is ignored.
            if (ctx.side == Side.CLIENT) {
                Minecraft.func_71410_x().func_152344_a(() -> {
                    World world = Minecraft.func_71410_x().field_71441_e;
                    // The client world is null when none is loaded, and the name is then dropped.
                    if (world != null) {
                        TileEntity tileEntity = world.func_175625_s(message.pos);
                        // If the block at pos is not loaded or is not a viewpoint block, nothing
                        // changes.
                        if (tileEntity instanceof ViewpointTileEntity) {
                            ((ViewpointTileEntity) tileEntity).setName(message.name);
                        }
                    }
                });
            }
            // Returning null means no reply message is sent.
            return null;
        }
    }
}
