/*
 * Holds an in-memory map, shared across the process, from "dim|x,y,z" text keys to per-container
 * stack arrays with a capture time. All writes go through putRaw, which stores a freshly built
 * array, so later changes to the caller's array do not reach the map. exportAll and importAll move
 * the whole map to and from PersistentContainerCache.
 */
package com.quamenix.redcheck.client.cache;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_5321;

import org.jspecify.annotations.Nullable;

public final class ContainerCache {

    /**
     * updatedAtMs is System.currentTimeMillis at capture, or the value read back from disk.
     */
    public record Snapshot(class_1799[] stacks, long updatedAtMs) {
        public int size() {
            return stacks.length;
        }
    }

    private static final Map<String, Snapshot> CACHE = new ConcurrentHashMap<>();

    private ContainerCache() {
    }

    /**
     * Same text format as CacheKey.toStringKey, so keys read from disk match keys built here.
     */
    public static String key(class_5321<class_1937> dim, class_2338 pos) {
        return dim.method_29177() + "|" + pos.method_10263() + "," + pos.method_10264() + "," + pos.method_10260();
    }

    public static void put(class_5321<class_1937> dim, class_2338 pos, class_1799[] stacks) {
        putRaw(key(dim, pos), new Snapshot(copyStacks(stacks), System.currentTimeMillis()));
    }

    public static @Nullable Snapshot get(class_5321<class_1937> dim, class_2338 pos) {
        return CACHE.get(key(dim, pos));
    }

    public static void putRaw(String key, Snapshot snapshot) {
        CACHE.put(key, new Snapshot(copyStacks(snapshot.stacks()), snapshot.updatedAtMs()));
    }

    public static Map<String, Snapshot> exportAll() {
        // Map.copyOf returns an unmodifiable copy of the entries; the Snapshot objects are shared,
        // not rebuilt.
        return Map.copyOf(CACHE);
    }

    public static void importAll(Map<String, Snapshot> entries) {
        // Replaces rather than merges: keys absent from the import disappear.
        CACHE.clear();
        for (var e : entries.entrySet()) {
            putRaw(e.getKey(), e.getValue());
        }
    }

    public static void clear() {
        CACHE.clear();
    }

    private static class_1799[] copyStacks(class_1799[] stacks) {
        class_1799[] copy = new class_1799[stacks.length];
        for (int i = 0; i < stacks.length; i++) {
            class_1799 s = stacks[i];
            // Null and method_7960 entries become the shared field_8037 value, so stored arrays
            // hold no nulls.
            copy[i] = (s == null || s.method_7960()) ? class_1799.field_8037 : s.method_7972();
        }
        return copy;
    }
}
