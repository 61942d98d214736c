// Stand-in for Minecraft's RepeaterBlock.
package net.minecraft;

public class class_2462 extends class_2312 {
    public static final class_2758 field_11451 = new class_2758("delay", 1, 4);

    public class_2462() {
        // The game's repeater also has locked.
        super(field_11177, field_11451, class_2741.field_12484);
    }
}
