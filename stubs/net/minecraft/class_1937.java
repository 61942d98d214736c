// Stand-in for Minecraft's World: block states and block entities by position, air elsewhere.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1937 {
    public static final class_5321<class_1937> OVERWORLD = new class_5321<>(class_2960.method_60654("overworld"));
    public static final class_5321<class_1937> NETHER = new class_5321<>(class_2960.method_60654("the_nether"));

    private final class_5321<class_1937> key;
    private final Map<class_2338, class_2680> states = new HashMap<>();
    private final Map<class_2338, class_2586> blockEntities = new HashMap<>();

    public class_1937(class_5321<class_1937> key) {
        this.key = key;
    }

    public class_5321<class_1937> method_27983() {
        return key;
    }

    public class_2680 method_8320(class_2338 pos) {
        return states.getOrDefault(pos, class_2246.AIR.getDefaultState());
    }

    public class_2586 method_8321(class_2338 pos) {
        return blockEntities.get(pos);
    }

    /**
     * The power value of the state there, 15 when it is powered or lit, else 0; a repeater or comparator gives it
     * only when asked in its facing direction, as its output side is the one opposite its facing.
     */
    public int method_49808(class_2338 pos, class_2350 direction) {
        class_2680 state = method_8320(pos);
        if (state.method_26204() instanceof class_2312 && state.method_11654(class_2383.field_11177) != direction) {
            return 0;
        }
        if (state.method_28498(class_2741.field_12511)) {
            return state.method_11654(class_2741.field_12511);
        }
        // Any lit or powered state gives 15 here; in the game a lit lamp, furnace or copper bulb
        // gives none.
        boolean on = state.method_28498(class_2741.field_12484) && state.method_11654(class_2741.field_12484)
                || state.method_28498(class_2741.field_12548) && state.method_11654(class_2741.field_12548);
        return on ? 15 : 0;
    }

    /** Places a state; a new block gets a fresh inventory block entity when it has one, a state change keeps it. */
    public void setBlockState(class_2338 pos, class_2680 state) {
        class_2680 old = states.put(pos, state);
        if (old == null || old.method_26204() != state.method_26204()) {
            blockEntities.remove(pos);
            if (state.method_26204().inventorySize > 0) {
                blockEntities.put(pos, new InventoryBlockEntity(state.method_26204().inventorySize));
            }
        }
    }
}
