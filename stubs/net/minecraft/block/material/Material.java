// Stand-in of the game's Material (not Minecraft's).
package net.minecraft.block.material;

public class Material {
    public static final Material field_151575_d = new Material();
}
