// Stand-in for Minecraft's ClientPlayerEntity: its 36 inventory slots and the messages shown to it.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_746 extends class_1309 {
    public record Message(class_2561 text, boolean overlay) {
        @Override
        public String toString() {
            return (overlay ? "[overlay] " : "[chat] ") + text.getString();
        }
    }

    public final SimpleInventory inventory = new SimpleInventory(36);
    public final List<Message> messages = new ArrayList<>();

    public class_746(class_1937 world) {
        super(world);
    }

    /**
     * Records the message instead of showing it in chat or above the hotbar.
     */
    public void method_7353(class_2561 text, boolean overlay) {
        messages.add(new Message(text, overlay));
    }
}
