// Stand-in for Minecraft's ComparatorBlock.
package net.minecraft;

public class class_2286 extends class_2312 {
    public class_2286() {
        super(field_11177, class_2741.field_12534, class_2741.field_12484);
    }
}
