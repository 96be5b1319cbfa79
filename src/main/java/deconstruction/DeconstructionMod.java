package deconstruction;

import java.util.EnumMap;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.FMLEmbeddedChannel;
import cpw.mods.fml.common.network.IGuiHandler;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;

import deconstruction.deconTable.BlockDeconstructionTable;
import deconstruction.deconTable.ContainerDeconstructionTable;
import deconstruction.deconTable.GuiDeconstruction;
import deconstruction.deconTable.PacketHandler;
import deconstruction.localization.LocaleDownloader;
import deconstruction.localization.LocalizationHandler;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

@Mod(modid = "deconstruction", name = "Deconstruction Table", version = "1.0")
public class DeconstructionMod implements IGuiHandler {

    @Mod.Instance("deconstruction")
    public static DeconstructionMod instance;

    public static EnumMap<Side, FMLEmbeddedChannel> channels;

    public static Block deconstructionTable;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        if (event.getSide() == Side.CLIENT) {
            LocaleDownloader.instance.DownloadLocales();
            LocalizationHandler.instance.LoadLanguages();
        }
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        deconstructionTable = GameRegistry.registerBlock(new BlockDeconstructionTable(), "deconstructionTable");
        NetworkRegistry.INSTANCE.registerGuiHandler(this, this);
        channels = NetworkRegistry.INSTANCE.newChannel("DeconTable|RecSel", new PacketHandler());
    }

    @Override
    public Object getServerGuiElement(int id, EntityPlayer player, World world, int x, int y, int z) {
        return id == 0 ? new ContainerDeconstructionTable(player.field_71071_by, world, x, y, z) : null;
    }

    @Override
    public Object getClientGuiElement(int id, EntityPlayer player, World world, int x, int y, int z) {
        return id == 0 ? new GuiDeconstruction(player.field_71071_by, world, x, y, z) : null;
    }
}
