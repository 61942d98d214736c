// Stand-in for Minecraft's PlayerScreenHandler: the player's crafting grid, armour and offhand, then its inventory.
package net.minecraft;

public class class_1723 extends class_1703 {
    public class_1723(class_746 player) {
        // The game's player handler puts the offhand slot last, at 45, after the inventory.
        super(new SimpleInventory(10), player);
    }
}
