// Stand-in for Minecraft's SculkSensorPhase.
package net.minecraft;

public enum class_5705 implements class_3542 {
    field_28121("inactive"),
    field_28122("active"),
    field_44631("cooldown");

    private final String id;

    class_5705(String id) {
        this.id = id;
    }

    @Override
    public String method_15434() {
        return id;
    }
}
