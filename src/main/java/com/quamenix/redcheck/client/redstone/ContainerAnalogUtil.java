package com.quamenix.redcheck.client.redstone;

import net.minecraft.class_1263;
import net.minecraft.class_1799;
import net.minecraft.class_3532;

/**
 * Convert container contents into a vanilla-like comparator analog output (0..15).
 *
 * Formula:
 * - Compute each slot's "fill fraction" based on max stack size.
 * - Sum fractions (so partially filled slots count partially).
 * - Normalize by total slot count, scale to 14, add 1, and clamp to 0..15.
 * - An empty container yields 0.
 */
public final class ContainerAnalogUtil {
  private ContainerAnalogUtil() {}

  public record ContainerAnalog(int filledSlots, int totalSlots, int comparatorOut) {}

  /**
   * Compute analog output for a live container (client).
   *
   * @param inv container inventory
   */
  public static ContainerAnalog compute(class_1263 inv) {
    final int total = inv.method_5439();
    // A zero-slot inventory returns all zeros before any division by the slot count.
    if (total <= 0) return new ContainerAnalog(0, 0, 0);

    int filled = 0;
    float sum = 0;

    for (int i = 0; i < total; i++) {
      class_1799 s = inv.method_5438(i);
      if (s.method_7960()) continue;
      filled++;

      // The per-slot limit is the smaller of the inventory limit and the item's own stack limit;
      // e.g. 8 ender pearls of 16 count as 0.5.
      int max = Math.min(inv.method_5444(), s.method_7914());
      if (max > 0) {
        sum += (float) s.method_7947() / max;
      }
    }

    int out = computeOutput(sum, filled, total);
    return new ContainerAnalog(filled, total, out);
  }

  /**
   * Compute analog output from a snapshot array of stacks.
   *
   * @param stacks Stack array
   * @param totalSlots Declared total slots (can be larger/smaller than stacks length)
   */
  public static ContainerAnalog compute(class_1799[] stacks, int totalSlots) {
    // Negative totals are reported as 0 slots.
    if (stacks == null || totalSlots <= 0) return new ContainerAnalog(0, Math.max(totalSlots, 0), 0);

    // Only indices present in both the array and the declared size are read; missing slots count
    // as empty but still count in the divisor.
    final int d = Math.min(stacks.length, totalSlots);
    int filled = 0;
    float sum = 0;

    for (int i = 0; i < d; i++) {
      class_1799 s = stacks[i];
      if (s == null || s.method_7960()) continue;
      filled++;

      // Snapshots have no inventory to ask, so 64 is used as the inventory limit.
      int max = Math.min(64, s.method_7914());
      if (max > 0) {
        sum += (float) s.method_7947() / max;
      }
    }

    int out = computeOutput(sum, filled, totalSlots);
    return new ContainerAnalog(filled, totalSlots, out);
  }

  private static int computeOutput(float sum, int filled, int totalSlots) {
    if (filled <= 0 || totalSlots <= 0) return 0;
    // One item anywhere gives at least 1; e.g. 27 slots with sum 13.5 gives 1 + floor(0.5*14) = 8,
    // and a full container gives 15.
    int out = 1 + class_3532.method_15375((sum / totalSlots) * 14.0F);
    return class_3532.method_15340(out, 0, 15);
  }
}
