/*
 * Carries a rename request from a client to the server for the viewpoint block at a position,
 * using the same wire layout as ViewpointNameSyncPacket. The server handler checks the request
 * against the sender's open editor and stores the name on the server-side tile entity. It then
 * sends a ViewpointNameSyncPacket back to that sender only, so their client copy matches.
 */
package com.obnotra.teamytzviewpoint.network;

import com.obnotra.teamytzviewpoint.TeamytzViewpoint;
import com.obnotra.teamytzviewpoint.blocks.ViewpointTileEntity;
import com.obnotra.teamytzviewpoint.gui.ViewpointContainer;

import io.netty.buffer.ByteBuf;

import java.nio.charset.StandardCharsets;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class ViewpointUpdatePacket implements IMessage {
    
    private BlockPos pos;
    private String name;
    
    public ViewpointUpdatePacket() {}
    
    public ViewpointUpdatePacket(BlockPos pos, String name) {
        this.pos = pos;
        this.name = name;
    }
    
    @Override
    public void fromBytes(ByteBuf buf) {
        pos = BlockPos.func_177969_a(buf.readLong());
        int nameLength = buf.readInt();
        // Same bounds check as the sync packet: a negative or overrunning byte count throws before
        // anything is allocated.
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
        byte[] nameBytes = name.getBytes(StandardCharsets.UTF_8);
        buf.writeInt(nameBytes.length);
        buf.writeBytes(nameBytes);
    }
    
    public static class Handler implements IMessageHandler<ViewpointUpdatePacket, IMessage> {
        @Override
        public IMessage onMessage(ViewpointUpdatePacket message, MessageContext ctx) {
            // The player and world are captured on the network thread. Only the block lookup and
            // the changes run inside the scheduled server task.
            EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
            World world = player.func_71121_q();
            
            // 在服务器主线程上执行
            player.func_184102_h().func_152344_a(() -> {
                // The block is looked up in the world the sender was in when the packet arrived.
                // The 32 limit below counts UTF-16 chars, not bytes, so an accepted name can still
                // take up to 96 UTF-8 bytes on the wire.
                TileEntity tileEntity = world.func_175625_s(message.pos);
                // Only the player whose editor for this block is still open may rename it, and
                // only to a name the editor's field could hold.
                if (tileEntity instanceof ViewpointTileEntity && player.field_71070_bA instanceof ViewpointContainer
                        && ((ViewpointContainer) player.field_71070_bA).getTileEntity() == tileEntity && message.name.length() <= 32) {
                    // 更新服务器端TileEntity
                    ((ViewpointTileEntity) tileEntity).setName(message.name);
                    
                    // 发送同步包到客户端
                    TeamytzViewpoint.instance.network.sendTo(
                        new ViewpointNameSyncPacket(message.pos, message.name),
                        player
                    );
                }
            });
            
            // No reply goes back through this handler; the sync packet is sent separately from
            // inside the task.
            return null;
        }
    }
}
