/*
 * Stores a fixed grid of stacks in a row-major array sized width times height. The container
 * writes the computed outputs in with func_70299_a. The change hook is empty, so nothing here
 * notifies the container. func_70300_a and func_94041_b both return false, and the stack array is
 * exposed directly through getStackList.
 */
package deconstruction.deconTable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

public class InventoryDeconstructResult implements IInventory {
    private ItemStack[] stackList;
    /**
     * Only the width is kept; the height is implied by the array length.
     */
    private int inventoryWidth;
    public Container eventHandler;

    public InventoryDeconstructResult(Container par1Container, int par2, int par3) {
        this.setStackList(new ItemStack[par2 * par3]);
        this.eventHandler = par1Container;
        this.inventoryWidth = par2;
    }

    public int func_70302_i_() {
    	return this.getStackList().length;
    }

    /**
     * Indices at or beyond the array length yield null instead of throwing.
     */
    public ItemStack func_70301_a(int par1) {
    	return par1 >= this.func_70302_i_() ? null : this.getStackList()[par1];
    }

    /**
     * par1 is the column and par2 the row; with width 3, column 2 and row 1 give slot 5. Only the
     * column range is checked, and a row past the end falls through to the null from func_70301_a.
     */
    public ItemStack getStackInRowAndColumn(int par1, int par2) {
        if(par1 >= 0 && par1 < this.inventoryWidth) {
            int slot = par1 + par2 * this.inventoryWidth;
            return this.func_70301_a(slot);
        } else {
        	return null;
        }
    }

    public String getInvName() {
    	return "outputMatrix";
    }

    public boolean isInvNameLocalized() {
    	return false;
    }

    public ItemStack func_70304_b(int par1) {
        if(this.getStackList()[par1] != null) {
            ItemStack stack = this.getStackList()[par1];
            this.getStackList()[par1] = null;
            return stack;
        } else {
        	return null;
        }
    }

    /**
     * Splits without calling any change hook; asking for at least the whole count removes and
     * returns the entire stack.
     */
    public ItemStack func_70298_a(int par1, int par2) {
        if(this.getStackList()[par1] != null) {
            ItemStack split;
            if(this.getStackList()[par1].field_77994_a <= par2) {
                split = this.getStackList()[par1];
                this.getStackList()[par1] = null;
                return split;
            } else {
                split = this.getStackList()[par1].func_77979_a(par2);
                if(this.getStackList()[par1].field_77994_a == 0) {
                	this.getStackList()[par1] = null;
                }

                return split;
            }
        } else {
        	return null;
        }
    }

    public void func_70299_a(int par1, ItemStack par2ItemStack) {
    	this.getStackList()[par1] = par2ItemStack;
    }

    public int func_70297_j_() {
    	return 64;
    }

    /**
     * Left empty, so writes to the grid never trigger a recipe recomputation.
     */
    public void func_70296_d() {}

    public boolean func_70300_a(EntityPlayer par1EntityPlayer) {
    	return false;
    }

    public void func_70295_k_() {}

    public void func_70305_f() {}

    /**
     * The loop runs over indices 0-9. For a 3x3 grid, index 9 returns null through the bounds
     * check, so the count is at most 9.
     */
    public int getFilledSlotSize() {
    	int count = 0;
        for(int i = 0; i < 10; ++i) {
            ItemStack stack = this.func_70301_a(i);
            if(stack != null) {
            	++count;
            }
        }

        return count;
    }

	@Override
	public boolean func_94041_b(int slot, ItemStack stack) {
		return false;
	}

	public boolean isEmpty() {
		for (int i = 0; i < func_70302_i_(); i++) {
					if (func_70301_a(i) != null) {
							return false;
					}
			}
		return true;
	}

	/**
	 * Returns the backing array itself, so callers that write into it change the grid directly.
	 */
	public ItemStack[] getStackList() {
		return stackList;
	}

	public void setStackList(ItemStack[] stackList) {
		this.stackList = stackList;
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
