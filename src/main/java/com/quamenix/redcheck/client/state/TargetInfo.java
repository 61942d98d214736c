/*
 * Bundles a targeted block's position, item stack, text lines and power, where a negative power
 * means none, as hasPower reports.
 */
package com.quamenix.redcheck.client.state;

import java.util.List;

import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2561;

public record TargetInfo(class_2338 pos, class_1799 stack, List<class_2561> lines, int power) {
    public boolean hasPower() {
        return power >= 0;
    }
}
