/*
 * Checks how RedcheckConfigManager handles the file and how config fields steer drawing and info
 * lines. The first test deletes the file to see load write the start-up text, loads out-of-range
 * and null values to check clamping and fallbacks, then loads broken files to see that the loaded
 * config object is kept. The second sets fields directly on the object that world returns, then
 * reads their effect from the next render's draw calls or from lines, with no save in between.
 */
package com.quamenix.redcheck.client;

import static com.quamenix.redcheck.client.TestGame.CONFIG_FILE;
import static com.quamenix.redcheck.client.TestGame.POS;
import static com.quamenix.redcheck.client.TestGame.lines;
import static com.quamenix.redcheck.client.TestGame.place;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.quamenix.redcheck.client.config.RedcheckConfig;
import com.quamenix.redcheck.client.config.RedcheckConfigManager;

import java.io.IOException;
import java.nio.file.Files;
import java.util.List;

import net.minecraft.class_1263;
import net.minecraft.class_1799;
import net.minecraft.class_2246;

import org.junit.jupiter.api.Test;

/** Job 8: the config file, and the config values the HUD and the info lines read. */
class ConfigTest {

    @Test
    void configFileIsWrittenWhenMissingLoadedClampedAndKeptWhenBad() throws IOException {
        TestGame.world("Config");
        // Without a file, load must write the same text the mod's start wrote.
        Files.delete(CONFIG_FILE);
        RedcheckConfigManager.load();
        assertEquals(TestGame.CONFIG_AT_START, Files.readString(CONFIG_FILE));

        // Every number here is out of range and the held-items list is null; showBlockName is left
        // out of the file on purpose.
        Files.writeString(CONFIG_FILE, "{\"hudOffsetX\": 999, \"hudOffsetY\": -999, \"tntScanRadius\": 0, \"containerPanelColumns\": 12,"
                + " \"hudAnimationSpeed\": 0, \"autoHudHeldItems\": null, \"showWirePower\": false}");
        RedcheckConfigManager.load();
        RedcheckConfig cfg = RedcheckConfigManager.get();
        // Each value is pulled to its bound: 999 to 200, -999 to -200, radius 0 to 1, columns 12
        // to 9, speed 0 to 1.
        assertEquals(List.of(200, -200, 1, 9, 1), List.of(cfg.hudOffsetX, cfg.hudOffsetY, cfg.tntScanRadius, cfg.containerPanelColumns, cfg.hudAnimationSpeed));
        // A null list becomes an empty list rather than staying null.
        assertEquals(List.of(), cfg.autoHudHeldItems);
        // A field given in the file keeps its value, while a field the file leaves out keeps its
        // starting value of true.
        assertEquals(List.of(false, true), List.of(cfg.showWirePower, cfg.showBlockName));

        // Broken JSON, empty text and a top-level array each fail to give an object; get still
        // returns the same instance, so a bad file leaves the loaded config in place instead of
        // resetting it.
        for (String bad : List.of("{ not json", "", "[1, 2]")) {
            Files.writeString(CONFIG_FILE, bad);
            RedcheckConfigManager.load();
            assertSame(cfg, RedcheckConfigManager.get());
        }
    }

    @Test
    void configValuesChangeTheFrameAndTheLines() {
        RedcheckConfig cfg = TestGame.world("Values");
        // The box's left edge moves from 223 in HudPanelTest's default frame to 213 + 30 = 243.
        cfg.hudOffsetX = 30;
        cfg.hudOffsetY = 20;
        // Alpha 100 is 0x64 in the fill colour #64000000, and 50 is 0x32 in the border colour
        // #32FFDCDC.
        cfg.hudBackgroundAlpha = 100;
        cfg.hudBorderAlpha = 50;
        // Text calls lose the trailing " shadow" that HudPanelTest's frames carry.
        cfg.textShadow = false;
        // At speed 100 one render is enough to reach the final place and colours, where
        // HudPanelTest renders five frames.
        cfg.hudAnimationSpeed = 100;
        cfg.hudAnimationSlide = 40;
        place(POS, class_2246.field_10091.getDefaultState());
        TestGame.lookAt(POS);
        List<String> calls = TestGame.client().render().calls;
        assertEquals(List.of("fill 243 126 353 154 #64000000", "fill 243 126 353 127 #32FFDCDC"), calls.subList(0, 2));
        assertTrue(calls.contains("text \"Redstone Wire\" 271 130 #FFFFFFFF"));

        // Three columns and at most five slots: only five slot backgrounds (#50000000) are drawn
        // for a 27-slot chest, and slot 3 wraps to the second row.
        cfg.containerPanelColumns = 3;
        cfg.containerPanelMaxSlots = 5;
        place(POS, class_2246.field_10034.getDefaultState());
        ((class_1263) TestGame.client().field_1687.method_8321(POS)).setStack(3, new class_1799(class_2246.field_10363, 2));
        TestGame.lookAt(POS);
        TestGame.client().field_1724.setSneaking(true);
        calls = TestGame.client().render().calls;
        // Slot 3 starts the second row of three.
        assertTrue(calls.contains("overlay 2 minecraft:lever 303 185"));
        assertEquals(5, calls.stream().filter(c -> c.endsWith("#50000000")).count());

        // Radius 1 around POS reaches the TNT at one block east but not the one at two east, so
        // the count is 2, and the radius line is hidden.
        cfg.tntScanRadius = 1;
        cfg.showTntRadius = false;
        place(POS.method_10078(), class_2246.field_10375.getDefaultState());
        place(POS.method_10078().method_10078(), class_2246.field_10375.getDefaultState());
        assertEquals(List.of("Tnt", "TNT blocks: 2", "Area: 13x13x13"), lines(class_2246.field_10375.getDefaultState()));
        // With the TNT info off only the name line is left.
        cfg.showTntInfo = false;
        assertEquals(List.of("Tnt"), lines(class_2246.field_10375.getDefaultState()));
        cfg.showComposterInfo = false;
        assertEquals(List.of("Composter"), lines(class_2246.field_17563.getDefaultState()));
        // Power reads -1 once the composter's info is off.
        assertEquals(-1, TestGame.power());
    }
}
