// Stand-in of FML's LanguageRegistry (not the real FML): keeps the strings given for each language.
package cpw.mods.fml.common.registry;

import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class LanguageRegistry {
    private static final LanguageRegistry INSTANCE = new LanguageRegistry();
    private final Map<String, Properties> strings = new HashMap<String, Properties>();

    public static LanguageRegistry instance() {
        return INSTANCE;
    }

    public void addStringLocalization(Properties localizations, String lang) {
        if (!strings.containsKey(lang)) {
            strings.put(lang, new Properties());
        }
        strings.get(lang).putAll(localizations);
    }

    public String getStringLocalization(String key, String lang) {
        return strings.containsKey(lang) ? strings.get(lang).getProperty(key, "") : "";
    }
}
