// Stand-in of the game's Item (not Minecraft's): an item kind, known by its name.
package net.minecraft.item;

import java.util.LinkedHashMap;
import java.util.Map;

public class Item {
    public static final Map<String, Item> byName = new LinkedHashMap<String, Item>();
    private final String name;

    public Item(String name) {
        this.name = name;
        byName.put(name, this);
    }

    @Override
    public String toString() {
        return name;
    }
}
