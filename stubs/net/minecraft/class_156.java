// Stand-in for Minecraft's Util: the game's millisecond clock, which tests may move forward.
package net.minecraft;

public final class class_156 {
    private static long skippedMs;

    private class_156() {
    }

    public static long method_658() {
        return System.nanoTime() / 1_000_000L + skippedMs;
    }

    /** Lets a test or the example move the clock forward instead of waiting. */
    public static void advanceTime(long ms) {
        skippedMs += ms;
    }
}
