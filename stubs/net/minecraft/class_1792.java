// Stand-in for Minecraft's Item: only its stack limit (64 unless set).
package net.minecraft;

public class class_1792 implements class_1935 {
    final int maxCount;

    public class_1792() {
        this(64);
    }

    public class_1792(int maxCount) {
        this.maxCount = maxCount;
    }

    @Override
    public class_1792 method_8389() {
        return this;
    }

    @Override
    public String toString() {
        return String.valueOf(class_7923.field_41178.method_10221(this));
    }
}
