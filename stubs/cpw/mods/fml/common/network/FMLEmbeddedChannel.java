// Stand-in of FML's FMLEmbeddedChannel (not the real FML): a netty EmbeddedChannel holding the mod's handlers.
package cpw.mods.fml.common.network;

import io.netty.channel.ChannelHandler;
import io.netty.channel.embedded.EmbeddedChannel;

public class FMLEmbeddedChannel extends EmbeddedChannel {
    public FMLEmbeddedChannel(FMLEmbeddedChannel server, ChannelHandler... handlers) {
        super(handlers);
        pipeline().addFirst(new FMLOutboundHandler(server));
    }
}
