// Stand-in for Minecraft's Property: a named block-state property with its allowed values.
package net.minecraft;

import java.util.List;

public abstract class class_2769<T extends Comparable<T>> {
    final String name;
    final List<T> values;

    protected class_2769(String name, List<T> values) {
        this.name = name;
        this.values = values;
    }

    /** The value a block's default state holds unless the block sets another. */
    T defaultValue() {
        return values.get(0);
    }

    @Override
    public String toString() {
        return name;
    }
}
