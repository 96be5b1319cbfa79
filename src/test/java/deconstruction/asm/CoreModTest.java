package deconstruction.asm;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import deconstruction.Host;
import deconstruction.deconTable.DeconstructionManager;

import ic2.core.AdvCraftingRecipeManager;

import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;

import org.junit.Test;

public class CoreModTest {

    private static void add(Class<?> manager, String method, Item output, Object... input) throws Exception {
        manager.getMethod(method, ItemStack.class, Object[].class).invoke(manager.newInstance(), new ItemStack(output), input);
    }

    private static String ingredients(Item output) {
        return Arrays.toString(DeconstructionManager.getInstance().findSingleRecipe(new ItemStack(output), 0));
    }

    @Test
    public void recipesReachTheManagerThroughThePatchedRecipeManagers() throws Exception {
        Item ladder = new Item("ladder");
        Item map = new Item("map");
        Item drill = new Item("drill");
        Item cable = new Item("cable");
        Class<?> crafting = Host.patched(CraftingManager.class);
        add(crafting, "addRecipe", ladder, "# #", "###", '#', Items.field_151055_y);
        add(crafting, "addShapelessRecipe", map, Items.field_151121_aF, Items.field_151145_ak);
        Host.transformer.transform("net.minecraft.client.main.Main", "net.minecraft.client.main.Main", null);
        Class<?> ic2 = Host.patched(AdvCraftingRecipeManager.class);
        add(ic2, "addRecipe", drill, " I", "I ", 'I', Items.field_151042_j);
        add(ic2, "addShapelessRecipe", cable, Items.field_151007_F, Items.field_151042_j);

        assertEquals("[1xstick, null, 1xstick, 1xstick, 1xstick, 1xstick, null, null, null]", ingredients(ladder));
        assertEquals("[1xpaper, 1xflint, null, null, null, null, null, null, null]", ingredients(map));
        assertEquals("[null, 1xiron_ingot, null, 1xiron_ingot, null, null, null, null, null]", ingredients(drill));
        assertEquals("[1xstring, 1xiron_ingot, null, null, null, null, null, null, null]", ingredients(cable));
    }
}
