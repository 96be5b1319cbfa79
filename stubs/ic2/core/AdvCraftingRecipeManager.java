// Stand-in of IC2's AdvCraftingRecipeManager (not IC2): keeps IC2's advanced recipes as given. The mod's core mod
// inserts its call before the last ALOAD of each method; addRecipe comes first.
package ic2.core;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;

public class AdvCraftingRecipeManager {
    public final List<Object[]> recipes = new ArrayList<Object[]>();

    public void addRecipe(ItemStack output, Object... input) {
        recipes.add(new Object[] {output, input});
    }

    public void addShapelessRecipe(ItemStack output, Object... input) {
        recipes.add(new Object[] {output, input});
    }
}
