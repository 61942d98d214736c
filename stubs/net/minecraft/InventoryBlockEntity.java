// Stand-in for the game's container block entities (chest, hopper, furnace...): a block entity holding slots.
package net.minecraft;

public class InventoryBlockEntity extends class_2586 implements class_1263 {
    private final SimpleInventory slots;

    public InventoryBlockEntity(int size) {
        slots = new SimpleInventory(size);
    }

    @Override
    public int method_5439() {
        return slots.method_5439();
    }

    @Override
    public class_1799 method_5438(int slot) {
        return slots.method_5438(slot);
    }

    @Override
    public void setStack(int slot, class_1799 stack) {
        slots.setStack(slot, stack);
    }
}
