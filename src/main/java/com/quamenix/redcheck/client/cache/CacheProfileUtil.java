/*
 * Builds the cache profile name: "server_" plus the server's field_3761, else "world_" plus the
 * singleplayer world's method_150, else null.
 */
package com.quamenix.redcheck.client.cache;

import net.minecraft.class_310;

import org.jspecify.annotations.Nullable;

public final class CacheProfileUtil {
    private CacheProfileUtil() {
    }

    public static @Nullable String getProfileId(class_310 client) {
        var server = client.method_1558();
        if (server != null) return "server_" + server.field_3761;
        if (client.method_1542()) {
            var integrated = client.method_1576();
            if (integrated != null) return "world_" + integrated.method_27728().method_150();
            return "world_singleplayer";
        }
        return null;
    }
}
