// Stand-in of the game's Block (not Minecraft's): a block kind, and what a right click on it does.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class Block {
    protected Block(Material material) {
    }

    public Block func_149663_c(String name) {
        return this;
    }

    public Block func_149647_a(CreativeTabs tab) {
        return this;
    }

    public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
        return false;
    }
}
