// Stand-in for Minecraft's ComparatorMode.
package net.minecraft;

public enum class_2747 implements class_3542 {
    field_12576,
    field_12578;

    @Override
    public String method_15434() {
        return this == field_12576 ? "compare" : "subtract";
    }
}
