// Stand-in for Minecraft's simple inventories (the player's 36 slots, a screen's container): a row of slots.
package net.minecraft;

import java.util.Arrays;

public class SimpleInventory implements class_1263 {
    private final class_1799[] stacks;

    public SimpleInventory(int size) {
        stacks = new class_1799[size];
        Arrays.fill(stacks, class_1799.field_8037);
    }

    @Override
    public int method_5439() {
        return stacks.length;
    }

    @Override
    public class_1799 method_5438(int slot) {
        return stacks[slot];
    }

    @Override
    public void setStack(int slot, class_1799 stack) {
        // This stores the stack as given, unlike the game's inventory, which caps its count.
        stacks[slot] = stack;
    }
}
