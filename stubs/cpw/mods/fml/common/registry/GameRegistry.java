// Stand-in of FML's GameRegistry (not the real FML): keeps the registered blocks by name.
package cpw.mods.fml.common.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.Block;

public class GameRegistry {
    public static final Map<String, Block> blocks = new LinkedHashMap<String, Block>();

    public static Block registerBlock(Block block, String name) {
        blocks.put(name, block);
        return block;
    }
}
