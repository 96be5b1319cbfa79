// Stand-in of the game's item list (not Minecraft's): the book that the mod names, and the items of the stand-in's
// recipes.
package net.minecraft.init;

import net.minecraft.item.Item;

public class Items {
    public static final Item field_151055_y = new Item("stick");
    public static final Item field_151007_F = new Item("string");
    public static final Item field_151031_f = new Item("bow");
    public static final Item field_151145_ak = new Item("flint");
    public static final Item field_151008_G = new Item("feather");
    public static final Item field_151032_g = new Item("arrow");
    public static final Item field_151121_aF = new Item("paper");
    public static final Item field_151116_aA = new Item("leather");
    public static final Item field_151122_aG = new Item("book");
    public static final Item field_151134_bR = new Item("enchanted_book");
    public static final Item field_151042_j = new Item("iron_ingot");
}
