/*
 * Walks forward from a start block through repeaters that all face one way, summing their delay
 * property. countForward adds each block's delay, then steps one block along its facing while the
 * next block is a repeater with that same facing. ChainResult carries the count and the tick sum,
 * and converts ticks to seconds.
 */
package com.quamenix.redcheck.client.redstone;

import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2462;
import net.minecraft.class_2680;
import net.minecraft.class_638;

public final class RepeaterChainUtil {
    /**
     * Counts and summed delay of a straight repeater run; the delays are redstone ticks of 0.1 s,
     * e.g. 8 ticks gives 0.8 s.
     */
    public record ChainResult(int repeaters, int totalDelayTicks) {
        public double totalDelaySeconds() {
            return totalDelayTicks * 0.1D;
        }
    }

    /**
     * Returns zeros when the start isn't a repeater. maxSteps caps how many repeaters are counted,
     * so maxSteps 0 gives 0 even on a repeater.
     */
    public static ChainResult countForward(class_638 world, class_2338 startPos, int maxSteps) {
        class_2680 start = world.method_8320(startPos);
        if (!(start.method_26204() instanceof class_2462)) {
            return new ChainResult(0, 0);
        }

        int repeaters = 0;
        int ticks = 0;
        class_2338 pos = startPos;

        for (int i = 0; i < maxSteps; i++) {
            class_2680 st = world.method_8320(pos);
            if (!(st.method_26204() instanceof class_2462)) {
                break;
            }

            int delay = st.method_11654(class_2462.field_11451);
            class_2350 facing = st.method_11654(class_2462.field_11177);
            repeaters++;
            ticks += delay;

            class_2338 nextPos = pos.method_10093(facing);
            class_2680 next = world.method_8320(nextPos);
            // A turned repeater ends the run and is not counted. For example, delays 2 and 3
            // facing east, then one facing north, give 2 repeaters, 5 ticks, 0.5 s.
            if (!(next.method_26204() instanceof class_2462) || next.method_11654(class_2462.field_11177) != facing) {
                break;
            }

            pos = nextPos;
        }

        return new ChainResult(repeaters, ticks);
    }

    private RepeaterChainUtil() {}
}
