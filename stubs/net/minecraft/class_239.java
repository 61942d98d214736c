// Stand-in for Minecraft's HitResult.
package net.minecraft;

public abstract class class_239 {
    /**
     * Only two of the game's three hit types; there is no entity type.
     */
    public enum class_240 {
        field_1333,
        field_1332
    }

    private final class_240 type;

    protected class_239(class_240 type) {
        this.type = type;
    }

    public class_240 method_17783() {
        return type;
    }
}
