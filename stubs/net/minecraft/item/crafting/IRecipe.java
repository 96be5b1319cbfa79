// Stand-in of the game's IRecipe (not Minecraft's).
package net.minecraft.item.crafting;

import net.minecraft.item.ItemStack;

public interface IRecipe {
    ItemStack func_77571_b();
}
