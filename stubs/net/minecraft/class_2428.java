// Stand-in for Minecraft's NoteBlock.
package net.minecraft;

public class class_2428 extends class_2248 {
    public static final class_2754<class_2766> field_11325 = new class_2754<>("instrument", class_2766.values());
    public static final class_2758 field_11324 = new class_2758("note", 0, 24);

    public class_2428() {
        super(field_11325, field_11324, class_2741.field_12484);
    }
}
