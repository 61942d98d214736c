/*
 * Decides whether the player's held or worn items match two configured lists of item id strings.
 * Each call turns both lists into signature strings and resolves a list into a set of registry
 * items only when its signature differs from the last one, so repeated calls reuse the cached
 * sets. It then checks the main and off stacks against the held set and the slots in ARMOR_SLOTS
 * against the worn set.
 */
package com.quamenix.redcheck.client.util;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.class_1304;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_7923;

public final class AutoHudRules {
    private static final class_1304[] ARMOR_SLOTS = new class_1304[]{
            class_1304.field_6169, class_1304.field_6174, class_1304.field_6172, class_1304.field_6166
    };
    /**
     * An empty signature equals that of a null or empty list, so such a list is never resolved and
     * its set stays empty.
     */
    private static String lastHeldSig = "";
    private static String lastWornSig = "";
    private static Set<class_1792> cachedHeld = Set.of();
    private static Set<class_1792> cachedWorn = Set.of();

    private AutoHudRules() {
    }

    /**
     * Clearing the signatures makes any non-empty list resolve again on the next shouldShowByItems
     * call.
     */
    public static void resetCache() {
        lastHeldSig = "";
        lastWornSig = "";
        cachedHeld = Set.of();
        cachedWorn = Set.of();
    }

    public static boolean shouldShowByItems(class_310 client, List<String> heldIds, List<String> wornIds) {
        if (client.field_1724 == null) return false;

        String heldSig = signature(heldIds);
        String wornSig = signature(wornIds);
        if (!heldSig.equals(lastHeldSig)) {
            cachedHeld = resolveItems(heldIds);
            lastHeldSig = heldSig;
        }
        if (!wornSig.equals(lastWornSig)) {
            cachedWorn = resolveItems(wornIds);
            lastWornSig = wornSig;
        }

        // When both sets are empty, for example because every id is blank or unknown, nothing can
        // match, so equipment is not read.
        if (cachedHeld.isEmpty() && cachedWorn.isEmpty()) return false;

        class_1799 main = client.field_1724.method_6047();
        class_1799 off = client.field_1724.method_6079();
        if (!main.method_7960() && cachedHeld.contains(main.method_7909())) return true;
        if (!off.method_7960() && cachedHeld.contains(off.method_7909())) return true;

        // Slots are checked in array order, and the first match returns at once.
        for (class_1304 slot : ARMOR_SLOTS) {
            class_1799 stack = client.field_1724.method_6118(slot);
            if (!stack.method_7960() && cachedWorn.contains(stack.method_7909())) return true;
        }
        return false;
    }

    private static String signature(List<String> ids) {
        if (ids == null || ids.isEmpty()) return "";
        // Joining ["a","b"] gives "a\nb", so a reordered list counts as changed and is resolved
        // again.
        return String.join("\n", ids);
    }

    private static Set<class_1792> resolveItems(List<String> ids) {
        HashSet<class_1792> out = new HashSet<>();
        if (ids == null) return out;
        for (String idText : ids) {
            if (idText == null || idText.isBlank()) continue;
            try {
                // Ids are trimmed and parsed, and only ids present in the item registry are added;
                // a parse failure skips just that entry.
                class_2960 id = class_2960.method_60654(idText.trim());
                if (class_7923.field_41178.method_10250(id)) {
                    out.add(class_7923.field_41178.method_63535(id));
                }
            } catch (Exception ignored) {
                // bad id
            }
        }
        return out;
    }
}
