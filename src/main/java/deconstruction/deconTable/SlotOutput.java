/*
 * Output slot of the deconstruction table; taking from it consumes the input when allowUndo is
 * set. func_82870_a asks DeconstructionManager for the recipe at the container's current recipe
 * index and may transfer enchantments from the input. It then drops the recipe's stacks at the
 * player for each occupied output slot and passes null to the player's func_70437_b. Last, it
 * removes getItemStackSize() items from input slot 0. The container must be a
 * ContainerDeconstructionTable, because the handler casts it.
 */
package deconstruction.deconTable;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class SlotOutput extends Slot {

    /** The input inventory linked to this result slot. */
    private final IInventory inputInv;

    /** The player that is using the GUI where this slot resides. */
    private EntityPlayer thePlayer;

    /**
     * The number of items that have been taken from this slot so far.
     */
    private int amountCrafted;

    /** The inventory holding the book that receives enchantments removed from the input item */
    private IInventory enchantInv;

    private int pickupCount = 0;
    
    /** The parent container this slot belongs to */
    private Container container;
    
    /** Whether picking up from this slot deconstructs the input item */
    private boolean allowUndo = true;

    public SlotOutput(EntityPlayer player, IInventory inputInventory, IInventory outputInventory, int index, int x, int y, IInventory enchantInventory, Container slotContainer) {
        super(outputInventory, index, x, y);
        this.thePlayer = player;
        this.inputInv = inputInventory;
        this.enchantInv = enchantInventory;
        this.container = slotContainer;
    }

    /**
     * Check if the stack is a valid item for this slot. Always false, nothing can be placed here.
     */
    public boolean func_75214_a(ItemStack stack) {
        return false;
    }

    /**
     * Decrease the size of the stack in this slot by the given amount. Returns the removed stack.
     */
    @Override
    public ItemStack func_75209_a(int size) {
        if (this.func_75216_d()) {
            this.amountCrafted += Math.min(size, this.func_75211_c().field_77994_a);
        }

        return super.func_75209_a(size);
    }

    /**
     * Increases the internal count then calls func_75208_c(item).
     */
    protected void func_75210_a(ItemStack stack, int size) {
        this.amountCrafted += size;
        this.func_75208_c(stack);
    }

    protected void func_75208_c(ItemStack stack) {
    }
    
    /**
     * With false, a pickup leaves the input untouched and spawns nothing. The Boolean is unboxed
     * here, so passing null throws.
     */
    public void setUndoFunc(Boolean allow){
        this.allowUndo = allow;
    }

    /**
     * Called when the player picks up an item from an inventory slot
     */
    @Override
    public void func_82870_a(EntityPlayer player, ItemStack stack) {
        if(allowUndo){
            container.func_75130_a(inputInv);
            ItemStack inStack = inputInv.func_70301_a(0);
            // The cast throws ClassCastException for any other container type. The lookup also
            // runs when inStack is null.
            ItemStack[] outStacks = DeconstructionManager.getInstance().findSingleRecipe(inStack, ((ContainerDeconstructionTable) container).getCurrentRecipeIndex());
            
            if(inStack != null){
                // Enchantments move only when enchantInv slot 0 holds a stack whose item equals
                // Items.field_151122_aG and the input returns true from func_77948_v.
                if (enchantInv.func_70301_a(0) != null && enchantInv.func_70301_a(0).func_77973_b().equals(Items.field_151122_aG) && inStack.func_77948_v()) {
                    enchantInv.func_70299_a(0, DeconstructionManager.getInstance().undoEnchant(inStack));
                }
                                
                // Index i addresses both outStacks and the output inventory, so the inventory
                // needs at least outStacks.length slots. Each occupied slot i drops outStacks[i]
                // rather than its own stack, then is cleared.
                for (int i = 0; i < outStacks.length; i++) {
                    if (this.field_75224_c.func_70301_a(i) != null) {
                        EntityItem entityitem = new EntityItem(player.field_70170_p, player.field_70165_t, player.field_70163_u - 0.30000001192092896D + player.func_70047_e(), player.field_70161_v, outStacks[i]);
                        entityitem.field_145804_b = 0;
                        player.func_71012_a(entityitem);
                        this.field_75224_c.func_70299_a(i, null);
                    }
                }
            }
            
            // Passes null to func_70437_b on the player's field_71071_by, so only the spawned
            // entities carry the results away.
            player.field_71071_by.func_70437_b(null);            
            
            // Runs even when inStack was null. For example, with a size of 1 and 4 items in slot
            // 0, 3 remain.
            this.inputInv.func_70298_a(0, DeconstructionManager.getInstance().getItemStackSize());
            this.container.func_75130_a(inputInv);
            this.container.func_75130_a(inputInv);
        }
    }
}
