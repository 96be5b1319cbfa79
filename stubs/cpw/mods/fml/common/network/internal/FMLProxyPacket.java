// Stand-in of FML's FMLProxyPacket (not the real FML): a payload on a named channel, and the connection's handler
// on the side that reads it.
package cpw.mods.fml.common.network.internal;

import io.netty.buffer.ByteBuf;

import net.minecraft.network.INetHandler;

public class FMLProxyPacket {
    private final String channel;
    private final ByteBuf payload;
    private INetHandler handler;

    public FMLProxyPacket(ByteBuf payload, String channel) {
        this.payload = payload;
        this.channel = channel;
    }

    public String channel() {
        return channel;
    }

    public ByteBuf payload() {
        return payload;
    }

    public INetHandler handler() {
        return handler;
    }

    public void setHandler(INetHandler handler) {
        this.handler = handler;
    }
}
