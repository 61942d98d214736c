package com.quamenix.redcheck.client.state;

import com.quamenix.redcheck.client.redstone.RedstoneInfoText;
import com.quamenix.redcheck.client.redstone.RedstoneTargetFilter;

import net.minecraft.class_1263;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_239;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_310;
import net.minecraft.class_3965;

import org.jspecify.annotations.Nullable;

/**
 * Caches the crosshair target details so the HUD renders from a cached snapshot.
 * <ul>
 *   <li>Static blocks (e.g. lamps, wires): recomputed once when the target changes, then the cache is reused.</li>
 *   <li>Dynamic blocks (inventories and similar): recomputed every tick so their info updates live.</li>
 * </ul>
 */
public final class HudTargetCache {
    private static @Nullable class_2338 lastPos;
    private static @Nullable class_2680 lastState;
    private static @Nullable TargetInfo cachedInfo;

    private HudTargetCache() {
    }

    public static void tick(class_310 client) {
        // Without a world and player there is no target, so any stale info is dropped.
        if (client.field_1687 == null || client.field_1724 == null) {
            clear();
            return;
        }
        if (!ClientState.effectiveRedstoneInfoEnabled) {
            clear();
            return;
        }

        class_239 hit = client.field_1765;
        // Only a block hit counts; a miss or an entity hit clears the cache so get() returns null.
        if (!(hit instanceof class_3965 blockHit) || hit.method_17783() != class_239.class_240.field_1332) {
            clear();
            return;
        }

        class_2338 pos = blockHit.method_17777();
        class_2680 state = client.field_1687.method_8320(pos);
        if (!RedstoneTargetFilter.isRelevant(state)) {
            clear();
            return;
        }

        boolean dynamic = isDynamicTarget(client, pos, state);
        // Static targets are reused until the position or the exact state instance changes;
        // dynamic ones always recompute.
        if (!dynamic && pos.equals(lastPos) && state == lastState) {
            return;
        }
        // Stores an immutable copy, so a mutable hit position cannot alter the cached key later.
        lastPos = pos.method_10062();
        lastState = state;
        cachedInfo = RedstoneInfoText.getTargetInfo(client);
    }

    public static @Nullable TargetInfo get() {
        return cachedInfo;
    }

    public static @Nullable class_2338 getTargetPos() {
        return lastPos;
    }

    public static void clear() {
        lastPos = null;
        lastState = null;
        cachedInfo = null;
    }

    /**
     * Inventories, blocks with comparator output and TNT count as dynamic and are recomputed every
     * tick.
     */
    private static boolean isDynamicTarget(class_310 client, class_2338 pos, class_2680 state) {
        if (client.field_1687 == null) return false;
        class_2586 be = client.field_1687.method_8321(pos);
        return be instanceof class_1263
                || state.method_26221()
                || state.method_27852(class_2246.field_10375);
    }
}
