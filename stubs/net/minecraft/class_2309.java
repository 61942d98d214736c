// Stand-in for Minecraft's DaylightDetectorBlock.
package net.minecraft;

public class class_2309 extends class_2248 {
    public static final class_2758 field_10897 = class_2741.field_12511;
    public static final class_2746 field_10899 = new class_2746("inverted");

    public class_2309() {
        super(field_10897, field_10899);
    }
}
