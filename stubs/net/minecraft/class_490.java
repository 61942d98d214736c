// Stand-in for Minecraft's InventoryScreen.
package net.minecraft;

public class class_490 extends class_465<class_1723> {
    public class_490(class_746 player) {
        super(new class_1723(player));
    }
}
