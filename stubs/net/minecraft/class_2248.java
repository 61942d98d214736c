// Stand-in for Minecraft's Block: its id, properties with default values, comparator flag and item.
package net.minecraft;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class class_2248 implements class_1935 {
    private final Map<class_2769<?>, Comparable<?>> defaults = new LinkedHashMap<>();
    private final Map<Map<class_2769<?>, Comparable<?>>, class_2680> states = new HashMap<>();
    boolean comparatorOutput;
    /** Slots of the inventory block entity the block gets when placed; 0 for none. */
    int inventorySize;
    private class_2960 id;
    private class_1792 item;

    public class_2248(class_2769<?>... properties) {
        for (class_2769<?> property : properties) {
            defaults.put(property, property.defaultValue());
        }
    }

    class_2248 comparator(int inventorySize) {
        this.comparatorOutput = true;
        this.inventorySize = inventorySize;
        return this;
    }

    <T extends Comparable<T>> class_2248 startingAt(class_2769<T> property, T value) {
        defaults.put(property, value);
        return this;
    }

    /** Gives the block its id and registers its item under the same id. */
    class_2248 register(String name) {
        id = class_2960.method_60654(name);
        // The game's own English block names; here each is made from the id ("redstone_wire" gives "Redstone Wire").
        StringBuilder english = new StringBuilder();
        for (String word : name.split("_")) {
            // So "tnt" gives "Tnt", where the game says "TNT".
            english.append(english.isEmpty() ? "" : " ").append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
        }
        Language.define("block.minecraft." + name, english.toString());
        item = class_7923.field_41178.method_10250(id)
                ? class_7923.field_41178.method_63535(id)
                : class_7923.field_41178.register(id, new class_1792());
        return this;
    }

    public class_2680 getDefaultState() {
        return state(defaults);
    }

    class_2680 state(Map<class_2769<?>, Comparable<?>> values) {
        return states.computeIfAbsent(Map.copyOf(values), v -> new class_2680(this, v));
    }

    public class_5250 method_9518() {
        return class_2561.method_43471("block." + id.namespace() + "." + id.path());
    }

    @Override
    public class_1792 method_8389() {
        return item;
    }

    @Override
    public String toString() {
        return String.valueOf(id);
    }
}
