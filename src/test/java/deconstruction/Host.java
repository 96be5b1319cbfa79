package deconstruction;

import java.nio.file.Files;

import deconstruction.asm.deconstructionClassTransformer;
import deconstruction.localization.LocaleDownloader;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.main.Main;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.world.World;

import org.apache.commons.io.IOUtils;

/**
 * Starts the stand-in game as its Main does, once for each test class: the game's recipes pass through the core
 * mod's transformer, and the mod loads on the client, with no language server.
 */
public class Host {
    public static final deconstructionClassTransformer transformer = new deconstructionClassTransformer();

    static {
        try {
            Minecraft.func_71410_x().field_71412_D = Files.createTempDirectory("game").toFile();
            System.setProperty(LocaleDownloader.LANG_URL_PROPERTY, "http://127.0.0.1:1/");
            patched(CraftingManager.class).getMethod("func_77594_a").invoke(null);
            Main.loadMod(DeconstructionMod.class.getName());
        } catch (Exception e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /** The class as the transformer patches it, in a class loader of its own over the test class path. */
    public static Class<?> patched(final Class<?> original) throws Exception {
        final byte[] bytes = transformer.transform(original.getName(), original.getName(), IOUtils.toByteArray(original.getResource(original.getSimpleName() + ".class")));
        return new ClassLoader(original.getClassLoader()) {
            Class<?> define() {
                return defineClass(original.getName(), bytes, 0, bytes.length);
            }
        }.define();
    }

    /** A new player who has right-clicked the table. */
    public static EntityClientPlayerMP openTable() {
        EntityClientPlayerMP player = new EntityClientPlayerMP(new World());
        Minecraft.func_71410_x().field_71439_g = player;
        DeconstructionMod.deconstructionTable.func_149727_a(player.field_70170_p, 1, 0, 0, player, 2, 0.5F, 0.5F, 0.5F);
        return player;
    }
}
