// Stand-in for FTBLib's DataOut: writes data to a netty ByteBuf; a string as its UTF-8 length and bytes.
package com.feed_the_beast.ftblib.lib.io;

import io.netty.buffer.ByteBuf;

import java.nio.charset.StandardCharsets;

public class DataOut {
    private final ByteBuf buf;

    public DataOut(ByteBuf buf) { this.buf = buf; }

    public void writeString(String string) {
        byte[] bytes = string.getBytes(StandardCharsets.UTF_8);
        buf.writeInt(bytes.length);
        buf.writeBytes(bytes);
    }
}
