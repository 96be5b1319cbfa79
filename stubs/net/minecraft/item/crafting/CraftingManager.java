// Stand-in of the game's CraftingManager (not Minecraft's): holds the game's recipes. The mod's core mod patches
// addRecipe, which holds its ShapedRecipes in local 9 at its last ARETURN, and addShapelessRecipe, which holds its
// ingredient list in local 3 at its last RETURN: their bodies keep that layout, and addRecipe comes first.
package net.minecraft.item.crafting;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class CraftingManager {
    private static CraftingManager instance;
    private final List<IRecipe> recipes = new ArrayList<IRecipe>();

    /**
     * The game builds its single instance with every vanilla recipe, while this stub builds it on
     * first call with only these four.
     */
    public static CraftingManager func_77594_a() {
        if (instance == null) {
            instance = new CraftingManager();
            instance.addRecipe(new ItemStack(Items.field_151031_f), " #X", "# X", " #X", '#', Items.field_151055_y, 'X', Items.field_151007_F);
            instance.addRecipe(new ItemStack(Items.field_151031_f), "X# ", "X #", "X# ", '#', Items.field_151055_y, 'X', Items.field_151007_F);
            instance.addRecipe(new ItemStack(Items.field_151032_g, 4), "X", "#", "Y", 'X', Items.field_151145_ak, '#', Items.field_151055_y, 'Y', Items.field_151008_G);
            instance.addShapelessRecipe(new ItemStack(Items.field_151122_aG), Items.field_151121_aF, Items.field_151121_aF, Items.field_151121_aF, Items.field_151116_aA);
        }
        return instance;
    }

    /**
     * Unlike the game, this stub takes the rows only as separate strings, not as one String array,
     * and keeps key stacks without copying them.
     */
    public ShapedRecipes addRecipe(ItemStack output, Object... input) {
        String shape = "";
        int index = 0;
        int width = 0;
        int height = 0;
        while (input[index] instanceof String) {
            String row = (String) input[index++];
            width = row.length();
            height++;
            shape += row;
        }
        Map<Character, ItemStack> key = new HashMap<Character, ItemStack>();
        for (; index < input.length; index += 2) {
            key.put((Character) input[index], toStack(input[index + 1]));
        }
        ItemStack[] items = new ItemStack[width * height];
        for (int i = 0; i < items.length; i++) {
            items[i] = key.get(shape.charAt(i));
        }
        ShapedRecipes recipe = new ShapedRecipes(width, height, items, output);
        recipes.add(recipe);
        return recipe;
    }

    public void addShapelessRecipe(ItemStack output, Object... input) {
        List<ItemStack> items = new ArrayList<ItemStack>();
        for (Object ingredient : input) {
            items.add(toStack(ingredient));
        }
        recipes.add(new ShapelessRecipes(output, items));
    }

    private static ItemStack toStack(Object ingredient) {
        return ingredient instanceof Item ? new ItemStack((Item) ingredient) : (ItemStack) ingredient;
    }
}
