// Stand-in of the game's INetHandler (not Minecraft's): what handles one side of a connection.
package net.minecraft.network;

public interface INetHandler {
}
