// Stand-in for Minecraft's DefaultedRegistry: an unknown id gives the default entry.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_7922<T> implements class_2378<T> {
    private final Map<class_2960, T> byId = new HashMap<>();
    private final Map<T, class_2960> ids = new HashMap<>();
    private final class_2960 defaultId;

    public class_7922(String defaultId, T defaultValue) {
        this.defaultId = class_2960.method_60654(defaultId);
        register(this.defaultId, defaultValue);
    }

    /** Adds an entry, as the game does while it boots. */
    public T register(class_2960 id, T value) {
        byId.put(id, value);
        ids.put(value, id);
        return value;
    }

    @Override
    public class_2960 method_10221(T value) {
        return ids.getOrDefault(value, defaultId);
    }

    @Override
    public boolean method_10250(class_2960 id) {
        return byId.containsKey(id);
    }

    @Override
    public T method_63535(class_2960 id) {
        return byId.getOrDefault(id, byId.get(defaultId));
    }
}
