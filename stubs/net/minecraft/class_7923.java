// Stand-in for Minecraft's Registries: the item registry, holding air and every block's item.
package net.minecraft;

public final class class_7923 {
    static final class_1792 AIR = new class_1792();
    public static final class_7922<class_1792> field_41178 = new class_7922<>("minecraft:air", AIR);

    static {
        class_2246.bootstrap();
    }

    private class_7923() {
    }
}
