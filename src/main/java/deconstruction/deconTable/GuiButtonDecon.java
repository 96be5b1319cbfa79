/*
 * Draws a 12x19 client-side arrow button from the deconstruction GUI texture. The sprite column
 * depends on the enabled and hover state, and the row depends on the mirrored flag.
 */
package deconstruction.deconTable;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class GuiButtonDecon extends GuiButton {
	private final boolean mirrored;
	public String text = "";
	
    protected GuiDeconstruction deconstructionGui;
    private ResourceLocation guiTexture = new ResourceLocation("deconstruction", "textures/gui/deconstruction.png");

    public GuiButtonDecon(int par1, int par2, int par3, boolean par4) {
        super(par1, par2, par3, 12, 19, "");
        mirrored = par4;
    }

    @Override
    public void func_146111_b(int par1, int par2) {
        super.func_146111_b(par1, par2);
    }

    public void func_146112_a(Minecraft par1Minecraft, int par2, int par3) {
        if(this.field_146125_m) {
            par1Minecraft.func_110434_K().func_110577_a(guiTexture);
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);

            // The point counts as inside when it lies within the button's x/y rectangle, with the
            // right and bottom edges exclusive.
            boolean hovered = par2 >= this.field_146128_h && par3 >= this.field_146129_i && par2 < this.field_146128_h + this.field_146120_f && par3 < this.field_146129_i + this.field_146121_g;
            // Worked example: an enabled, hovered, unmirrored button samples u 188, v 19. A
            // disabled button always uses u 200, whether or not it is hovered.
            int textureY = 0;
            int textureX = 176;
            if(!this.field_146124_l) {
                textureX += 24;
            } else if(hovered) {
                textureX += 12;
            }
            if(!mirrored) {
            	textureY += 19;
            }
            func_73729_b(field_146128_h, field_146129_i, textureX, textureY, field_146120_f, field_146121_g);
        }
    }
}
