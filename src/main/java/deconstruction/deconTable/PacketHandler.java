/*
 * Handles custom network packets on the server. For the "DeconTable|RecSel" channel it reads one
 * int and applies it as the recipe index of the sending player's open container, but only when
 * that container is a deconstruction table.
 */
package deconstruction.deconTable;

import cpw.mods.fml.common.network.internal.FMLProxyPacket;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandler;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;

import net.minecraft.inventory.Container;
import net.minecraft.network.NetHandlerPlayServer;

@ChannelHandler.Sharable
public class PacketHandler extends SimpleChannelInboundHandler<FMLProxyPacket> {

	@Override
	protected void channelRead0(ChannelHandlerContext ctx, FMLProxyPacket packet) throws Exception {
		try {
			if(packet.channel().equals("DeconTable|RecSel")) {
				ByteBuf buffer = packet.payload();
				int i = buffer.readInt();
				// The handler is cast to the server-side play handler to reach the player and the
				// container they currently have open.
				Container cont = ((NetHandlerPlayServer) packet.handler()).field_147369_b.field_71070_bA;
				if(cont instanceof ContainerDeconstructionTable) {
					((ContainerDeconstructionTable)cont).setCurrentRecipeIndex(i);
				}
			}
		} catch (Exception e) {
			// Any failure, such as a short payload or an unexpected handler type, is printed and
			// swallowed, so the packet is simply ignored.
			e.printStackTrace();
		}
	}



}
