/*
 * Estimates how many blocks of one type (field_10375) touch a start position, and a radius derived
 * from that count. estimateCluster runs a breadth-first flood over the six face neighbours, kept
 * inside a cube of scanRadius around the origin. It counts every block it reaches. estimateRadius
 * then maps the count to a radius, which TntEstimate formats as a cube size.
 */
package com.quamenix.redcheck.client.redstone;

import java.util.ArrayDeque;
import java.util.HashSet;
import java.util.Set;

import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_638;

public final class TntClusterUtil {
    public record TntEstimate(int count, double estimatedRadius, int scanRadius) {
        public String areaString() {
            // Edge of the cube around the radius, rounded up: radius 4.0 gives ceil(9.0) = 9, so
            // "9x9x9".
            int d = (int) Math.ceil(estimatedRadius * 2.0D + 1.0D);
            return d + "x" + d + "x" + d;
        }
    }

    private TntClusterUtil() {}

    public static TntEstimate estimateCluster(class_638 world, class_2338 origin, int scanRadius) {
        if (!world.method_8320(origin).method_27852(class_2246.field_10375)) {
            return new TntEstimate(0, 0.0D, scanRadius);
        }

        Set<class_2338> visited = new HashSet<>();
        ArrayDeque<class_2338> queue = new ArrayDeque<>();
        // Stores immutable copies, so set entries keep their hash if a mutable origin is passed;
        // the origin is counted as the first block.
        class_2338 start = origin.method_10062();
        visited.add(start);
        queue.add(start);

        int count = 0;
        while (!queue.isEmpty()) {
            class_2338 pos = queue.poll();
            count++;

            for (class_2338 next : neighbors(pos)) {
                if (visited.contains(next)) {
                    continue;
                }
                // Out-of-cube neighbours are never marked visited, so they are rechecked from each
                // side but never counted.
                if (!isWithin(origin, next, scanRadius)) {
                    continue;
                }
                if (!world.method_8320(next).method_27852(class_2246.field_10375)) {
                    continue;
                }

                visited.add(next.method_10062());
                queue.add(next.method_10062());
            }
        }

        double radius = estimateRadius(count);
        return new TntEstimate(count, radius, scanRadius);
    }

    private static double estimateRadius(int count) {
        if (count <= 0) {
            return 0.0D;
        }
        if (count == 1) {
            return 4.0D;
        }
        // One block gives 4.0. Five blocks give 4 + sqrt(4) * 1.6 = 7.2, which areaString shows as
        // ceil(15.4) = 16, so "16x16x16".
        return 4.0D + Math.sqrt(count - 1) * 1.6D;
    }

    /**
     * Each axis offset must be at most r, so the scan covers a cube with sides of 2r + 1 blocks.
     */
    private static boolean isWithin(class_2338 origin, class_2338 pos, int r) {
        return Math.abs(pos.method_10263() - origin.method_10263()) <= r
                && Math.abs(pos.method_10264() - origin.method_10264()) <= r
                && Math.abs(pos.method_10260() - origin.method_10260()) <= r;
    }

    private static class_2338[] neighbors(class_2338 pos) {
        return new class_2338[] {
                pos.method_10095(), pos.method_10072(), pos.method_10078(),
                pos.method_10067(), pos.method_10084(), pos.method_10074()
        };
    }
}
