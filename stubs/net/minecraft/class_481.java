// Stand-in for Minecraft's CreativeInventoryScreen.
package net.minecraft;

public class class_481 extends class_465<class_481.class_483> {
    public static class class_483 extends class_1703 {
        public class_483(class_746 player) {
            super(new SimpleInventory(45), player);
        }
    }

    public class_481(class_746 player) {
        super(new class_483(player));
    }
}
