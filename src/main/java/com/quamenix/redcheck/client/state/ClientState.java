/*
 * Keeps client-wide toggles as public static fields with no instances; HudTargetCache clears its
 * cache whenever effectiveRedstoneInfoEnabled is false.
 */
package com.quamenix.redcheck.client.state;

public final class ClientState {

    public enum HudMode {
        AUTO,
        ON,
        OFF,
    }

    public static boolean redstoneInfoEnabled = false;

    public static boolean effectiveRedstoneInfoEnabled = false;
    public static HudMode hudMode = HudMode.AUTO;
    private ClientState() {
    }
}
