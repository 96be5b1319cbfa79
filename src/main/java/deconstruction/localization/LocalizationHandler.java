/*
 * Registers language files from mods/deconstruction/lang with FML's LanguageRegistry. The list of
 * codes is built once, when the instance is created, from the file names in that directory.
 * LoadLanguages first registers the game's current language, or registers en_US content under that
 * code if no file exists for it. loadAll then registers every code left in the list.
 */
package deconstruction.localization;

import cpw.mods.fml.common.registry.LanguageRegistry;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import net.minecraft.client.Minecraft;

public class LocalizationHandler {

    public static LocalizationHandler instance = new LocalizationHandler();
    File languageDir = new File(Minecraft.func_71410_x().field_71412_D.getAbsolutePath() + File.separatorChar + "mods" + File.separatorChar + "deconstruction" + File.separatorChar + "lang");
    String currentLanguage = "en_US";
    /**
     * Field initializers run in order, so languageDir is set before this reads it. The directory
     * must exist at construction; otherwise listFiles returns null and the loop throws.
     */
    List<String> languages = getFilesAsLocales();

    public void LoadLanguages() {
        try {
            currentLanguage = Minecraft.func_71410_x().field_71474_y.field_74363_ab;

            if (languages.contains(currentLanguage)) {
                // Removing the code here stops loadAll from registering it a second time.
                languages.remove(currentLanguage);
                LanguageRegistry.instance().addStringLocalization(getPropertiesFromLanguage(currentLanguage), currentLanguage);
                System.out.println("Loaded Language " + currentLanguage);
            } else {
                // Registers English strings under the player's code. For example, a de_DE player
                // with no de_DE.xml sees en_US text.
                LanguageRegistry.instance().addStringLocalization(getPropertiesFromLanguage("en_US"), currentLanguage);
                System.out.println("Loaded en_US in place of " + currentLanguage);
            }

        } catch (Exception e) {
            System.out.println("Caught an exception while adding localizations for" + currentLanguage + " :::: " + e.getMessage());
            e.printStackTrace();
        } finally {
            // finally makes the remaining languages load even if the current one throws.
            loadAll();
        }
    }

    public Properties getPropertiesFromLanguage(String code) {
        Properties props = new Properties();

        File langFile = new File(languageDir, code + ".xml");
        try {
            props.loadFromXML(new FileInputStream(langFile));
        } catch (Exception e) {
            // A missing or malformed file is logged, and an empty or partly filled Properties is
            // returned.
            e.printStackTrace();
        }
        return props;
    }

    public void loadAll() {
        // The placeholder appears in the log only if the failure comes before the first language
        // is reached.
        String lastLang = "---NULL---";
        try {
            // One exception stops registration of every language after it in the list.
            for (String lang : languages) {
                lastLang = lang;
                LanguageRegistry.instance().addStringLocalization(getPropertiesFromLanguage(lang), lang);
                System.out.println("Loaded Language " + lang);
            }
        } catch (Exception e) {
            System.out.println("Caught an exception while adding localizations for" + lastLang + " :::: " + e.getMessage());
            e.printStackTrace();
        }
    }

    private List<String> getFilesAsLocales() {
        List<String> list = new ArrayList<String>();
        for (File file : languageDir.listFiles()) {
            list.add(file.getName().replace(".xml", ""));
        }
        return list;
    }
}
