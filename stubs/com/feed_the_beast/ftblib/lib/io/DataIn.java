// Stand-in for FTBLib's DataIn: reads what DataOut wrote from a netty ByteBuf.
package com.feed_the_beast.ftblib.lib.io;

import io.netty.buffer.ByteBuf;

import java.nio.charset.StandardCharsets;

public class DataIn {
    private final ByteBuf buf;

    public DataIn(ByteBuf buf) { this.buf = buf; }

    public String readString() {
        byte[] bytes = new byte[buf.readInt()];
        buf.readBytes(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
