/*
 * Drives the config screen that ModMenu opens the way a player would: each test first calls
 * TestGame.world for a fresh default config and session, then finds options by their shown name
 * and feeds them text through their controllers. The first test checks clamping, saving to the
 * JSON file, the effect of a saved value on the next look at a wire, how the held-items list is
 * cleaned and the return to the parent screen on close. The second checks that each option resets
 * to its field's starting value. Saved values are read back from the file with configFile rather
 * than from the in-memory config.
 */
package com.quamenix.redcheck.client;

import static com.quamenix.redcheck.client.TestGame.POS;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quamenix.redcheck.client.config.RedcheckConfig;
import com.quamenix.redcheck.client.state.ClientState;
import com.terraformersmc.modmenu.ModMenu;

import dev.isxander.yacl3.api.ConfigCategory;
import dev.isxander.yacl3.api.Option;
import dev.isxander.yacl3.gui.YACLScreen;

import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2246;
import net.minecraft.class_310;
import net.minecraft.class_437;

import org.junit.jupiter.api.Test;

/** Job 9: the config screen that Mod Menu opens. */
class ConfigScreenTest {

    /**
     * Searches the options of every category by their shown text and takes the first match; an
     * unknown name throws from orElseThrow, so a renamed option fails the test at lookup.
     */
    private static Option<?> option(YACLScreen screen, String name) {
        return screen.config.categories().stream().flatMap(c -> c.options().stream())
                .filter(o -> o.name().getString().equals(name)).findFirst().orElseThrow();
    }

    /**
     * Reads and parses the file on each call, so assertions see what save wrote to disk.
     */
    private static JsonObject configFile() throws IOException {
        return JsonParser.parseString(Files.readString(TestGame.CONFIG_FILE)).getAsJsonObject();
    }

    @Test
    void modMenuScreenSavesChangedOptionsToFileAndBehaviourThenReturnsToParent() throws IOException {
        RedcheckConfig cfg = TestGame.world("Screen");
        class_310 client = TestGame.client();
        // AUTO mode with the auto HUD off means the non-null lookAt further down can only come
        // from the value this screen saves.
        ClientState.hudMode = ClientState.HudMode.AUTO;
        cfg.autoHudEnabled = false;
        // The spaces around the id let the later check tell whether the worn-items setter ran,
        // since the held-items setter is seen to trim.
        cfg.autoHudWornItems = new ArrayList<>(List.of(" minecraft:target "));
        // The parent is made current before opening, so close can be checked to come back to this
        // exact instance.
        class_437 parent = new class_437();
        client.setScreen(parent);

        YACLScreen screen = (YACLScreen) ModMenu.openConfigScreen();
        assertSame(screen, client.field_1755);
        assertEquals(List.of("General", "Visual", "Containers", "Analysis", "Info lines"),
                screen.config.categories().stream().map(ConfigCategory::name).map(t -> t.getString()).toList());

        // 500 is above the range, and the pending value already reads 200, so the controller
        // clamps before save; the file check then confirms 200 is what gets written.
        option(screen, "HUD offset X").controller().setFromString("500");
        assertEquals(200, option(screen, "HUD offset X").pendingValue());
        option(screen, "HUD enabled by default").controller().setFromString("true");
        screen.save();
        assertEquals(200, configFile().get("hudOffsetX").getAsInt());

        // The AUTO fallback is now on, so the next tick shows the HUD on a wire.
        client.setScreen(null);
        TestGame.place(POS, class_2246.field_10091.getDefaultState());
        assertNotNull(TestGame.lookAt(POS));

        // Spaces, an empty entry and a duplicate lever: the file shows them trimmed, the blank
        // dropped and only the first lever kept, in input order.
        option(screen, "Held items").controller().setFromString(" minecraft:lever, ,minecraft:lever,minecraft:target ");
        screen.save();
        assertEquals("[\"minecraft:lever\",\"minecraft:target\"]", configFile().get("autoHudHeldItems").toString());
        // The worn items were left alone, so their setter did not rewrite the list.
        assertEquals(List.of(" minecraft:target "), cfg.autoHudWornItems);

        // The screen is made current again before close, so the parent restored afterwards comes
        // from the screen itself.
        client.setScreen(screen);
        screen.close();
        assertSame(parent, client.field_1755);
    }

    @Test
    void optionsResetToTheirFieldDefaults() {
        TestGame.world("Reset");
        YACLScreen screen = (YACLScreen) ModMenu.openConfigScreen();
        // Each pair is an option's shown name and the value its field starts with; the boxed
        // Integer or Boolean compares equal to pendingValue.
        for (var reset : List.of(List.<Object>of("HUD offset X", 10), List.<Object>of("TNT scan radius", 6),
                List.<Object>of("Repeater chain max steps", 128), List.<Object>of("HUD enabled by default", false))) {
            Option<?> option = option(screen, (String) reset.get(0));
            // Moving the value off its default first gives requestSetDefault something to undo; 1
            // differs from each numeric default listed.
            option.controller().setFromString("1");
            option.requestSetDefault();
            assertEquals(reset.get(1), option.pendingValue());
        }
    }
}
