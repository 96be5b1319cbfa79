// Stand-in of the game's EntityPlayerMP (not Minecraft's): a player on the server's side.
package net.minecraft.entity.player;

import net.minecraft.world.World;

public abstract class EntityPlayerMP extends EntityPlayer {
    public EntityPlayerMP(World world) {
        super(world);
    }
}
