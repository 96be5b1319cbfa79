// Stand-in of the game's Entity (not Minecraft's): a thing at a place in a world.
package net.minecraft.entity;

import net.minecraft.world.World;

public abstract class Entity {
    public World field_70170_p;
    public double field_70165_t;
    public double field_70163_u;
    public double field_70161_v;

    public Entity(World world) {
        field_70170_p = world;
    }
}
