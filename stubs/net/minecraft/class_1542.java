// Stand-in for Minecraft's ItemEntity: an entity showing one stack.
package net.minecraft;

public class class_1542 extends class_1297 {
    private class_1799 stack;
    private boolean neverDespawn;

    /**
     * The position is ignored, and this entity keeps no coordinates, unlike the game's item
     * entity.
     */
    public class_1542(class_1937 world, double x, double y, double z, class_1799 stack) {
        super(world);
        this.stack = stack;
    }

    public void method_6979(class_1799 stack) {
        this.stack = stack;
    }

    public class_1799 getStack() {
        return stack;
    }

    public void method_35190() {
        neverDespawn = true;
    }
}
