// Stand-in for Minecraft's SculkSensorBlock; the calibrated sensor is one with a facing as well.
package net.minecraft;

public class class_5703 extends class_2248 {
    public static final class_2754<class_5705> field_28111 = new class_2754<>("sculk_sensor_phase", class_5705.values());
    public static final class_2758 field_28112 = class_2741.field_12511;

    public class_5703(class_2769<?>... extra) {
        super(withPhaseAndPower(extra));
    }

    private static class_2769<?>[] withPhaseAndPower(class_2769<?>[] extra) {
        class_2769<?>[] all = java.util.Arrays.copyOf(extra, extra.length + 2);
        all[extra.length] = field_28111;
        all[extra.length + 1] = field_28112;
        return all;
    }
}
