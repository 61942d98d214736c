/*
 * Reads the draw calls of rendered frames to check the HUD box's place, colours and contents, the
 * container panel shown while sneaking, and when AUTO mode shows the HUD. frame renders several
 * frames in a row and keeps the last one, since the box fades and slides in over frames. The
 * auto-HUD test changes equipment and config lists and checks the target that lookAt returns,
 * which is null while the HUD is hidden.
 */
package com.quamenix.redcheck.client;

import static com.quamenix.redcheck.client.TestGame.POS;
import static com.quamenix.redcheck.client.TestGame.place;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.quamenix.redcheck.client.config.RedcheckConfig;
import com.quamenix.redcheck.client.state.ClientState;
import com.quamenix.redcheck.client.state.HudTargetCache;

import java.util.List;

import net.minecraft.class_1263;
import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2457;
import net.minecraft.class_310;
import net.minecraft.class_437;

import org.junit.jupiter.api.Test;

/** Jobs 5 and 3: the drawn panel, and the auto HUD by held or worn items. */
class HudPanelTest {

    /**
     * Returns null when frames is 0, since no frame is rendered.
     */
    private static List<String> frame(int frames) {
        List<String> calls = null;
        for (int i = 0; i < frames; i++) {
            calls = TestGame.client().render().calls;
        }
        return calls;
    }

    @Test
    void infoBoxBesideCrosshairWithPowerTintAndItemIcon() {
        RedcheckConfig cfg = TestGame.world("Panel");
        place(POS, class_2246.field_10091.getDefaultState().method_11657(class_2457.field_11432, 15));
        TestGame.lookAt(POS);

        // Fully faded in after five frames: box right of the crosshair (213 + 10), 28 high around y 120.
        List<String> calls = frame(5);
        // The background alpha is 0xB4 = 180, and the 1-pixel border along the top is red for this
        // power-15 wire.
        assertEquals("fill 223 106 333 134 #B4000000", calls.get(0));
        assertEquals("fill 223 106 333 107 #DCFF0000", calls.get(1));
        // The 3D icon sits 4 px inside the box, 20 px square from 227,110 to 247,130, at full
        // brightness F000F0.
        assertTrue(calls.contains("item_entity 1 minecraft:redstone_wire light F000F0 227 110 247 130 scale 18.0"));
        // The text starts at 251, 4 px right of the icon, and each line is 10 px below the one
        // before.
        assertTrue(calls.contains("text \"Redstone Wire\" 251 110 #FFFFFFFF shadow"));
        assertTrue(calls.contains("text \"Power: 15/15\" 251 120 #FFFFFFFF shadow"));

        cfg.show3dItem = false;
        // The flat icon is drawn at the same corner as the 3D one.
        assertTrue(frame(1).contains("item minecraft:redstone_wire 227 110"));

        TestGame.client().setScreen(new class_437());
        // Any open screen empties the frame.
        assertEquals(List.of(), frame(1));
    }

    @Test
    void sneakingOnChestShowsNineColumnContainerPanel() {
        TestGame.world("Sneak");
        place(POS, class_2246.field_10034.getDefaultState());
        var chest = (class_1263) TestGame.client().field_1687.method_8321(POS);
        chest.setStack(0, new class_1799(class_2246.field_10363, 5));
        chest.setStack(10, new class_1799(class_2246.field_22422, 1));
        TestGame.lookAt(POS);
        // Without sneaking, no slot overlays are drawn even once the box has faded in.
        assertFalse(frame(5).stream().anyMatch(c -> c.startsWith("overlay")));

        TestGame.client().field_1724.setSneaking(true);
        List<String> calls = frame(1);
        // Slot 10 is the second slot of the second row: one 18px step right and down from slot 0.
        assertTrue(calls.contains("overlay 5 minecraft:lever 229 147"));
        // Slot 10 is one step of 18 px right and down from slot 0: 229 + 18 = 247 and 147 + 18 =
        // 165.
        assertTrue(calls.contains("overlay 1 minecraft:target 247 165"));
        // One slot background is drawn for each of the 27 slots.
        assertEquals(27, calls.stream().filter(c -> c.endsWith("#50000000")).count());
    }

    @Test
    void autoHudShowsWhileListedItemIsHeldOrWorn() {
        RedcheckConfig cfg = TestGame.world("Auto");
        class_310 client = TestGame.client();
        ClientState.hudMode = ClientState.HudMode.AUTO;
        place(POS, class_2246.field_10091.getDefaultState());
        // In AUTO mode with the starting lists, nothing shows the HUD.
        assertNull(TestGame.lookAt(POS));

        // The entry that is not an id does not stop the lever from matching.
        cfg.autoHudHeldItems = List.of("minecraft:lever", "not an id");
        cfg.autoHudWornItems = List.of("minecraft:target");
        assertNull(TestGame.lookAt(POS));
        // A lever in slot field_6171 shows the HUD; the next two lines clear that slot and put the
        // lever in field_6173, which shows it too.
        client.field_1724.equip(class_1304.field_6171, new class_1799(class_2246.field_10363));
        assertNotNull(TestGame.lookAt(POS));
        // The empty stack clears the slot.
        client.field_1724.equip(class_1304.field_6171, class_1799.field_8037);
        client.field_1724.equip(class_1304.field_6173, new class_1799(class_2246.field_10363));
        assertNotNull(TestGame.lookAt(POS));

        // A held target is not a worn one; worn on the head it is.
        client.field_1724.equip(class_1304.field_6173, new class_1799(class_2246.field_22422));
        assertNull(TestGame.lookAt(POS));
        client.field_1724.equip(class_1304.field_6169, new class_1799(class_2246.field_22422));
        assertNotNull(TestGame.lookAt(POS));

        // Turning the auto HUD off hides it despite the target worn in field_6169, and the cached
        // target is cleared to null as well.
        cfg.autoHudEnabled = false;
        assertNull(TestGame.lookAt(POS));
        assertNull(HudTargetCache.get());
    }
}
