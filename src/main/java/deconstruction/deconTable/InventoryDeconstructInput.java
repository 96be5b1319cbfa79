/*
 * Holds a single-slot inventory for the table's input. Reads, clears and writes always use slot 0
 * whatever index is passed. Its change hook forwards to the owning container's func_75130_a, so a
 * split of the input makes the container recompute the output grid.
 */
package deconstruction.deconTable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

public class InventoryDeconstructInput implements IInventory {
    private Container eventHandler;
    
    private ItemStack[] stackList = new ItemStack[1];

    public InventoryDeconstructInput(Container par1Container) {
    	eventHandler = par1Container;
    }

    public int func_70302_i_() {
    	return 1;
    }

    public ItemStack func_70301_a(int par1) {
    	return stackList[0];
    }

    public String getInvName() {
    	return "EnchantSlot";
    }

    public boolean isInvNameLocalized() {
    	return false;
    }

    /**
     * Indexes the array with par1, so only 0 is valid here. Taking the whole stack returns it
     * directly. A partial split, for example 10 items with par2 4, returns 4, leaves 6, and
     * notifies the container.
     */
    public ItemStack func_70298_a(int par1, int par2) {
        if(stackList[par1] != null) {
            ItemStack split;
            if(stackList[par1].field_77994_a <= par2) {
                split = this.stackList[par1];
                this.stackList[par1] = null;
                return split;
            } else {
                split = this.stackList[par1].func_77979_a(par2);
                if(this.stackList[par1].field_77994_a == 0) {
                    this.stackList[par1] = null;
                }

                this.func_70296_d();
                return split;
            }
        } else {
        	return null;
        }
    }

    /**
     * Empties the slot and returns what it held, or null when it was already empty.
     */
    public ItemStack func_70304_b(int par1) {
        if(this.stackList[0] != null) {
            ItemStack result = this.stackList[0];
            this.stackList[0] = null;
            return result;
        }
        return null;
    }

    public void func_70299_a(int slot, ItemStack stack) {
    	stackList[0] = stack;
    }

    public int func_70297_j_() {
    	return 64;
    }

    /**
     * Calls back into the owning container, which refreshes its outputs for this inventory.
     */
    public void func_70296_d() {
    	eventHandler.func_75130_a(this);
    }

    public boolean func_70300_a(EntityPlayer par1EntityPlayer) {
    	return true;
    }

    public void func_70295_k_() {}
    
    public void func_70305_f() {}

	@Override
	public boolean func_94041_b(int slot, ItemStack stack) {
		return true;
	}

	@Override
	public boolean func_145818_k_() {
		return false;
	}

	@Override
	public String func_145825_b() {
		return null;
	}
}
