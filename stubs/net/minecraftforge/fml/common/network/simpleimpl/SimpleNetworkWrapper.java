// Stand-in for Forge 1.12.2's SimpleNetworkWrapper: a channel between the client and the integrated server.
// A message goes to a netty ByteBuf behind its discriminator and is read into a new message on the other side.
package net.minecraftforge.fml.common.network.simpleimpl;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraftforge.fml.relauncher.Side;

public class SimpleNetworkWrapper {
    private final Map<Class<?>, Integer> discriminators = new HashMap<>();
    private final Map<Integer, Class<? extends IMessage>> types = new HashMap<>();
    private final Map<String, IMessageHandler<IMessage, ?>> handlers = new HashMap<>();

    /** The handler receives the message on the given side only. */
    @SuppressWarnings("unchecked")
    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> handler, Class<REQ> type, int discriminator, Side side) {
        discriminators.put(type, discriminator);
        types.put(discriminator, type);
        try {
            handlers.put(side + "/" + discriminator, (IMessageHandler<IMessage, ?>) handler.getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public void sendToServer(IMessage message) {
        deliver(message, Side.SERVER, Minecraft.func_71410_x().field_71439_g.serverPlayer.field_71135_a);
    }

    /** To the client: this stand-in has the one player, the game's own. */
    public void sendTo(IMessage message, EntityPlayerMP player) { deliver(message, Side.CLIENT, null); }

    /**
     * The handler runs at once on the caller's thread, where Forge sends over the network and
     * handles on the netty thread.
     */
    private void deliver(IMessage message, Side side, NetHandlerPlayServer connection) {
        ByteBuf buf = Unpooled.buffer();
        buf.writeByte(discriminators.get(message.getClass()));
        message.toBytes(buf);
        int discriminator = buf.readUnsignedByte();
        IMessage received;
        try {
            received = types.get(discriminator).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        received.fromBytes(buf);
        IMessageHandler<IMessage, ?> handler = handlers.get(side + "/" + discriminator);
        if (handler == null) {
            throw new IllegalStateException("no " + side + " handler for discriminator " + discriminator);
        }
        // The returned reply is dropped; Forge sends a non-null reply back.
        handler.onMessage(received, new MessageContext(side, connection));
    }
}
