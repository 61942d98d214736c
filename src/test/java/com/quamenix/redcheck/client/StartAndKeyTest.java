/*
 * Checks what the mod's start leaves behind, a pretty-printed default config equal to a new
 * RedcheckConfig and a bound key with code 67, and how that key cycles ClientState.hudMode.
 * Presses are queued with pressKey and take effect on the next tick, each posting an overlay
 * message.
 */
package com.quamenix.redcheck.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.GsonBuilder;
import com.quamenix.redcheck.client.config.RedcheckConfig;
import com.quamenix.redcheck.client.state.ClientState;

import java.util.List;

import net.minecraft.class_2246;
import net.minecraft.class_304;
import net.minecraft.class_310;

import org.junit.jupiter.api.Test;

class StartAndKeyTest {

    @Test
    void startWritesDefaultConfigRegistersKeyAndAppliesHudHandler() {
        // CONFIG_AT_START is read before any test rewrites the file.
        assertEquals(new GsonBuilder().setPrettyPrinting().create().toJson(new RedcheckConfig()), TestGame.CONFIG_AT_START);
        assertTrue(class_304.BOUND.stream().anyMatch(k -> k.translationKey.equals("key.redcheck.redstone_info") && k.code == 67));

        TestGame.world("Start");
        class_310 client = TestGame.client();
        TestGame.lines(class_2246.field_10091.getDefaultState());
        // A "Power: 0/15" text call shows the HUD drawing in the freshly joined world.
        assertTrue(client.render().calls.stream().anyMatch(c -> c.startsWith("text \"Power: 0/15\"")));
    }

    @Test
    void hudKeyCyclesAutoOnOffAutoWithOverlayMessage() {
        TestGame.world("Keys");
        class_310 client = TestGame.client();
        ClientState.hudMode = ClientState.HudMode.AUTO;
        // Starting from AUTO, the key steps through On, Off and back to Auto.
        for (String mode : List.of("On", "Off", "Auto")) {
            client.pressKey(67);
            client.tick();
            var last = client.field_1724.messages.get(client.field_1724.messages.size() - 1);
            assertTrue(last.overlay());
            assertEquals("RedCheck HUD: " + mode, last.text().getString());
        }
        assertEquals(3, client.field_1724.messages.size());

        // Two presses within one tick advance the mode twice.
        client.pressKey(67);
        // From AUTO, two queued presses go to On and then to Off.
        client.pressKey(67);
        client.tick();
        assertEquals(ClientState.HudMode.OFF, ClientState.hudMode);
    }
}
