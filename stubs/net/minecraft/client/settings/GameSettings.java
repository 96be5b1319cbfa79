// Stand-in of the game's GameSettings (not Minecraft's): the language.
package net.minecraft.client.settings;

public class GameSettings {
    public String field_74363_ab = "en_US";
}
