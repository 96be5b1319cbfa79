package deconstruction.deconTable;

import deconstruction.DeconstructionMod;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class BlockDeconstructionTable extends Block {

    public BlockDeconstructionTable() {
        super(Material.field_151575_d);
        func_149663_c("deconstructionTable");
        func_149647_a(CreativeTabs.field_78031_c);
    }

    @Override
    public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
        player.openGui(DeconstructionMod.instance, 0, world, x, y, z);
        return true;
    }
}
