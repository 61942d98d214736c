// Stand-in for Minecraft's ItemStack: an item and a count.
package net.minecraft;

/**
 * Keeps its item and count in final fields, so a stack's count never changes after it is made,
 * unlike the game's ItemStack, whose count can be changed in place.
 */
public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(class_7923.AIR, 0);

    private final class_1792 item;
    private final int count;

    public class_1799(class_1935 item) {
        this(item, 1);
    }

    public class_1799(class_1935 item, int count) {
        this.item = item.method_8389();
        this.count = count;
    }

    public boolean method_7960() {
        return item == class_7923.AIR || count <= 0;
    }

    public class_1799 method_7972() {
        return method_7960() ? field_8037 : new class_1799(item, count);
    }

    public class_1792 method_7909() {
        return method_7960() ? class_7923.AIR : item;
    }

    public int method_7947() {
        return method_7960() ? 0 : count;
    }

    public int method_7914() {
        return item.maxCount;
    }

    @Override
    public String toString() {
        return count + " " + item;
    }
}
