/*
 * Reads the signal strength entering a sensor from the block opposite its facing, clamps it to
 * 0–15, and returns it with the side it was read from.
 */
package com.quamenix.redcheck.client.redstone;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_2741;

public final class SculkCalibrationUtil {
    public record FilterResult(int filter, class_2350 inputSide) {}

    /**
     * sensorState must carry the class_2741.field_12481 property, since method_11654 throws for a
     * property the state lacks.
     */
    public static FilterResult getCurrentFilter(class_1937 world, class_2338 sensorPos, class_2680 sensorState) {
        class_2350 facing = sensorState.method_11654(class_2741.field_12481);
        class_2350 inputSide = facing.method_10153();
        class_2338 inputPos = sensorPos.method_10093(inputSide);
        // The direction passed is the one from the sensor to the input block, as the game asks it.
        int filter = clamp15(world.method_49808(inputPos, inputSide));
        return new FilterResult(filter, inputSide);
    }

    /**
     * Keeps the filter in range, so -1 becomes 0 and 20 becomes 15.
     */
    private static int clamp15(int v) {
        if (v < 0) {
            return 0;
        }
        if (v > 15) {
            return 15;
        }
        return v;
    }

    private SculkCalibrationUtil() {}
}
