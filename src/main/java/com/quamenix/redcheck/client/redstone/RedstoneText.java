/*
 * Turns a boolean into translatable text using the redcheck on or off key.
 */
package com.quamenix.redcheck.client.redstone;

import net.minecraft.class_2561;

public final class RedstoneText {
    public static class_2561 onOff(boolean v) {
        return class_2561.method_43471(v ? "text.redcheck.bool.on" : "text.redcheck.bool.off");
    }

    private RedstoneText() {}
}
