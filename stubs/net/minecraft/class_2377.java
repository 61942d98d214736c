// Stand-in for Minecraft's HopperBlock; a hopper starts enabled.
package net.minecraft;

public class class_2377 extends class_2248 {
    public static final class_2746 field_11126 = new class_2746("enabled");

    /**
     * This has no facing property, unlike the game's hopper.
     */
    public class_2377() {
        super(field_11126);
        startingAt(field_11126, true);
    }
}
