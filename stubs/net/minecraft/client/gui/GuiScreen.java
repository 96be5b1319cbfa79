// Stand-in of the game's GuiScreen (not Minecraft's): a screen's buttons; a left click on an enabled button is
// handed to actionPerformed. The button list and the client are public here for the stand-in game.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

public class GuiScreen extends Gui {
    public List field_146292_n = new ArrayList();
    public Minecraft field_146297_k;
    public int field_146294_l;
    public int field_146295_m;

    public void func_146280_a(Minecraft mc, int width, int height) {
        field_146297_k = mc;
        field_146294_l = width;
        field_146295_m = height;
        field_146292_n.clear();
        func_73866_w_();
    }

    public void func_73866_w_() {
    }

    public void func_73876_c() {
    }

    protected void func_146284_a(GuiButton button) {
    }

    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) {
        for (Object button : field_146292_n) {
            if (mouseButton == 0 && ((GuiButton) button).func_146116_c(field_146297_k, mouseX, mouseY)) {
                func_146284_a((GuiButton) button);
            }
        }
    }
}
