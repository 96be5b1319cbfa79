// Stand-in of the game's InventoryPlayer (not Minecraft's): 36 slots, hotbar first, and the stack on the cursor.
package net.minecraft.entity.player;

import net.minecraft.inventory.InventoryBasic;
import net.minecraft.item.ItemStack;

public class InventoryPlayer extends InventoryBasic {
    public EntityPlayer field_70458_d;
    private ItemStack itemStack;

    public InventoryPlayer(EntityPlayer player) {
        super("container.inventory", false, 36);
        field_70458_d = player;
    }

    public void func_70437_b(ItemStack stack) {
        itemStack = stack;
    }

    public ItemStack func_70445_o() {
        return itemStack;
    }
}
