package com.quamenix.redcheck.client.redstone;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;

/**
 * Utilities for reading a block's comparator analog output strength.
 */
public final class AnalogOutputUtil {
  private AnalogOutputUtil() {}

  /**
   * Compute the max comparator/analog output (0..15) of a block over all directions.
   *
   * Notes:
   * - Returns -1 if the block does not emit analog output.
   */
  public static int getMaxComparatorOutput(class_1937 world, class_2338 pos, class_2680 state) {
    // Blocks without comparator output return -1 so callers can tell them apart from an output of
    // 0.
    if (!state.method_26221()) return -1;

    int max = 0;
    // Each direction and its opposite are both queried, so every side is read twice; values are
    // clamped to 0..15.
    for (class_2350 d : class_2350.values()) {
      int a = clamp15(state.method_26176(world, pos, d));
      int b = clamp15(state.method_26176(world, pos, d.method_10153()));
      max = Math.max(max, Math.max(a, b));
      // 15 is the ceiling, so the loop stops early once reached.
      if (max >= 15) return 15;
    }
    return max;
  }

  private static int clamp15(int v) {
    return Math.max(0, Math.min(15, v));
  }
}
