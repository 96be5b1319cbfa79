// Stand-in of FML's Side (not the real FML).
package cpw.mods.fml.relauncher;

public enum Side {
    CLIENT, SERVER
}
