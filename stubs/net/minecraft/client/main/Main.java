// Stand-in of the game (not Minecraft): takes --gameDir, --lang and --mod; registers the game's recipes and one IC2
// advanced recipe; loads the @Mod class as FML does; puts a player beside the mod's table in a world; then reads
// commands from standard input and, after each, prints the table's slots, the cursor, the screen's buttons and
// what was dropped into the world.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Collections;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import ic2.core.AdvCraftingRecipeManager;
import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Items;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.world.World;

public class Main {
    static final String HELP = "commands: open | hold ITEM [COUNT] [enchanted] | click SLOT | shift SLOT | button ID | close";

    public static void main(String[] args) throws Exception {
        Minecraft mc = Minecraft.func_71410_x();
        String modClass = null;
        for (int i = 0; i + 1 < args.length; i += 2) {
            if (args[i].equals("--gameDir")) {
                mc.field_71412_D = new File(args[i + 1]);
            } else if (args[i].equals("--lang")) {
                mc.field_71474_y.field_74363_ab = args[i + 1];
            } else if (args[i].equals("--mod")) {
                modClass = args[i + 1];
            }
        }
        CraftingManager.func_77594_a();
        new AdvCraftingRecipeManager().addRecipe(new ItemStack(new Item("wrench")), "I I", "III", " I ", 'I', Items.field_151042_j);
        loadMod(modClass);

        World world = new World();
        EntityClientPlayerMP player = new EntityClientPlayerMP(world);
        mc.field_71439_g = player;
        Block table = GameRegistry.blocks.values().iterator().next();
        Method mouseClicked = GuiScreen.class.getDeclaredMethod("func_73864_a", int.class, int.class, int.class);
        mouseClicked.setAccessible(true);
        System.out.println("A player stands beside the table. " + HELP + "; items: " + Item.byName.keySet());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        int dropped = 0;
        for (String line; (line = in.readLine()) != null; ) {
            String[] words = line.trim().split(" +");
            Container container = player.field_71070_bA;
            try {
                if (words[0].equals("open")) {
                    // The block's right click is called straight away with a fixed place and side,
                    // where the game would find the block from the player's aim.
                    table.func_149727_a(world, 1, 0, 0, player, 2, 0.5F, 0.5F, 0.5F);
                } else if (words[0].equals("hold") && words.length > 1 && Item.byName.containsKey(words[1])) {
                    ItemStack stack = new ItemStack(Item.byName.get(words[1]), words.length > 2 && words[2].matches("\\d+") ? Integer.parseInt(words[2]) : 1);
                    if (line.trim().endsWith(" enchanted")) {
                        EnchantmentHelper.func_82782_a(Collections.singletonMap(16, 3), stack);
                    }
                    player.field_71071_by.func_70437_b(stack);
                } else if (words[0].equals("click") || words[0].equals("shift")) {
                    container.func_75144_a(Integer.parseInt(words[1]), 0, words[0].equals("shift") ? 1 : 0, player);
                } else if (words[0].equals("button")) {
                    for (Object button : mc.field_71462_r.field_146292_n) {
                        GuiButton b = (GuiButton) button;
                        if (b.field_146127_k == Integer.parseInt(words[1])) {
                            // A button is pressed as a left click one pixel inside its corner,
                            // through GuiScreen's protected mouseClicked, which reflection opened
                            // up above.
                            mouseClicked.invoke(mc.field_71462_r, b.field_146128_h + 1, b.field_146129_i + 1, 0);
                        }
                    }
                } else if (words[0].equals("close")) {
                    container.func_75134_a(player);
                    player.field_71070_bA = null;
                    mc.func_147108_a(null);
                } else {
                    System.out.println("unknown command or item: " + line + "; " + HELP);
                }
            } catch (Exception e) {
                System.out.println("cannot do " + line + (container == null ? ": the table is not open" : ": " + e));
            }

            if (mc.field_71462_r != null) {
                // The screen is updated once per command here, where the game updates it on every
                // tick.
                mc.field_71462_r.func_73876_c();
            }
            StringBuilder slots = new StringBuilder(player.field_71070_bA == null ? "table: closed" : "table:");
            for (Object slot : player.field_71070_bA == null ? Collections.emptyList() : player.field_71070_bA.field_75151_b) {
                Slot s = (Slot) slot;
                if (s.field_75224_c != player.field_71071_by) {
                    slots.append(" [").append(s.field_75222_d).append("] ").append(s.func_75216_d() ? s.func_75211_c() : "-");
                }
            }
            System.out.println(slots);
            System.out.println("cursor: " + (player.field_71071_by.func_70445_o() == null ? "-" : player.field_71071_by.func_70445_o()));
            if (mc.field_71462_r != null) {
                StringBuilder buttons = new StringBuilder("buttons:");
                for (Object button : mc.field_71462_r.field_146292_n) {
                    GuiButton b = (GuiButton) button;
                    buttons.append(" ").append(b.field_146127_k).append(b.field_146124_l ? " enabled" : " disabled");
                }
                System.out.println(buttons);
            }
            for (; dropped < world.field_72996_f.size(); dropped++) {
                System.out.println("dropped: " + ((EntityItem) world.field_72996_f.get(dropped)).func_92059_d());
            }
        }
    }

    /** Loads a @Mod class as FML does: its @Mod.Instance field, then its preInit and init handlers. */
    public static Object loadMod(String className) throws Exception {
        Class<?> modClass = Class.forName(className);
        Object mod = modClass.newInstance();
        for (Field field : modClass.getFields()) {
            if (field.isAnnotationPresent(Mod.Instance.class)) {
                field.set(null, mod);
            }
        }
        for (Object event : new Object[] {new FMLPreInitializationEvent(Side.CLIENT), new FMLInitializationEvent(Side.CLIENT)}) {
            for (Method handler : modClass.getMethods()) {
                if (handler.isAnnotationPresent(Mod.EventHandler.class) && handler.getParameterTypes()[0] == event.getClass()) {
                    handler.invoke(mod, event);
                }
            }
        }
        return mod;
    }
}
