/*
 * Gives a narrower, identity-based check of a state's block against a short fixed list, separate
 * from RedstoneTargetFilter.
 */
package com.quamenix.redcheck.client.redstone;

import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2680;

public final class RenderUtil {
    /**
     * Compares the block by reference with fourteen constants; each one is also in a
     * RedstoneTargetFilter group, so true here implies isRelevant is true.
     */
    public static boolean isLikelyRedstoneComponent(class_2680 s) {
        class_2248 b = s.method_26204();
        return b == class_2246.field_10450 || b == class_2246.field_10377 || b == class_2246.field_10523 || b == class_2246.field_10301
                || b == class_2246.field_10524 || b == class_2246.field_10363 || b == class_2246.field_10494 || b == class_2246.field_10057
                || b == class_2246.field_10282 || b == class_2246.field_10200 || b == class_2246.field_10228 || b == class_2246.field_10560
                || b == class_2246.field_10615 || b == class_2246.field_22422;
    }

    private RenderUtil() {}
}
