// Stand-in for Minecraft's Inventory.
package net.minecraft;

public interface class_1263 {
    int method_5439();

    class_1799 method_5438(int slot);

    default int method_5444() {
        return 99;
    }

    /** Puts a stack in a slot, as the game or a player does. */
    void setStack(int slot, class_1799 stack);
}
