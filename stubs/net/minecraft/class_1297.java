// Stand-in for Minecraft's Entity.
package net.minecraft;

public class class_1297 {
    public int field_6012;
    private final class_1937 world;
    private boolean sneaking;
    private boolean noGravity;

    public class_1297(class_1937 world) {
        this.world = world;
    }

    public class_1937 method_73183() {
        return world;
    }

    public boolean method_5715() {
        return sneaking;
    }

    public void setSneaking(boolean sneaking) {
        this.sneaking = sneaking;
    }

    /**
     * The flag is only stored and never read here, whereas in the game it keeps the entity from
     * falling.
     */
    public void method_5875(boolean noGravity) {
        this.noGravity = noGravity;
    }
}
