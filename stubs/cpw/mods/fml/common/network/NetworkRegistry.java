// Stand-in of FML's NetworkRegistry (not the real FML): keeps each mod's GUI handler, and makes a channel's two
// sides, the client's writing to the server's.
package cpw.mods.fml.common.network;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import cpw.mods.fml.relauncher.Side;
import io.netty.channel.ChannelHandler;

public enum NetworkRegistry {
    INSTANCE;

    public final Map<Object, IGuiHandler> guiHandlers = new HashMap<Object, IGuiHandler>();

    public EnumMap<Side, FMLEmbeddedChannel> newChannel(String name, ChannelHandler... handlers) {
        EnumMap<Side, FMLEmbeddedChannel> channels = new EnumMap<Side, FMLEmbeddedChannel>(Side.class);
        channels.put(Side.SERVER, new FMLEmbeddedChannel(null, handlers));
        channels.put(Side.CLIENT, new FMLEmbeddedChannel(channels.get(Side.SERVER), handlers));
        return channels;
    }

    public void registerGuiHandler(Object mod, IGuiHandler handler) {
        guiHandlers.put(mod, handler);
    }
}
