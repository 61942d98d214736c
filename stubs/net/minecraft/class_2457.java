// Stand-in for Minecraft's RedstoneWireBlock.
package net.minecraft;

public class class_2457 extends class_2248 {
    public static final class_2758 field_11432 = class_2741.field_12511;

    /**
     * The game's wire also has the four side connections.
     */
    public class_2457() {
        super(field_11432);
    }
}
