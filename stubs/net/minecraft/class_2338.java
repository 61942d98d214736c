// Stand-in for Minecraft's BlockPos: an immutable block position compared by value.
package net.minecraft;

public class class_2338 {
    private final int x;
    private final int y;
    private final int z;

    public class_2338(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public int method_10263() {
        return x;
    }

    public int method_10264() {
        return y;
    }

    public int method_10260() {
        return z;
    }

    public class_2338 method_10062() {
        return this;
    }

    public class_2338 method_10093(class_2350 d) {
        return new class_2338(x + d.dx, y + d.dy, z + d.dz);
    }

    public class_2338 method_10095() {
        return method_10093(class_2350.field_11043);
    }

    public class_2338 method_10072() {
        return method_10093(class_2350.field_11035);
    }

    public class_2338 method_10078() {
        return method_10093(class_2350.field_11034);
    }

    public class_2338 method_10067() {
        return method_10093(class_2350.field_11039);
    }

    public class_2338 method_10084() {
        return method_10093(class_2350.field_11036);
    }

    public class_2338 method_10074() {
        return method_10093(class_2350.field_11033);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_2338 p && p.x == x && p.y == y && p.z == z;
    }

    @Override
    public int hashCode() {
        return (y + z * 31) * 31 + x;
    }

    /**
     * Gives "x,y,z", where the game's BlockPos prints as BlockPos{x=…, y=…, z=…}.
     */
    @Override
    public String toString() {
        return x + "," + y + "," + z;
    }
}
