// Stand-in of the game's InventoryBasic (not Minecraft's): a plain inventory of a number of slots.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class InventoryBasic implements IInventory {
    private final String inventoryTitle;
    private final boolean hasCustomName;
    private final ItemStack[] inventoryContents;

    public InventoryBasic(String title, boolean customName, int size) {
        inventoryTitle = title;
        hasCustomName = customName;
        inventoryContents = new ItemStack[size];
    }

    public int func_70302_i_() {
        return inventoryContents.length;
    }

    public ItemStack func_70301_a(int slot) {
        return slot >= 0 && slot < inventoryContents.length ? inventoryContents[slot] : null;
    }

    public ItemStack func_70298_a(int slot, int count) {
        ItemStack stack = inventoryContents[slot];
        if (stack != null && stack.field_77994_a <= count) {
            inventoryContents[slot] = null;
        } else if (stack != null) {
            stack = stack.func_77979_a(count);
        }
        func_70296_d();
        return stack;
    }

    public ItemStack func_70304_b(int slot) {
        ItemStack stack = inventoryContents[slot];
        inventoryContents[slot] = null;
        return stack;
    }

    /**
     * The stack is stored as given, where the game's InventoryBasic cuts its count down to the
     * limit.
     */
    public void func_70299_a(int slot, ItemStack stack) {
        inventoryContents[slot] = stack;
        func_70296_d();
    }

    public String func_145825_b() {
        return inventoryTitle;
    }

    public boolean func_145818_k_() {
        return hasCustomName;
    }

    public int func_70297_j_() {
        return 64;
    }

    /**
     * Does nothing here, where the game's InventoryBasic tells its change listeners.
     */
    public void func_70296_d() {
    }

    public boolean func_70300_a(EntityPlayer player) {
        return true;
    }

    public void func_70295_k_() {
    }

    public void func_70305_f() {
    }

    public boolean func_94041_b(int slot, ItemStack stack) {
        return true;
    }
}
