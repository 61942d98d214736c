// Stand-in for Minecraft's Formatting: only gray, the one the mod uses.
package net.minecraft;

public enum class_124 implements class_3542 {
    field_1080;

    @Override
    public String method_15434() {
        return "gray";
    }
}
