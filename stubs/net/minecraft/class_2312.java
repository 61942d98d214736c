// Stand-in for Minecraft's AbstractRedstoneGateBlock (repeater and comparator).
package net.minecraft;

public abstract class class_2312 extends class_2383 {
    protected class_2312(class_2769<?>... properties) {
        super(properties);
    }
}
