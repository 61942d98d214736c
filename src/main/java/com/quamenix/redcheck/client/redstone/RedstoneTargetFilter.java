/*
 * Decides whether a block state belongs to a fixed set of blocks by testing its block against
 * lists of class_2246 constants. isRelevant is the only public entry and ORs five group checks.
 * isCoreRedstone folds in isButton and isPressurePlate, and isContainerSignalBlock folds in
 * isShulkerBox. The class holds no state, so the answer depends only on the state's block and the
 * lists written here; adding a block means adding one more method_27852 test to a group.
 */
package com.quamenix.redcheck.client.redstone;

import net.minecraft.class_2246;
import net.minecraft.class_2680;

/**
 * Only static members; the private constructor below keeps it from being created, so callers go
 * through isRelevant alone.
 */
public final class RedstoneTargetFilter {
    private RedstoneTargetFilter() {}

    /**
     * Short-circuits left to right, so a block matched by an earlier group skips the later tests.
     * Since the result is a plain OR, moving a constant between groups or listing it twice changes
     * no answer, only which group reports it. Every block checked by
     * RenderUtil.isLikelyRedstoneComponent sits in one of these groups, so anything that method
     * accepts also passes here.
     */
    public static boolean isRelevant(class_2680 state) {
        return isCoreRedstone(state) || isSignalMechanism(state) || isContainerSignalBlock(state)
                || isSpecialAnalyzedBlock(state) || isCopperBulb(state);
    }

    /**
     * Fifteen listed constants plus every button and pressure plate from the two helpers below.
     * method_27852 compares only the block, so the state's property values never change the
     * result.
     */
    private static boolean isCoreRedstone(class_2680 state) {
        return state.method_27852(class_2246.field_10091)
                || state.method_27852(class_2246.field_10523)
                || state.method_27852(class_2246.field_10301)
                || state.method_27852(class_2246.field_10450)
                || state.method_27852(class_2246.field_10377)
                || state.method_27852(class_2246.field_10282)
                || state.method_27852(class_2246.field_28108)
                || state.method_27852(class_2246.field_43231)
                || state.method_27852(class_2246.field_10429)
                || state.method_27852(class_2246.field_22422)
                || state.method_27852(class_2246.field_10179)
                || state.method_27852(class_2246.field_16330)
                || state.method_27852(class_2246.field_27171)
                || state.method_27852(class_2246.field_10363)
                || state.method_27852(class_2246.field_10348)
                || isButton(state)
                || isPressurePlate(state);
    }

    /**
     * Seven constants with no helper; a state outside them returns false here, and isRelevant then
     * moves on to the container group.
     */
    private static boolean isSignalMechanism(class_2680 state) {
        return state.method_27852(class_2246.field_10524)
                || state.method_27852(class_2246.field_10560)
                || state.method_27852(class_2246.field_10615)
                || state.method_27852(class_2246.field_10200)
                || state.method_27852(class_2246.field_10228)
                || state.method_27852(class_2246.field_10312)
                || state.method_27852(class_2246.field_46797);
    }

    /**
     * Eleven constants plus the seventeen of isShulkerBox, which is tested fourth, so the last
     * eight constants are reached only when none of the shulker constants match.
     */
    private static boolean isContainerSignalBlock(class_2680 state) {
        return state.method_27852(class_2246.field_10034)
                || state.method_27852(class_2246.field_10380)
                || state.method_27852(class_2246.field_16328)
                || isShulkerBox(state)
                || state.method_27852(class_2246.field_10181)
                || state.method_27852(class_2246.field_16333)
                || state.method_27852(class_2246.field_16334)
                || state.method_27852(class_2246.field_10333)
                || state.method_27852(class_2246.field_40276)
                || state.method_27852(class_2246.field_17563)
                || state.method_27852(class_2246.field_42752)
                || state.method_27852(class_2246.field_10223);
    }

    /**
     * Five constants; field_10375 is also the block that TntClusterUtil.estimateCluster requires
     * at its origin and floods across.
     */
    private static boolean isSpecialAnalyzedBlock(class_2680 state) {
        return state.method_27852(class_2246.field_10593)
                || state.method_27852(class_2246.field_27097)
                || state.method_27852(class_2246.field_27098)
                || state.method_27852(class_2246.field_27878)
                || state.method_27852(class_2246.field_10375);
    }

    /**
     * Eight constants; any further variant must be listed here to be accepted.
     */
    private static boolean isCopperBulb(class_2680 state) {
        return state.method_27852(class_2246.field_47072)
                || state.method_27852(class_2246.field_47073)
                || state.method_27852(class_2246.field_47074)
                || state.method_27852(class_2246.field_47075)
                || state.method_27852(class_2246.field_47076)
                || state.method_27852(class_2246.field_47077)
                || state.method_27852(class_2246.field_47078)
                || state.method_27852(class_2246.field_47079);
    }

    /**
     * Thirteen constants, reached only through isCoreRedstone.
     */
    private static boolean isButton(class_2680 state) {
        return state.method_27852(class_2246.field_10494)
                || state.method_27852(class_2246.field_23864)
                || state.method_27852(class_2246.field_10057)
                || state.method_27852(class_2246.field_10066)
                || state.method_27852(class_2246.field_10417)
                || state.method_27852(class_2246.field_10553)
                || state.method_27852(class_2246.field_10278)
                || state.method_27852(class_2246.field_10493)
                || state.method_27852(class_2246.field_37559)
                || state.method_27852(class_2246.field_42743)
                || state.method_27852(class_2246.field_40286)
                || state.method_27852(class_2246.field_22100)
                || state.method_27852(class_2246.field_22101);
    }

    /**
     * Fifteen constants, reached only through isCoreRedstone and tested after isButton.
     */
    private static boolean isPressurePlate(class_2680 state) {
        return state.method_27852(class_2246.field_10158)
                || state.method_27852(class_2246.field_23863)
                || state.method_27852(class_2246.field_10224)
                || state.method_27852(class_2246.field_10582)
                || state.method_27852(class_2246.field_10484)
                || state.method_27852(class_2246.field_10332)
                || state.method_27852(class_2246.field_10592)
                || state.method_27852(class_2246.field_10026)
                || state.method_27852(class_2246.field_10397)
                || state.method_27852(class_2246.field_10470)
                || state.method_27852(class_2246.field_37553)
                || state.method_27852(class_2246.field_42737)
                || state.method_27852(class_2246.field_40284)
                || state.method_27852(class_2246.field_22130)
                || state.method_27852(class_2246.field_22131);
    }

    /**
     * Seventeen constants, reached only through isContainerSignalBlock.
     */
    private static boolean isShulkerBox(class_2680 state) {
        return state.method_27852(class_2246.field_10603)
                || state.method_27852(class_2246.field_10199)
                || state.method_27852(class_2246.field_10407)
                || state.method_27852(class_2246.field_10063)
                || state.method_27852(class_2246.field_10203)
                || state.method_27852(class_2246.field_10600)
                || state.method_27852(class_2246.field_10275)
                || state.method_27852(class_2246.field_10051)
                || state.method_27852(class_2246.field_10140)
                || state.method_27852(class_2246.field_10320)
                || state.method_27852(class_2246.field_10532)
                || state.method_27852(class_2246.field_10268)
                || state.method_27852(class_2246.field_10605)
                || state.method_27852(class_2246.field_10373)
                || state.method_27852(class_2246.field_10055)
                || state.method_27852(class_2246.field_10068)
                || state.method_27852(class_2246.field_10371);
    }
}
