// Stand-in of LaunchWrapper's IClassTransformer (not the real LaunchWrapper).
package net.minecraft.launchwrapper;

public interface IClassTransformer {
    byte[] transform(String name, String transformedName, byte[] bytes);
}
