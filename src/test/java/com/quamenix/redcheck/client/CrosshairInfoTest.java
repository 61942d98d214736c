/*
 * Each test joins a fresh world, builds a block state and passes it to TestGame.lines, which
 * places it at POS, looks at it and returns the text of the info lines, the first being the block
 * name. power gives the same target's power number, or -1 in cases such as a repeater or an unlit
 * lamp. Blocks placed next to POS set up the cases that read the world beyond the state itself:
 * repeater chains, the calibrated sensor's input, TNT clusters and container contents. The
 * expected strings fix wording and number formats exactly.
 */
package com.quamenix.redcheck.client;

import static com.quamenix.redcheck.client.TestGame.POS;
import static com.quamenix.redcheck.client.TestGame.lines;
import static com.quamenix.redcheck.client.TestGame.place;
import static com.quamenix.redcheck.client.TestGame.power;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.quamenix.redcheck.client.config.RedcheckConfig;

import java.util.List;

import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2377;
import net.minecraft.class_2428;
import net.minecraft.class_2457;
import net.minecraft.class_2462;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_2747;
import net.minecraft.class_2766;
import net.minecraft.class_5703;
import net.minecraft.class_5705;

import org.junit.jupiter.api.Test;

/** Job 4: the info lines and power of each block family under the crosshair. */
class CrosshairInfoTest {

    private static class_2680 state(class_2248 block) {
        return block.getDefaultState();
    }

    /**
     * A repeater facing east with the given delay; placed at POS and east of it, the repeaters
     * form a chain.
     */
    private static class_2680 repeater(int delay) {
        return state(class_2246.field_10450).method_11657(class_2462.field_11177, class_2350.field_11034).method_11657(class_2462.field_11451, delay);
    }

    @Test
    void wireRepeaterChainInSecondsAndComparatorMode() {
        TestGame.world("Wires");
        // A wire at power 7 shows it both as a line and through power.
        assertEquals(List.of("Redstone Wire", "Power: 7/15"), lines(state(class_2246.field_10091).method_11657(class_2457.field_11432, 7)));
        assertEquals(7, power());

        // One redstone tick is 0.1 s, shown with two decimals: 4 ticks is 0.40 s.
        assertEquals(List.of("Repeater", "Delay: 4 ticks (0.40 s)"), lines(repeater(4)));
        place(POS.method_10078(), repeater(2));
        place(POS.method_10078().method_10078(), repeater(4));
        // Three repeaters from POS eastward with delays 1, 2 and 4 add up to 7 ticks, or 0.70 s;
        // "ticks" stays plural even for 1.
        assertEquals(List.of("Repeater", "Delay: 1 ticks (0.10 s)", "Repeater chain: 3", "Total delay: 7 ticks (0.70 s)"), lines(repeater(1)));
        // A repeater has no power number, so power gives -1.
        assertEquals(-1, power());

        assertEquals(List.of("Comparator", "Mode: Subtract"),
                lines(state(class_2246.field_10377).method_11657(class_2741.field_12534, class_2747.field_12578)));
    }

    @Test
    void noteBlockNoteNameAndInstrument() {
        TestGame.world("Notes");
        // Note 12 is twelve semitones above the lowest note, F#, one octave higher, so it reads
        // F#4.
        assertEquals(List.of("Note Block", "Note: 12/24 (F#4)", "Instrument: Bell"), lines(state(class_2246.field_10179)
                .method_11657(class_2428.field_11324, 12).method_11657(class_2428.field_11325, class_2766.field_12644)));
        // The octave goes up at C, six notes above the lowest F#.
        assertEquals("Note: 6/24 (C4)", lines(state(class_2246.field_10179).method_11657(class_2428.field_11324, 6)).get(1));
    }

    @Test
    void sculkSensorAndCalibratedSensorFilter() {
        TestGame.world("Sculk");
        assertEquals(List.of("Sculk Sensor", "Power: 5/15", "Phase: Active"), lines(state(class_2246.field_28108)
                .method_11657(class_5703.field_28112, 5).method_11657(class_5703.field_28111, class_5705.field_28122)));

        // Facing north, the sensor reads its input from the block south of it.
        place(POS.method_10072(), state(class_2246.field_22422).method_11657(class_2741.field_12511, 9));
        // Target power 9 south of the sensor sets filter 9, with its event group named after the
        // number.
        assertEquals(List.of("Calibrated Sculk Sensor", "Filter: 9 (Closing containers and blocks, deactivating, detaching)",
                "Power: 0/15", "Phase: Inactive"), lines(state(class_2246.field_43231)));
        // A powered repeater facing south outputs north, into the sensor.
        place(POS.method_10072(), state(class_2246.field_10450).method_11657(class_2462.field_11177, class_2350.field_11035).method_11657(class_2741.field_12484, true));
        // A powered repeater sends 15, which sets filter 15.
        assertEquals("Filter: 15 (Deaths and explosions)", lines(state(class_2246.field_43231)).get(1));
    }

    @Test
    void lecternDaylightDetectorBookshelfAndJukebox() {
        TestGame.world("Blocks");
        assertEquals(List.of("Lectern", "Has a book"), lines(state(class_2246.field_16330).method_11657(class_2741.field_17393, true)));
        // The inverted flag shows as night mode, and the power line matches power().
        assertEquals(List.of("Daylight Detector", "Power: 3/15", "Mode: Night (inverted)"), lines(state(class_2246.field_10429)
                .method_11657(class_2741.field_12511, 3).method_11657(net.minecraft.class_2309.field_10899, true)));
        assertEquals(3, power());
        assertEquals(List.of("Chiseled Bookshelf", "Filled slots: 2/6", "Comparator output: 3/15"), lines(state(class_2246.field_40276)
                .method_11657(class_2741.field_41317, true).method_11657(class_2741.field_41319, true)));
        // Without a record only two lines are shown, with no comparator line.
        assertEquals(List.of("Jukebox", "No record"), lines(state(class_2246.field_10223)));
        // A record gives comparator output 15, which is also what power reads.
        assertEquals(List.of("Jukebox", "Has a record", "Comparator output: 15/15"),
                lines(state(class_2246.field_10223).method_11657(class_2741.field_12544, true)));
        assertEquals(15, power());
    }

    @Test
    void copperBulbHopperCrafterComposterCauldronsTargetAndPlates() {
        TestGame.world("Mechanisms");
        // A lit, powered bulb reports power 15.
        assertEquals(List.of("Waxed Copper Bulb", "State: On", "Powered: On"), lines(state(class_2246.field_47076)
                .method_11657(class_2741.field_12548, true).method_11657(class_2741.field_12484, true)));
        assertEquals(15, power());

        // The hopper is placed first so its block entity exists to be filled; lines then places
        // the same state, and the stack is still counted.
        place(POS, state(class_2246.field_10312).method_11657(class_2377.field_11126, false));
        ((net.minecraft.class_1263) TestGame.client().field_1687.method_8321(POS)).setStack(0, new class_1799(class_2246.field_10091, 64));
        // One full stack in 5 slots gives 1 + floor(14 × 1/5) = 3.
        assertEquals(List.of("Hopper", "Enabled: Off", "Filled slots: 1/5", "Comparator output: 3/15"),
                lines(state(class_2246.field_10312).method_11657(class_2377.field_11126, false)));
        assertEquals(3, power());

        assertEquals(List.of("Crafter", "Triggered: On", "Crafting: Off"), lines(state(class_2246.field_46797).method_11657(class_2741.field_12522, true)));
        // Level 7 of 8 gives comparator output 7, which power also reads.
        assertEquals(List.of("Composter", "Level: 7/8", "Comparator output: 7/15"), lines(state(class_2246.field_17563).method_11657(class_2741.field_17586, 7)));
        assertEquals(7, power());
        // The plain cauldron shows level 0 and the lava cauldron 3 without any level property
        // being set; the powder snow cauldron shows its default of 1.
        assertEquals(List.of("Cauldron", "Level: 0/3"), lines(state(class_2246.field_10593)));
        assertEquals(List.of("Water Cauldron", "Level: 2/3"), lines(state(class_2246.field_27097).method_11657(class_2741.field_12513, 2)));
        assertEquals(List.of("Powder Snow Cauldron", "Level: 1/3"), lines(state(class_2246.field_27878)));
        assertEquals(List.of("Lava Cauldron", "Level: 3/3"), lines(state(class_2246.field_27098)));
        assertEquals(List.of("Target", "Power: 4/15"), lines(state(class_2246.field_22422).method_11657(class_2741.field_12511, 4)));
        assertEquals(List.of("Light Weighted Pressure Plate", "Power: 3/15"), lines(state(class_2246.field_10224).method_11657(class_2741.field_12511, 3)));
        assertEquals(List.of("Heavy Weighted Pressure Plate", "Power: 2/15"), lines(state(class_2246.field_10582).method_11657(class_2741.field_12511, 2)));
    }

    @Test
    void tntClusterOfFaceNeighboursWithinScanRadius() {
        TestGame.world("Tnt");
        class_2680 tnt = state(class_2246.field_10375);
        // POS itself is filled by lines, so the cluster is these five plus one: six.
        for (class_2338 p : List.of(POS.method_10095(), POS.method_10072(), POS.method_10078(), POS.method_10084(), POS.method_10084().method_10078())) {
            place(p, tnt);
        }
        // The last one touches only the one above POS, and still joins the cluster.
        assertEquals(List.of("Tnt", "TNT blocks: 6", "Estimated radius: 7.6", "Area: 17x17x17"), lines(tnt));
    }

    @Test
    void chestShowsLiveInventoryOrUnknownContents() {
        TestGame.world("Chests");
        // A never-opened chest whose slots are all empty reads as unknown rather than as empty.
        assertEquals(List.of("Chest", "Contents unknown (open it once)"), lines(state(class_2246.field_10034)));
        // An unknown chest has no power number.
        assertEquals(-1, power());

        // 13.5 of 27 slots' worth of items gives 1 + floor(0.5 * 14) = 8.
        var chest = (net.minecraft.class_1263) TestGame.client().field_1687.method_8321(POS);
        // Thirteen full stacks and a half stack fill 14 slots for 13.5 slots' worth.
        for (int i = 0; i < 13; i++) {
            chest.setStack(i, new class_1799(class_2246.field_10034, 64));
        }
        chest.setStack(13, new class_1799(class_2246.field_10034, 32));
        assertEquals(List.of("Chest", "Filled slots: 14/27", "Comparator output: 8/15"), lines(state(class_2246.field_10034)));
        assertEquals(8, power());
    }

    @Test
    void onOffStatesAndRejectedBlocks() {
        RedcheckConfig cfg = TestGame.world("States");
        // A lever that is on reports power 15.
        assertEquals(List.of("Lever", "State: On"), lines(state(class_2246.field_10363).method_11657(class_2741.field_12484, true)));
        assertEquals(15, power());
        // An unlit lamp reports -1, not 0.
        assertEquals(List.of("Redstone Lamp", "State: Off"), lines(state(class_2246.field_10524)));
        assertEquals(-1, power());

        // With both container lines off, a barrel falls through to its open state.
        cfg.showContainerFilledSlots = false;
        cfg.showContainerComparatorOutput = false;
        // The open property shows as the barrel's state once both container lines are off.
        assertEquals(List.of("Barrel", "State: On"), lines(state(class_2246.field_16328).method_11657(class_2741.field_12537, true)));

        // Air gives no target info, so lines returns null.
        assertNull(lines(state(class_2246.AIR)));
    }
}
