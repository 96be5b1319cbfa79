// Stand-in of LaunchWrapper's LaunchClassLoader (not the real one): loads the classes of its class path itself and
// passes their bytes through the registered transformers; the launcher's and FML's relauncher classes stay shared.
package net.minecraft.launchwrapper;

import java.io.IOException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.IOUtils;

/**
 * Each transformer here gets the same name twice and the shared prefixes are fixed, whereas
 * LaunchWrapper passes a separate transformed name and lets exclusions be added at run time.
 */
public class LaunchClassLoader extends URLClassLoader {
    private final List<IClassTransformer> transformers = new ArrayList<IClassTransformer>();

    public LaunchClassLoader(URL[] sources) {
        super(sources, LaunchClassLoader.class.getClassLoader());
    }

    public void registerTransformer(String transformerClassName) throws Exception {
        transformers.add((IClassTransformer) loadClass(transformerClassName).newInstance());
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        synchronized (getClassLoadingLock(name)) {
            Class<?> loaded = findLoadedClass(name);
            if (loaded != null) {
                return loaded;
            }
            boolean shared = name.startsWith("net.minecraft.launchwrapper.") || name.startsWith("cpw.mods.fml.relauncher.");
            URL resource = shared ? null : findResource(name.replace('.', '/') + ".class");
            if (resource == null) {
                return super.loadClass(name, resolve);
            }
            try {
                byte[] bytes = IOUtils.toByteArray(resource);
                for (IClassTransformer transformer : transformers) {
                    bytes = transformer.transform(name, name, bytes);
                }
                return defineClass(name, bytes, 0, bytes.length);
            } catch (IOException e) {
                throw new ClassNotFoundException(name, e);
            }
        }
    }
}
