/*
 * Each tick, watches the open container screen and records its container slots into
 * ContainerCache. The key is the block the crosshair pointed at when that screen handler first
 * appeared. Static fields remember the current handler, its captured position, and the key and
 * hash of the last write. A snapshot is stored and a debounced save requested only when the key or
 * contents hash changes. No world, no handled screen, or one of the excluded screen or handler
 * types clears this tracking.
 */
package com.quamenix.redcheck.client.cache;

import java.util.Objects;

import net.minecraft.class_1263;
import net.minecraft.class_1703;
import net.minecraft.class_1723;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_239;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_310;
import net.minecraft.class_3965;
import net.minecraft.class_465;
import net.minecraft.class_481;
import net.minecraft.class_490;

import org.jspecify.annotations.Nullable;

public final class ContainerCacheUpdater {

    /**
     * A different instance from last tick means a new screen opened and the position must be
     * captured again.
     */
    private static @Nullable class_1703 lastScreenHandler;
    private static @Nullable class_2338 capturedPos;
    private static @Nullable String lastKey;
    private static int lastHash;

    private ContainerCacheUpdater() {
    }

    public static void tick(class_310 client) {
        if (client.field_1687 == null) {
            resetAll();
            return;
        }

        if (!(client.field_1755 instanceof class_465<?> handled)) {
            resetAll();
            return;
        }

        if (handled instanceof class_490
                || handled instanceof class_481) {
            resetAll();
            return;
        }

        class_1703 screenHandler = handled.method_17577();

        if (screenHandler instanceof class_1723) {
            resetAll();
            return;
        }

        // Position is captured only on a new handler's first tick, so moving the crosshair with
        // the screen open does not change the target.
        if (screenHandler != lastScreenHandler) {
            lastScreenHandler = screenHandler;
            capturedPos = captureContainerPosFromCrosshair(client);
            // Clearing lastKey makes the first tick of a new screen always write, even if its hash
            // equals the previous screen's.
            lastKey = null;
            lastHash = 0;
        }

        if (capturedPos == null) {
            return;
        }

        // The last 36 slots belong to the player inventory; container part is capped at 54 slots.
        int total = screenHandler.field_7761.size();
        if (total <= 36) {
            return;
        }
        // E.g. 63 slots gives 27 container slots; 90 slots gives 54, the cap.
        int containerSlots = Math.min(total - 36, 54);
        if (containerSlots <= 0) {
            return;
        }

        class_1799[] stacks = new class_1799[containerSlots];
        for (int i = 0; i < containerSlots; i++) {
            stacks[i] = screenHandler.field_7761.get(i).method_7677().method_7972();
        }

        String key = ContainerCache.key(client.field_1687.method_27983(), capturedPos);
        // Only item identity and count feed the hash, so changes in other stack data with the same
        // item and count trigger no write.
        int hash = quickHash(stacks);

        if (!Objects.equals(key, lastKey) || hash != lastHash) {
            ContainerCache.put(client.field_1687.method_27983(), capturedPos, stacks);
            PersistentContainerCache.markDirtyDebounced();
            lastKey = key;
            lastHash = hash;
        }
    }

    private static @Nullable class_2338 captureContainerPosFromCrosshair(class_310 client) {
        if (client.field_1687 == null) return null;

        class_239 hit = client.field_1765;
        if (!(hit instanceof class_3965 blockHit) || hit.method_17783() != class_239.class_240.field_1332) {
            return null;
        }

        class_2338 pos = blockHit.method_17777();
        class_2680 state = client.field_1687.method_8320(pos);
        class_2586 be = client.field_1687.method_8321(pos);

        // Anything that is neither a class_1263 block entity nor a method_26221 state leaves
        // capturedPos null, so the screen is ignored until a new handler appears.
        boolean isContainerLike = (be instanceof class_1263) || state.method_26221();

        return isContainerLike ? pos.method_10062() : null;
    }

    public static void reset() {
        resetAll();
    }

    private static void resetAll() {
        lastScreenHandler = null;
        capturedPos = null;
        lastKey = null;
        lastHash = 0;
    }

    private static int quickHash(class_1799[] stacks) {
        int h = 1;
        for (class_1799 s : stacks) {
            // identityHashCode differs between runs, but the hash is only compared with lastHash
            // in memory and never stored; empty slots add 0.
            h = 31 * h + (s.method_7960() ? 0 : (System.identityHashCode(s.method_7909()) * 31 + s.method_7947()));
        }
        return h;
    }
}
