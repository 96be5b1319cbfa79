// Stand-in of the game's ResourceLocation (not Minecraft's): a resource's domain and path.
package net.minecraft.util;

public class ResourceLocation {
    private final String resourceDomain;
    private final String resourcePath;

    public ResourceLocation(String domain, String path) {
        resourceDomain = domain;
        resourcePath = path;
    }

    @Override
    public String toString() {
        return resourceDomain + ":" + resourcePath;
    }
}
