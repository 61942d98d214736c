// Stand-in for Minecraft's KeyBinding: counts presses of its key code until they are consumed.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_304 {
    public record class_11900(class_2960 id) {
        public static final class_11900 field_62556 = new class_11900(class_2960.method_60654("misc"));
    }

    /** The key bindings the game's options hold; only these react to key presses. */
    public static final List<class_304> BOUND = new ArrayList<>();

    public final String translationKey;
    public final int code;
    private int timesPressed;

    /**
     * The type and category are ignored here; the game's binding keeps both.
     */
    public class_304(String translationKey, class_3675.class_307 type, int code, class_11900 category) {
        this.translationKey = translationKey;
        this.code = code;
    }

    public boolean method_1436() {
        if (timesPressed == 0) {
            return false;
        }
        timesPressed--;
        return true;
    }

    /** A press of the key with this code, as the keyboard reports it. */
    public static void press(int code) {
        BOUND.stream().filter(k -> k.code == code).forEach(k -> k.timesPressed++);
    }
}
