// Stand-in of the game's World (not Minecraft's): a list of the entities in it.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;

public class World {
    public boolean field_72995_K;
    public List field_72996_f = new ArrayList();

    public boolean func_72838_d(Entity entity) {
        field_72996_f.add(entity);
        return true;
    }
}
