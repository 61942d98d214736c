// Stand-in for Minecraft's ScreenHandler: the container's slots followed by the player's 36 inventory slots.
package net.minecraft;

public class class_1703 {
    public final class_2371<class_1735> field_7761 = new class_2371<>();

    public class_1703(class_1263 container, class_746 player) {
        for (int i = 0; i < container.method_5439(); i++) {
            field_7761.add(new class_1735(container, i));
        }
        for (int i = 0; i < 36; i++) {
            field_7761.add(new class_1735(player.inventory, i));
        }
    }
}
