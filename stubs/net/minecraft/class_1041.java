// Stand-in for Minecraft's Window, at a fixed scaled size.
package net.minecraft;

public class class_1041 {
    /**
     * Always 427 by 240 here, unlike the game's window, whose scaled size follows its real size.
     */
    public int method_4486() {
        return 427;
    }

    public int method_4502() {
        return 240;
    }
}
