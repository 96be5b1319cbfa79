// Stand-in of FML's FMLOutboundHandler (not the real FML): a message written with the target TOSERVER is read by
// the server side's handlers, as from the client player's connection.
package cpw.mods.fml.common.network;

import cpw.mods.fml.common.network.internal.FMLProxyPacket;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelOutboundHandlerAdapter;
import io.netty.channel.ChannelPromise;
import io.netty.util.AttributeKey;

import net.minecraft.client.Minecraft;
import net.minecraft.network.NetHandlerPlayServer;

public class FMLOutboundHandler extends ChannelOutboundHandlerAdapter {
    public static final AttributeKey<OutboundTarget> FML_MESSAGETARGET = AttributeKey.valueOf("fml:outboundTarget");

    public enum OutboundTarget {
        TOSERVER
    }

    private final FMLEmbeddedChannel server;

    FMLOutboundHandler(FMLEmbeddedChannel server) {
        this.server = server;
    }

    @Override
    public void write(ChannelHandlerContext ctx, Object msg, ChannelPromise promise) {
        if (ctx.channel().attr(FML_MESSAGETARGET).get() == OutboundTarget.TOSERVER) {
            ((FMLProxyPacket) msg).setHandler(new NetHandlerPlayServer(Minecraft.func_71410_x().field_71439_g));
            server.writeInbound(msg);
        }
        promise.setSuccess();
    }
}
