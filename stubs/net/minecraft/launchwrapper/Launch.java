// Stand-in of LaunchWrapper's Launch (not the real one): registers the transformers of each FMLCorePlugin named in
// a manifest on the class path, then runs the stand-in game's Main in the transforming class loader.
package net.minecraft.launchwrapper;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.jar.Manifest;

import cpw.mods.fml.relauncher.IFMLLoadingPlugin;

public class Launch {
    public static void main(String[] args) throws Exception {
        List<URL> sources = new ArrayList<URL>();
        for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
            sources.add(new File(entry).toURI().toURL());
        }
        LaunchClassLoader classLoader = new LaunchClassLoader(sources.toArray(new URL[0]));
        Enumeration<URL> manifests = classLoader.findResources("META-INF/MANIFEST.MF");
        while (manifests.hasMoreElements()) {
            InputStream in = manifests.nextElement().openStream();
            String plugin = new Manifest(in).getMainAttributes().getValue("FMLCorePlugin");
            in.close();
            if (plugin != null) {
                for (String transformer : ((IFMLLoadingPlugin) classLoader.loadClass(plugin).newInstance()).getASMTransformerClass()) {
                    classLoader.registerTransformer(transformer);
                }
            }
        }
        Class.forName("net.minecraft.client.main.Main", true, classLoader).getMethod("main", String[].class).invoke(null, (Object) args);
    }
}
