// Stand-in of the game's CreativeTabs (not Minecraft's): a tab of the creative inventory.
package net.minecraft.creativetab;

public class CreativeTabs {
    public static final CreativeTabs field_78031_c = new CreativeTabs();
}
