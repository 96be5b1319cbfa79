// Stand-in of the game's client (not Minecraft): the player, the game folder, the settings and the current screen;
// nothing is drawn.
package net.minecraft.client;

import java.io.File;

import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.settings.GameSettings;

public class Minecraft {
    private static final Minecraft theMinecraft = new Minecraft();
    public EntityClientPlayerMP field_71439_g;
    public File field_71412_D = new File(".");
    public GameSettings field_71474_y = new GameSettings();
    public GuiScreen field_71462_r;
    private final TextureManager renderEngine = new TextureManager();

    public static Minecraft func_71410_x() {
        return theMinecraft;
    }

    public TextureManager func_110434_K() {
        return renderEngine;
    }

    public void func_147108_a(GuiScreen screen) {
        field_71462_r = screen;
        if (screen != null) {
            screen.func_146280_a(this, 427, 240);
        }
    }
}
