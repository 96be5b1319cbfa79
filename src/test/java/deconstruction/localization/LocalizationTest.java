package deconstruction.localization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import com.sun.net.httpserver.HttpServer;

import cpw.mods.fml.common.registry.LanguageRegistry;

import deconstruction.DeconstructionMod;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;

import org.apache.commons.io.FileUtils;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The client's start, with a language server on this machine that lists three languages and lacks de_DE's file. */
public class LocalizationTest {
    private static final String NAME = "tile.deconstructionTable.name";
    private static final List<String> requested = new ArrayList<String>();
    private static File langDir;
    private static HttpServer server;

    private static byte[] xml(String... keysAndValues) throws IOException {
        Properties properties = new Properties();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            properties.setProperty(keysAndValues[i], keysAndValues[i + 1]);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        properties.storeToXML(out, null);
        return out.toByteArray();
    }

    @BeforeClass
    public static void startTheClient() throws Exception {
        final Map<String, byte[]> files = new HashMap<String, byte[]>();
        files.put("[LangList].xml", xml("English (US)", "en_US", "Deutsch", "de_DE", "Francais", "fr_FR"));
        files.put("en_US.xml", xml(NAME, "Deconstruction Table"));
        files.put("fr_FR.xml", xml(NAME, "Table de deconstruction"));
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/lang/", exchange -> {
            String name = exchange.getRequestURI().getPath().substring("/lang/".length());
            requested.add(name);
            byte[] body = files.get(name);
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            if (body != null) {
                exchange.getResponseBody().write(body);
            }
            exchange.close();
        });
        server.start();
        System.setProperty(LocaleDownloader.LANG_URL_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort() + "/lang/");

        File gameDir = Files.createTempDirectory("game").toFile();
        langDir = new File(gameDir, "mods/deconstruction/lang");
        FileUtils.writeByteArrayToFile(new File(langDir, "fr_FR.xml"), files.get("fr_FR.xml"));
        Minecraft.func_71410_x().field_71412_D = gameDir;
        Minecraft.func_71410_x().field_71474_y.field_74363_ab = "fr_FR";
        Main.loadMod(DeconstructionMod.class.getName());
    }

    @AfterClass
    public static void stopTheServer() {
        server.stop(0);
    }

    @Test
    public void theStartDownloadsOnlyTheMissingFiles() {
        assertEquals(new HashSet<String>(Arrays.asList("[LangList].xml", "en_US.xml", "de_DE.xml")), new HashSet<String>(requested));
        assertTrue(new File(langDir, "en_US.xml").exists());
        assertFalse(new File(langDir, "de_DE.xml").exists());
    }

    @Test
    public void theStartRegistersEveryLanguageOnDisk() {
        assertEquals("Table de deconstruction", LanguageRegistry.instance().getStringLocalization(NAME, "fr_FR"));
        assertEquals("Deconstruction Table", LanguageRegistry.instance().getStringLocalization(NAME, "en_US"));
    }

    @Test
    public void aGameLanguageWithoutAFileGetsEnglish() {
        Minecraft.func_71410_x().field_71474_y.field_74363_ab = "de_DE";
        LocalizationHandler.instance.LoadLanguages();
        assertEquals("Deconstruction Table", LanguageRegistry.instance().getStringLocalization(NAME, "de_DE"));
    }
}
