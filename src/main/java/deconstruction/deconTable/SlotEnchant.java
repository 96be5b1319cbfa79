/*
 * Models a slot that holds a single stack of exactly one item type, checked in func_75214_a. It
 * counts the items taken out, and when func_75208_c runs it passes that count to the stack's
 * crafting hook and resets the counter. Pickup is overridden to do nothing.
 */
package deconstruction.deconTable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class SlotEnchant extends Slot {
    private final IInventory enchantInv;
    private EntityPlayer thePlayer;
    private int amountCrafted;

    public SlotEnchant(EntityPlayer par1EntityPlayer, IInventory par2IInventory, int par3, int par4, int par5) {
        super(par2IInventory, par3, par4, par5);
        this.thePlayer = par1EntityPlayer;
        this.enchantInv = par2IInventory;
    }

    public boolean func_75214_a(ItemStack par1ItemStack) {
        // Expects a non-null stack, since the item is read from it directly.
        return par1ItemStack.func_77973_b().equals(Items.field_151122_aG);
    }

    @Override
    public ItemStack func_75209_a(int par1) {
        if(this.func_75216_d()) {
        	// Counts only what can actually be removed; with one item held and par1 of 64, the
        	// counter rises by 1.
        	this.amountCrafted += Math.min(par1, this.func_75211_c().field_77994_a);
        }

        return super.func_75209_a(par1);
    }

    protected void func_75210_a(ItemStack par1ItemStack, int par2) {
    	this.amountCrafted += par2;
        this.func_75208_c(par1ItemStack);
    }

    protected void func_75208_c(ItemStack par1ItemStack) {
    	par1ItemStack.func_77980_a(this.thePlayer.field_70170_p, this.thePlayer, this.amountCrafted);
    	this.amountCrafted = 0;
    }
    
    /**
     * The slot accepts at most one item.
     */
    public int func_75219_a() {
    	return 1;
    }
    
    @Override
    public void func_82870_a(EntityPlayer p_82870_1_, ItemStack p_82870_2_) {
    	
    }
}
