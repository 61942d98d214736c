// Stand-in for Minecraft's BlockState: one value per property of its block.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_2680 {
    private final class_2248 block;
    private final Map<class_2769<?>, Comparable<?>> values;

    class_2680(class_2248 block, Map<class_2769<?>, Comparable<?>> values) {
        this.block = block;
        this.values = values;
    }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T method_11654(class_2769<T> property) {
        if (!values.containsKey(property)) {
            throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + block);
        }
        return (T) values.get(property);
    }

    public boolean method_28498(class_2769<?> property) {
        return values.containsKey(property);
    }

    /** The state of the same block with one property changed; an absent property or value throws. */
    public <T extends Comparable<T>, V extends T> class_2680 method_11657(class_2769<T> property, V value) {
        if (!values.containsKey(property) || !property.values.contains(value)) {
            throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + block);
        }
        Map<class_2769<?>, Comparable<?>> changed = new HashMap<>(values);
        changed.put(property, value);
        return block.state(changed);
    }

    public class_2248 method_26204() {
        return block;
    }

    public boolean method_27852(class_2248 other) {
        return block == other;
    }

    public boolean method_26221() {
        return block.comparatorOutput;
    }

    /** Read from the block entity's inventory as the game does (fill of each slot); 0 for any other block. */
    public int method_26176(class_1937 world, class_2338 pos, class_2350 direction) {
        // Every inventory block reads its fill here; in the game a crafter, chiseled bookshelf or
        // jukebox gives a level of its own.
        if (!block.comparatorOutput || !(world.method_8321(pos) instanceof class_1263 inv)) {
            return 0;
        }
        int filled = 0;
        float fill = 0.0f;
        for (int i = 0; i < inv.method_5439(); i++) {
            class_1799 stack = inv.method_5438(i);
            if (!stack.method_7960()) {
                fill += stack.method_7947() / (float) Math.min(inv.method_5444(), stack.method_7914());
                filled++;
            }
        }
        return class_3532.method_15375(fill / inv.method_5439() * 14.0f) + (filled > 0 ? 1 : 0);
    }
}
