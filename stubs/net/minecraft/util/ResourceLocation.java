// Stand-in of the game's ResourceLocation (not Minecraft's): names a resource; nothing is loaded.
package net.minecraft.util;

public class ResourceLocation {
    public ResourceLocation(String domain, String path) {
    }
}
