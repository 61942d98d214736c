// Stand-in for Minecraft's Properties: the shared block-state properties the mod reads.
package net.minecraft;

public final class class_2741 {
    public static final class_2754<class_2350> field_12481 = new class_2754<>("facing",
            class_2350.field_11043, class_2350.field_11035, class_2350.field_11039, class_2350.field_11034);
    public static final class_2746 field_12484 = new class_2746("powered");
    public static final class_2758 field_12511 = new class_2758("power", 0, 15);
    public static final class_2758 field_12513 = new class_2758("level", 1, 3);
    public static final class_2758 field_17586 = new class_2758("level", 0, 8);
    public static final class_2746 field_12522 = new class_2746("triggered");
    public static final class_2754<class_2747> field_12534 = new class_2754<>("mode", class_2747.values());
    public static final class_2746 field_12537 = new class_2746("open");
    public static final class_2746 field_12544 = new class_2746("has_record");
    public static final class_2746 field_12548 = new class_2746("lit");
    public static final class_2746 field_17393 = new class_2746("has_book");
    public static final class_2746 field_41317 = new class_2746("slot_0_occupied");
    public static final class_2746 field_41318 = new class_2746("slot_1_occupied");
    public static final class_2746 field_41319 = new class_2746("slot_2_occupied");
    public static final class_2746 field_41320 = new class_2746("slot_3_occupied");
    public static final class_2746 field_41321 = new class_2746("slot_4_occupied");
    public static final class_2746 field_41322 = new class_2746("slot_5_occupied");
    public static final class_2746 field_46822 = new class_2746("crafting");

    private class_2741() {
    }
}
