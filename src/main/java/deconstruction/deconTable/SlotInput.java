/*
 * Deconstruction-table slot whose pickup handler carries out the deconstruction. When a stack is
 * taken, func_82870_a walks the craft matrix, and for each non-null stack it does four things in
 * order. It may move enchantments into enchantInv through DeconstructionManager.undoEnchant. It
 * drops every stack in this slot's backing inventory at the player and clears it. It removes
 * getItemStackSize() items from craft matrix slot 0, then notifies the container. amountCrafted
 * grows on both the decrease path and the func_75210_a path.
 */
package deconstruction.deconTable;

import java.util.ArrayList;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class SlotInput extends Slot {

    /** The craft matrix inventory linked to this slot. */
    private final IInventory craftMatrix;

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

    /**
     * The player decides where drops spawn, craftMatrix is scanned on pickup, inventory is the
     * backing inventory whose stacks are dropped, and enchantInventory slot 0 receives the
     * undoEnchant result.
     */
    public SlotInput(EntityPlayer player, IInventory craftMatrix, IInventory inventory, int index, int x, int y, IInventory enchantInventory, Container container) {
        super(inventory, index, x, y);
        this.thePlayer = player;
        this.craftMatrix = craftMatrix;
        this.enchantInv = enchantInventory;
        this.container = container;
    }

    /**
     * Check if the stack is a valid item for this slot. Always false, nothing can be placed here.
     */
    public boolean func_75214_a(ItemStack stack) {
        // Returning false means the player can take from this slot but never place into it.
        return false;
    }

    /**
     * Decrease the size of the stack in this slot by the given amount. Returns the removed stack.
     */
    @Override
    public ItemStack func_75209_a(int size) {
        if (this.func_75216_d()) {
            // Counts only what the stack can actually give, so asking for 64 from a stack of 3
            // adds 3. It is read before the super call, which removes the items.
            this.amountCrafted += Math.min(size, this.func_75211_c().field_77994_a);
        }

        return super.func_75209_a(size);
    }

    /**
     * Increases the internal count then calls func_75208_c(item).
     */
    protected void func_75210_a(ItemStack stack, int size) {
        // Adds the caller-supplied count as given, with no clamp to the stack size.
        this.amountCrafted += size;
        this.func_75208_c(stack);
    }

    protected void func_75208_c(ItemStack stack) {
    }

    /**
     * Called when the player picks up an item from an inventory slot
     */
    @Override
    public void func_82870_a(EntityPlayer player, ItemStack stack) {
        for (int i = 0; i < this.craftMatrix.func_70302_i_(); i++) {
            ItemStack item = this.craftMatrix.func_70301_a(i);

            if (item != null) {
                // The transfer runs only when enchantInv slot 0 holds a stack whose item equals
                // Items.field_151122_aG and the matrix stack returns true from func_77948_v. The
                // undoEnchant result then replaces that slot 0 stack.
                if (enchantInv.func_70301_a(0) != null && enchantInv.func_70301_a(0).func_77973_b().equals(Items.field_151122_aG) && item.func_77948_v()) {
                    enchantInv.func_70299_a(0, DeconstructionManager.getInstance().undoEnchant(item));
                }

                ArrayList<ItemStack> removedItems = new ArrayList<ItemStack>();

                for (i = 0; i < this.field_75224_c.func_70302_i_(); i++) {
                    if (this.field_75224_c.func_70301_a(i) != null) {
                        removedItems.add(this.field_75224_c.func_70301_a(i));
                    }
                }

                for (i = 0; i < this.field_75224_c.func_70302_i_(); i++) {
                    if (this.field_75224_c.func_70301_a(i) != null) {
                        // Each stack is spawned at the player's x and z, at y plus func_70047_e
                        // minus 0.3, in the player's world.
                        EntityItem entityitem = new EntityItem(this.thePlayer.field_70170_p, this.thePlayer.field_70165_t, this.thePlayer.field_70163_u - 0.30000001192092896D + this.thePlayer.func_70047_e(), this.thePlayer.field_70161_v, this.field_75224_c.func_70301_a(i));
                        entityitem.field_145804_b = 0;
                        this.thePlayer.func_71012_a(entityitem);
                        // Clearing the slot right after spawning keeps the stack from being both
                        // dropped and kept in the inventory.
                        this.field_75224_c.func_70299_a(i, null);
                    }
                }
                
                // Consumes one deconstruction's worth of input. For example, with
                // getItemStackSize() of 2 and 5 items in slot 0, 3 remain.
                this.craftMatrix.func_70298_a(0, DeconstructionManager.getInstance().getItemStackSize());
                // Tells the container that the craft matrix changed so it can update the slots
                // that depend on it.
                this.container.func_75130_a(this.craftMatrix);
                this.container.func_75130_a(this.craftMatrix);
            }
        }
    }
}
