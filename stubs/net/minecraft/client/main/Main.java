// Stand-in of the game (not Minecraft): loads a @Mod class as FML does.
package net.minecraft.client.main;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.relauncher.Side;

public class Main {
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
