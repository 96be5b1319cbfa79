package deconstruction.deconTable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.ShapedRecipes;
import net.minecraft.item.crafting.ShapelessRecipes;

/**
 * Every recipe that the game and IC2 register, recorded by the calls that deconstructionClassTransformer injects
 * into their recipe managers, and looked up by output.
 */
public class DeconstructionManager {
    private static final DeconstructionManager instance = new DeconstructionManager();

    private final List<IRecipe> recipes = new ArrayList<IRecipe>();

    /** The output count of the recipe last found: how many input items one deconstruction uses up. */
    private int itemStackSize = 1;

    public static DeconstructionManager getInstance() {
        return instance;
    }

    public void addShapedRecipe(ShapedRecipes recipe) {
        recipes.add(recipe);
    }

    public void addShapelessRecipe(ShapelessRecipes recipe) {
        recipes.add(recipe);
    }

    /** Records a shaped recipe given as row strings, then character and ingredient pairs. */
    public ShapedRecipes addRecipe(ItemStack output, Object[] input) {
        int height = 0;
        while (input[height] instanceof String) {
            height++;
        }
        int width = ((String) input[0]).length();
        Map<Character, ItemStack> key = new HashMap<Character, ItemStack>();
        for (int i = height; i + 1 < input.length; i += 2) {
            key.put((Character) input[i], toStack(input[i + 1]));
        }
        ItemStack[] items = new ItemStack[width * height];
        for (int i = 0; i < items.length; i++) {
            items[i] = key.get(((String) input[i / width]).charAt(i % width));
        }
        ShapedRecipes recipe = new ShapedRecipes(width, height, items, output);
        addShapedRecipe(recipe);
        return recipe;
    }

    /** Records a shapeless recipe given as its ingredients. */
    public void addShapelessRecipe(ItemStack output, Object[] input) {
        List<ItemStack> items = new ArrayList<ItemStack>();
        for (Object ingredient : input) {
            items.add(toStack(ingredient));
        }
        addShapelessRecipe(new ShapelessRecipes(output, items));
    }

    /** How many recipes make the stack's item, with its damage. */
    public int getRecipeCount(ItemStack stack) {
        return getRecipes(stack).size();
    }

    /**
     * The ingredients of the index-th recipe of the stack's item, one each, in the 3x3 grid as the recipe lays them
     * out; nine nulls for no stack, no recipe, or fewer items than the recipe makes.
     */
    public ItemStack[] findSingleRecipe(ItemStack stack, int index) {
        ItemStack[] grid = new ItemStack[9];
        List<IRecipe> found = getRecipes(stack);
        if (found.isEmpty()) {
            return grid;
        }
        IRecipe recipe = found.get(index % found.size());
        if (stack.field_77994_a < recipe.func_77571_b().field_77994_a) {
            return grid;
        }
        itemStackSize = recipe.func_77571_b().field_77994_a;
        if (recipe instanceof ShapedRecipes) {
            ShapedRecipes shaped = (ShapedRecipes) recipe;
            for (int i = 0; i < shaped.field_77574_d.length; i++) {
                grid[i / shaped.field_77576_b * 3 + i % shaped.field_77576_b] = single(shaped.field_77574_d[i]);
            }
        } else {
            List<?> items = ((ShapelessRecipes) recipe).field_77579_b;
            for (int i = 0; i < items.size(); i++) {
                grid[i] = single((ItemStack) items.get(i));
            }
        }
        return grid;
    }

    public int getItemStackSize() {
        return itemStackSize;
    }

    /** An enchanted book that carries the stack's enchantments. */
    public ItemStack undoEnchant(ItemStack stack) {
        ItemStack book = new ItemStack(Items.field_151134_bR);
        EnchantmentHelper.func_82782_a(EnchantmentHelper.func_82781_a(stack), book);
        return book;
    }

    private List<IRecipe> getRecipes(ItemStack stack) {
        List<IRecipe> found = new ArrayList<IRecipe>();
        for (IRecipe recipe : recipes) {
            ItemStack output = recipe.func_77571_b();
            if (stack != null && output.func_77973_b() == stack.func_77973_b() && output.func_77960_j() == stack.func_77960_j()) {
                found.add(recipe);
            }
        }
        return found;
    }

    private static ItemStack toStack(Object ingredient) {
        return ingredient instanceof Item ? new ItemStack((Item) ingredient) : (ItemStack) ingredient;
    }

    private static ItemStack single(ItemStack ingredient) {
        if (ingredient == null) {
            return null;
        }
        ItemStack one = ingredient.func_77946_l();
        one.field_77994_a = 1;
        return one;
    }
}
