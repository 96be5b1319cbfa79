/*
 * Downloads missing language files into mods/deconstruction/lang under the Minecraft directory.
 * GetLocaleList loads a remote properties XML that maps display names to language codes.
 * DownloadLocales compares those codes with the file names already in the local directory. It then
 * calls DownloadLocale for each missing code, which copies the remote file to <code>.xml. Callers
 * reach it through the shared static instance.
 */
package deconstruction.localization;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Properties;

import net.minecraft.client.Minecraft;

import org.apache.commons.io.FileUtils;

public class LocaleDownloader {
    
    public static LocaleDownloader instance = new LocaleDownloader();

    /** The system property that sets the address the list and the files come from, and its default. */
    public static final String LANG_URL_PROPERTY = "deconstruction.langUrl";
    private static final String DEFAULT_LANG_URL = "https://downloads.example/lang/deconstruction/";
    
    /**
     * Returns a hashmap of mappings of <Name, LangCode> for all available file
     * localization, or null if the remote list could not be loaded.
     */
    public HashMap<String, String> GetLocaleList() {
        Properties prop = new Properties();
        HashMap<String, String> localeList = new HashMap<String, String>();
        try {
            // Load available downloadable locales
            URL remoteLangList = new URL(System.getProperty(LANG_URL_PROPERTY, DEFAULT_LANG_URL) + "%5BLangList%5D.xml");
            InputStream listStream = remoteLangList.openStream();
            // loadFromXML reads the whole Java properties XML before the copy loop, so a parse
            // failure leaves nothing to return.
            prop.loadFromXML(listStream);
            for (Object key : prop.keySet()) {
                localeList.put((String) key, prop.getProperty((String) key));
            }
        } catch (Exception e) {
            System.out.println("Failed to get remote list of available localizations");
            System.out.println(e.getMessage());
            e.printStackTrace();
            // Any failure, whether network or parse, yields null rather than an empty map.
            localeList = null;
        }
        return localeList;
    }

    /**
     * Downloads every remote locale that is not yet present in the local
     * language directory.
     */
    public void DownloadLocales() {
        try {
            // If this returns null, the keySet call below throws and the catch reports it.
            HashMap<String, String> availableLangs = GetLocaleList();
            List<String> downloadedLangs = new ArrayList<String>();

            File localeDir = new File(Minecraft.func_71410_x().field_71412_D.getAbsolutePath() + File.separatorChar + "mods" + File.separatorChar + "deconstruction" + File.separatorChar + "lang");            
            if(!localeDir.exists()){
                localeDir.mkdirs();
            }
            
            // Derives local codes from file names, so "en_US.xml" becomes "en_US".
            for(File locale: localeDir.listFiles()){
                downloadedLangs.add(locale.getName().replace(".xml", ""));
            }            
            
            for (String key : availableLangs.keySet()) {
                String locale = availableLangs.get(key);
                // Compares codes, the map values, not display names. Adding a code after success
                // means two names mapping to one code download it only once.
                if (!downloadedLangs.contains(locale)) {
                    if (DownloadLocale(locale, new File(localeDir.getAbsolutePath() + File.separatorChar + locale + ".xml"))) {
                        downloadedLangs.add(locale);
                        System.out.println("Successfully downloaded locale file " + locale + " from remote source.");
                    } else {
                        System.out.println("Failed to download locale file: " + locale);
                    }
                }
            }
        } catch (Exception e) {
            System.out.println("Failed to download localizations");
            System.out.println(e.getMessage());
        }
    }

    private boolean DownloadLocale(String locale, File destFile) {
        try {
            URL remoteLangFile = new URL(System.getProperty(LANG_URL_PROPERTY, DEFAULT_LANG_URL) + locale + ".xml");
            // Commons IO creates missing parent directories and overwrites an existing destination
            // file.
            FileUtils.copyURLToFile(remoteLangFile, destFile);
            return true;
        } catch (Exception e) {
            // Failures are reported only as false, and the caller prints the code.
            return false;
        }
    }
}
