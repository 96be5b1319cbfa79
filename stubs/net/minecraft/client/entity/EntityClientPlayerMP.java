// Stand-in of the game's EntityClientPlayerMP (not Minecraft's): the client's player, which here is also the
// server's, as one player plays both sides.
package net.minecraft.client.entity;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.World;

public class EntityClientPlayerMP extends EntityPlayerMP {
    public EntityClientPlayerMP(World world) {
        super(world);
    }
}
