// Stand-in of the game's ItemStack (not Minecraft's): an item, a count, a damage value, and enchantments (id to
// level) where the game keeps them in the stack's NBT.
package net.minecraft.item;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public final class ItemStack {
    public int field_77994_a;
    private final Item field_151002_e;
    private int itemDamage;
    public final Map<Integer, Integer> enchantments = new LinkedHashMap<Integer, Integer>();

    public ItemStack(Item item) {
        this(item, 1);
    }

    public ItemStack(Item item, int size) {
        field_151002_e = item;
        field_77994_a = size;
    }

    public Item func_77973_b() {
        return field_151002_e;
    }

    public int func_77960_j() {
        return itemDamage;
    }

    public ItemStack func_77979_a(int amount) {
        ItemStack split = func_77946_l();
        split.field_77994_a = amount;
        field_77994_a -= amount;
        return split;
    }

    public ItemStack func_77946_l() {
        ItemStack copy = new ItemStack(field_151002_e, field_77994_a);
        copy.itemDamage = itemDamage;
        copy.enchantments.putAll(enchantments);
        return copy;
    }

    public boolean func_77969_a(ItemStack other) {
        return other != null && field_151002_e == other.field_151002_e && itemDamage == other.itemDamage;
    }

    public boolean func_77948_v() {
        return !enchantments.isEmpty();
    }

    /**
     * Does nothing here, where the game's onCrafting adds to the player's craft stats and passes
     * the stack to its item's onCreated.
     */
    public void func_77980_a(World world, EntityPlayer player, int amount) {
    }

    @Override
    public String toString() {
        return field_77994_a + "x" + field_151002_e + (itemDamage != 0 ? "@" + itemDamage : "") + (func_77948_v() ? " enchanted " + enchantments : "");
    }
}
