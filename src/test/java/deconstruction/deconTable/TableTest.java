package deconstruction.deconTable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import deconstruction.Host;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Items;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

import org.junit.Test;

/** The table's jobs, each played through its screen's container as the game clicks it. */
public class TableTest {
    private static final String BOW = "[null, 1xstick, 1xstring, 1xstick, null, 1xstring, null, 1xstick, 1xstring]";
    private static final String MIRRORED_BOW = "[1xstring, 1xstick, null, 1xstring, null, 1xstick, 1xstring, 1xstick, null]";
    private static final String NOTHING = "[null, null, null, null, null, null, null, null, null]";

    private final EntityClientPlayerMP player = Host.openTable();
    private final Container table = player.field_71070_bA;

    /** Puts the stack on the cursor and left-clicks the slot with it. */
    private void click(int slot, ItemStack held) {
        player.field_71071_by.func_70437_b(held);
        table.func_75144_a(slot, 0, 0, player);
    }

    private ItemStack stackIn(int slot) {
        return ((Slot) table.field_75151_b.get(slot)).func_75211_c();
    }

    private String grid() {
        List<ItemStack> grid = new ArrayList<ItemStack>();
        for (int slot = 2; slot < 11; slot++) {
            grid.add(stackIn(slot));
        }
        return grid.toString();
    }

    private String dropped() {
        List<ItemStack> dropped = new ArrayList<ItemStack>();
        for (Object item : player.field_70170_p.field_72996_f) {
            dropped.add(((EntityItem) item).func_92059_d());
        }
        return dropped.toString();
    }

    @Test
    public void rightClickOpensTheTableAndItsScreen() {
        assertTrue(table instanceof ContainerDeconstructionTable);
        assertSame(table, ((GuiDeconstruction) Minecraft.func_71410_x().field_71462_r).field_147002_h);
    }

    @Test
    public void theGridShowsTheInputsRecipeOnly() {
        click(0, new ItemStack(Items.field_151031_f));
        assertEquals(BOW, grid());
        click(0, null);
        assertEquals(NOTHING, grid());
        click(0, new ItemStack(Items.field_151122_aG));
        assertEquals("[1xpaper, 1xpaper, 1xpaper, 1xleather, null, null, null, null, null]", grid());
        click(0, new ItemStack(Items.field_151032_g, 3));
        assertEquals(NOTHING, grid());
        click(0, new ItemStack(Items.field_151055_y));
        assertEquals(NOTHING, grid());
    }

    @Test
    public void takingAnIngredientDropsOneSetAndUsesUpTheInput() {
        click(0, new ItemStack(Items.field_151032_g, 9));
        click(2, null);
        assertEquals("[1xflint, 1xstick, 1xfeather]", dropped());
        assertEquals(5, stackIn(0).field_77994_a);
        assertNull(player.field_71071_by.func_70445_o());
        assertEquals("[1xflint, null, null, 1xstick, null, null, 1xfeather, null, null]", grid());

        ((SlotOutput) table.field_75151_b.get(5)).setUndoFunc(false);
        click(5, null);
        assertEquals(3, player.field_70170_p.field_72996_f.size());
        assertEquals(5, stackIn(0).field_77994_a);
    }

    @Test
    public void aBookInTheSideSlotTakesTheItemsEnchantments() {
        ItemStack bow = new ItemStack(Items.field_151031_f);
        EnchantmentHelper.func_82782_a(Collections.singletonMap(48, 2), bow);
        click(0, bow);
        click(1, new ItemStack(Items.field_151122_aG));
        click(3, null);
        assertEquals("1xenchanted_book enchanted {48=2}", stackIn(1).toString());
        assertNull(stackIn(0));
        assertEquals(NOTHING, grid());
    }

    @Test
    public void theSideSlotHoldsOneBookOnlyAndAPlainItemLeavesIt() {
        click(1, new ItemStack(Items.field_151055_y));
        assertNull(stackIn(1));
        click(1, new ItemStack(Items.field_151122_aG, 3));
        assertEquals(1, stackIn(1).field_77994_a);
        assertEquals(2, player.field_71071_by.func_70445_o().field_77994_a);
        click(0, new ItemStack(Items.field_151031_f));
        click(3, null);
        assertEquals("1xbook", stackIn(1).toString());
    }

    @Test
    public void theArrowsStepThroughTheRecipesThroughThePacket() {
        GuiDeconstruction screen = (GuiDeconstruction) Minecraft.func_71410_x().field_71462_r;
        GuiButton previous = (GuiButton) screen.field_146292_n.get(0);
        GuiButton next = (GuiButton) screen.field_146292_n.get(1);
        click(0, new ItemStack(Items.field_151032_g, 4));
        screen.func_73876_c();
        assertFalse(previous.field_146124_l || next.field_146124_l);
        click(0, new ItemStack(Items.field_151031_f));
        screen.func_73876_c();
        assertTrue(previous.field_146124_l && next.field_146124_l);
        screen.func_146284_a(previous);
        assertEquals(MIRRORED_BOW, grid());
        screen.func_146284_a(next);
        assertEquals(BOW, grid());
        screen.func_146284_a(next);
        TableTest otherPlayer = new TableTest();
        otherPlayer.click(0, new ItemStack(Items.field_151031_f));
        assertEquals(BOW, otherPlayer.grid());
    }

    @Test
    public void shiftClickMovesStacksAsTransferStackInSlotSays() {
        click(0, new ItemStack(Items.field_151031_f));
        table.func_75144_a(3, 0, 1, player);
        assertEquals(BOW, grid());
        table.func_75144_a(0, 0, 1, player);
        assertNull(stackIn(0));
        assertEquals("1xbow", player.field_71071_by.func_70301_a(8).toString());
        table.func_75144_a(46, 0, 1, player);
        assertEquals("1xbow", player.field_71071_by.func_70301_a(9).toString());
    }

    @Test
    public void closingTheTableGivesBackTheInputAndTheBook() {
        click(0, new ItemStack(Items.field_151031_f));
        click(1, new ItemStack(Items.field_151122_aG));
        table.func_75134_a(player);
        assertEquals("[1xbow, 1xbook]", dropped());
    }
}
