// Stand-in for Minecraft's ItemEntityRenderState: the render state of an item entity, with its stack.
package net.minecraft;

public class class_10039 extends class_10017 {
    private final class_1799 stack;

    public class_10039(class_1799 stack) {
        this.stack = stack;
    }

    @Override
    public String toString() {
        return "item_entity " + stack;
    }
}
