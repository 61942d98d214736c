/*
 * Immutable dimension-plus-position key whose text form "dim|x,y,z" can be parsed back by
 * fromStringKey.
 */
package com.quamenix.redcheck.client.cache;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_5321;

public record CacheKey(String dimensionId, class_2338 pos) {

    public static CacheKey of(class_5321<class_1937> dim, class_2338 pos) {
        return new CacheKey(dim.method_29177().toString(), pos.method_10062());
    }

    public String toStringKey() {
        return dimensionId + "|" + pos.method_10263() + "," + pos.method_10264() + "," + pos.method_10260();
    }

    /**
     * Splits on the first '|' only; a missing '|' or comma throws ArrayIndexOutOfBoundsException
     * and non-numeric coordinates throw NumberFormatException.
     */
    public static CacheKey fromStringKey(String key) {
        String[] parts = key.split("\\|", 2);
        String dim = parts[0];
        String[] xyz = parts[1].split(",", 3);
        class_2338 pos = new class_2338(Integer.parseInt(xyz[0]), Integer.parseInt(xyz[1]), Integer.parseInt(xyz[2]));
        return new CacheKey(dim, pos);
    }
}
