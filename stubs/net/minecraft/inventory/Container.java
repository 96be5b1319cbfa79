// Stand-in of the game's Container (not Minecraft's): the slots of an open screen, and the clicks on them. A left
// click puts the held stack in, takes the slot's stack, or swaps the two; a shift click is transferStackInSlot.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;

public abstract class Container {
    public List field_75151_b = new ArrayList();

    protected Slot func_75146_a(Slot slot) {
        slot.field_75222_d = field_75151_b.size();
        field_75151_b.add(slot);
        return slot;
    }

    public void func_75130_a(IInventory inventory) {
    }

    public void func_75134_a(EntityPlayer player) {
        InventoryPlayer inventory = player.field_71071_by;
        if (inventory.func_70445_o() != null) {
            player.func_71019_a(inventory.func_70445_o(), false);
            inventory.func_70437_b(null);
        }
    }

    /**
     * Returns null here, where the game's base method returns the slot's stack.
     */
    public ItemStack func_82846_b(EntityPlayer player, int slot) {
        return null;
    }

    public abstract boolean func_75145_c(EntityPlayer player);

    /** Fills the stacks of the same kind in slots start to end - 1, then the empty slots that take it. */
    protected boolean func_75135_a(ItemStack stack, int start, int end, boolean reverse) {
        boolean merged = false;
        for (int pass = 0; pass < 2; pass++) {
            for (int n = 0; n < end - start && stack.field_77994_a > 0; n++) {
                Slot slot = (Slot) field_75151_b.get(reverse ? end - 1 - n : start + n);
                ItemStack target = slot.func_75211_c();
                if (pass == 0 && target != null && target.func_77969_a(stack) && target.enchantments.equals(stack.enchantments)) {
                    int moved = Math.min(stack.field_77994_a, slot.func_75219_a() - target.field_77994_a);
                    if (moved > 0) {
                        target.field_77994_a += moved;
                        stack.field_77994_a -= moved;
                        slot.func_75218_e();
                        merged = true;
                    }
                } else if (pass == 1 && target == null && slot.func_75214_a(stack)) {
                    slot.func_75215_d(stack.func_77979_a(Math.min(stack.field_77994_a, slot.func_75219_a())));
                    merged = true;
                }
            }
        }
        return merged;
    }

    /**
     * The button is ignored, so every click other than a shift click acts as a plain left click.
     * Shift click calls transferStackInSlot once, and a like held stack is swapped rather than
     * merged, unlike the game's slotClick.
     */
    public ItemStack func_75144_a(int slotId, int button, int mode, EntityPlayer player) {
        if (mode == 1) {
            return func_82846_b(player, slotId);
        }
        InventoryPlayer inventory = player.field_71071_by;
        Slot slot = (Slot) field_75151_b.get(slotId);
        ItemStack held = inventory.func_70445_o();
        ItemStack stack = slot.func_75211_c();
        if (stack == null && held != null && slot.func_75214_a(held)) {
            slot.func_75215_d(held.func_77979_a(Math.min(held.field_77994_a, slot.func_75219_a())));
            if (held.field_77994_a == 0) {
                inventory.func_70437_b(null);
            }
        } else if (stack != null && held == null) {
            inventory.func_70437_b(slot.func_75209_a(stack.field_77994_a));
            slot.func_82870_a(player, inventory.func_70445_o());
        } else if (stack != null && slot.func_75214_a(held) && held.field_77994_a <= slot.func_75219_a()) {
            slot.func_75215_d(held);
            inventory.func_70437_b(stack);
        }
        return stack;
    }
}
