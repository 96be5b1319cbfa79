/*
 * Backs a deconstruction table with one input slot, one single-item enchant slot, a 3x3 output
 * grid, and the player's inventory. Whenever the input inventory reports a change, func_75130_a
 * asks DeconstructionManager for the recipe at the current index and copies its nine stacks into
 * the output grid. PacketHandler changes that index through setCurrentRecipeIndex, which also
 * rebuilds the grid. When the container closes on the server, the held items go back to the
 * player.
 */
package deconstruction.deconTable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.InventoryBasic;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ContainerDeconstructionTable extends Container {
	
    public InventoryDeconstructInput in = new InventoryDeconstructInput(this);
    public IInventory outputMatrix = new InventoryDeconstructResult(this, 3, 3);
    public IInventory enchantInv = new InventoryBasic("enchantInv", false, 1);
    private World theWorld;
    private int posX;
    private int posY;
    private int posZ;
    public int index;
    
    private EntityPlayer thePlayer;
    
    /**
     * Shared static reference that every new container overwrites, so it points at the most
     * recently constructed table on either side.
     */
    public static ContainerDeconstructionTable instance;

    public ContainerDeconstructionTable(InventoryPlayer playerInv, World par2World, int par3, int par4, int par5) {
    	thePlayer = playerInv.field_70458_d;
    	
    	theWorld = par2World;
        posX = par3;
        posY = par4;
        posZ = par5;

        // Adding slots in this order fixes the indices that func_82846_b depends on: 0 input, 1
        // enchant, 2-10 output grid, 11-37 main inventory, 38-46 hotbar.
        this.func_75146_a(new Slot(this.in, 0, 45, 21));
        this.func_75146_a(new SlotEnchant(thePlayer, this.enchantInv, 0, 45, 46));
        instance = this;

        int l;
        int i1;
        for(l = 0; l < 3; ++l) {
        	for(i1 = 0; i1 < 3; ++i1) {
        		// Output slot index is column plus row times 3; for example row 1, column 2 gives
        		// output index 5, drawn at x 142, y 35.
        		this.func_75146_a(new SlotOutput(this.thePlayer, in, this.outputMatrix, i1 + l * 3, 106 + i1 * 18, 17 + l * 18, enchantInv, this));
        	}
        }

        for(l = 0; l < 3; ++l) {
        	for(i1 = 0; i1 < 9; ++i1) {
        		// Player inventory indices start at 9 because 0-8 are the hotbar, which is added
        		// below; row 2, column 8 maps to index 35.
        		this.func_75146_a(new Slot(playerInv, i1 + l * 9 + 9, 8 + i1 * 18, 84 + l * 18));
        	}
        }

        for(l = 0; l < 9; ++l) {
        	this.func_75146_a(new Slot(playerInv, l, 8 + l * 18, 142));
        }
        
        // Fills the output grid from the input slot's current contents so it is consistent from
        // the start.
        this.func_75130_a(in);

    }

    @Override
    public void func_75130_a(IInventory inv) {
    	super.func_75130_a(inv);
        // The loop reads exactly nine entries, so findSingleRecipe must return an array of at
        // least nine stacks.
        ItemStack[] stacks = DeconstructionManager.getInstance().findSingleRecipe(inv.func_70301_a(0), index);
        for(int i = 0; i < 9; i++) {
        	outputMatrix.func_70299_a(i, stacks[i]);
        }
    }

    @Override
    public void func_75134_a(EntityPlayer par1EntityPlayer) {
    	super.func_75134_a(par1EntityPlayer);
        // Only the server world hands items back, so the player does not receive them twice.
        if(!this.theWorld.field_72995_K) {
            ItemStack inputStack = this.in.func_70304_b(0);
            if(inputStack != null) {
            	par1EntityPlayer.func_71019_a(inputStack, false);
            }
            
            ItemStack enchantStack = this.enchantInv.func_70304_b(0);
            if(enchantStack != null) {
            	par1EntityPlayer.func_71019_a(enchantStack, false);
            }
            
            // Output stacks are given to the player only when the input slot was empty; otherwise
            // the input itself is returned and the grid, which was computed from it, is not handed
            // over.
            if(inputStack == null) {
	            for(int i = 0; i < 9; i++) {
	            	if(outputMatrix.func_70301_a(i) != null) {
	            		par1EntityPlayer.func_71019_a(outputMatrix.func_70304_b(i), false);
	            	}
	            }
            }
        }

    }

    /**
     * Shift-click routing: input goes to the player inventory starting from the hotbar end, main
     * inventory goes to the hotbar, the hotbar goes to main inventory, and the enchant slot goes
     * anywhere in 11-46. A null return tells the caller that nothing moved.
     */
    public ItemStack func_82846_b(EntityPlayer par1EntityPlayer, int par2) {
        ItemStack result = null;
        Slot slot = (Slot)super.field_75151_b.get(par2);
        // output slots cannot be shift-clicked
        if(slot != null && slot.func_75216_d() && !(slot instanceof SlotOutput)) {
            ItemStack slotStack = slot.func_75211_c();
            result = slotStack.func_77946_l();
            if(par2 == 0) {
            	if(!this.func_75135_a(slotStack, 11, 47, true)) {
            		return null;
            	}

            	slot.func_75220_a(slotStack, result);
            } else if(par2 >= 11 && par2 < 38) {
            	if(!this.func_75135_a(slotStack, 38, 47, false)) {
            		return null;
            	}
            } else if(par2 >= 38 && par2 < 47) {
            	if(!this.func_75135_a(slotStack, 11, 38, false)) {
            		return null;
            	}
            } else if(!this.func_75135_a(slotStack, 11, 47, false)) {
            	return null;
            }

            if(slotStack.field_77994_a == 0) {
            	slot.func_75215_d(null);
            } else {
            	slot.func_75218_e();
            }

            // An unchanged count means the merge moved nothing, so returning null stops the caller
            // from repeating the transfer.
            if(slotStack.field_77994_a == result.field_77994_a) {
            	return null;
            }

            slot.func_82870_a(par1EntityPlayer, slotStack);
        }

        return result;
    }

    public boolean func_75145_c(EntityPlayer player) {
    	return true;
    }
    
    public static ContainerDeconstructionTable getInstance() {
    	return instance;
    }
    
    /**
     * Changing the index immediately recomputes the output grid for the current input.
     */
    public void setCurrentRecipeIndex(int i) {
    	index = i;
    	func_75130_a(in);
    }
    
    public int getCurrentRecipeIndex() {
    	return index;
    }
}
