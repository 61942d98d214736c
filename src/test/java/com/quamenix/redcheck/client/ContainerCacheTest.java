/*
 * Checks that opening a block's container screen stores a snapshot of its slots in ContainerCache,
 * keyed by dimension and position, and that the cache is kept per world or server in a JSON file
 * under config/redcheck/cache. openChest does what a player does (place, fill, look, open) and
 * then ticks, which is when the capture is taken. class_156.advanceTime moves the clock so the
 * delayed autosave can be checked without waiting. Other tests leave and join sessions to see the
 * file written on leave and read back on join, and check CacheKey's string form.
 */
package com.quamenix.redcheck.client;

import static com.quamenix.redcheck.client.TestGame.POS;
import static com.quamenix.redcheck.client.TestGame.lines;
import static com.quamenix.redcheck.client.TestGame.place;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quamenix.redcheck.client.cache.CacheKey;
import com.quamenix.redcheck.client.cache.ContainerCache;
import com.quamenix.redcheck.client.config.RedcheckConfig;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.class_1263;
import net.minecraft.class_156;
import net.minecraft.class_1703;
import net.minecraft.class_1723;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_310;
import net.minecraft.class_465;
import net.minecraft.class_481;
import net.minecraft.class_490;

import org.junit.jupiter.api.Test;

/** Jobs 6 and 7: capturing open container screens, and the cache file of each server or world. */
class ContainerCacheTest {

    /**
     * Folder names come from the session: "mc.example.net:25565" becomes
     * server_mc.example.net_25565 and the level "My World" becomes world_My_World.
     */
    private static Path cacheFile(String folder) {
        return TestGame.GAME_DIR.resolve("config/redcheck/cache/" + folder + "/containers.json");
    }

    /** Places a chest at the position, looks at it and opens its screen, as a player would. */
    private static class_1263 openChest(class_2338 pos, int slot, class_1799 stack) {
        // The crosshair is on the chest before the screen opens, and the tick at the end is when
        // the open screen is captured.
        class_310 client = TestGame.client();
        place(pos, class_2246.field_10034.getDefaultState());
        class_1263 chest = (class_1263) client.field_1687.method_8321(pos);
        chest.setStack(slot, stack);
        client.lookAt(pos);
        client.setScreen(new class_465<>(new class_1703(chest, client.field_1724)));
        client.tick();
        return chest;
    }

    @Test
    void openChestIsCapturedOnChangeOnlyAndAutosavedThreeSecondsLater() {
        RedcheckConfig cfg = TestGame.world("Capture");
        class_310 client = TestGame.client();
        class_1263 chest = openChest(POS, 4, new class_1799(class_2246.field_10363, 10));
        // get gives null for a position that has never been captured.
        ContainerCache.Snapshot snap = ContainerCache.get(class_1937.OVERWORLD, POS);
        // The snapshot holds all 27 slots, empty ones included.
        assertEquals(27, snap.size());
        assertEquals("10 minecraft:lever", snap.stacks()[4].toString());

        // An unchanged screen does not push the save back; the save comes 3 s after the change, not before.
        class_156.advanceTime(2000);
        client.tick();
        assertFalse(Files.exists(cacheFile("world_Capture")));
        class_156.advanceTime(1500);
        client.tick();
        assertTrue(Files.exists(cacheFile("world_Capture")));

        // A change made while the screen stays open is picked up on the next tick.
        chest.setStack(5, new class_1799(class_2246.field_10363, 1));
        client.tick();
        assertEquals("1 minecraft:lever", ContainerCache.get(class_1937.OVERWORLD, POS).stacks()[5].toString());

        // The player's and creative inventories show no block's container.
        class_2338 other = POS.method_10084();
        place(other, class_2246.field_10034.getDefaultState());
        client.lookAt(other);
        // The survival inventory, the creative inventory and a container screen over the player's
        // own handler belong to no block, so nothing is stored for the chest under the crosshair.
        for (var screen : List.of(new class_490(client.field_1724), new class_481(client.field_1724),
                new class_465<>(new class_1723(client.field_1724)))) {
            client.setScreen(screen);
            client.tick();
            assertNull(ContainerCache.get(class_1937.OVERWORLD, other));
        }

        // With the cache turned off, even a real chest screen stores nothing.
        cfg.enableContainerCache = false;
        openChest(other, 1, new class_1799(class_2246.field_10363));
        assertNull(ContainerCache.get(class_1937.OVERWORLD, other));
    }

    @Test
    void serverCacheIsSavedOnLeaveAndLoadedOnJoin() throws IOException {
        TestGame.world("Before");
        class_310 client = TestGame.client();
        client.leave();
        client.joinServer("mc.example.net:25565");
        openChest(POS, 0, new class_1799(class_2246.field_10363, 64));
        // Leaving writes the server's file.
        client.leave();

        JsonObject file = JsonParser.parseString(Files.readString(cacheFile("server_mc.example.net_25565"))).getAsJsonObject();
        // Entries are keyed by dimension id, then a pipe, then x,y,z.
        var stacks = file.getAsJsonObject("minecraft:overworld|0,64,0").getAsJsonArray("stacks");
        assertEquals(27, stacks.size());
        assertEquals("minecraft:lever", stacks.get(0).getAsJsonObject().get("id").getAsString());
        assertEquals(64, stacks.get(0).getAsJsonObject().get("count").getAsInt());
        // Empty slots are written as air with count 0, which keeps all 27 entries.
        assertEquals("{\"id\":\"minecraft:air\",\"count\":0}", stacks.get(1).toString());

        // Another world has no file, so its cache starts empty; the server's comes back on joining it.
        client.joinWorld("Elsewhere");
        assertNull(ContainerCache.get(class_1937.OVERWORLD, POS));
        client.leave();
        client.joinServer("mc.example.net:25565");
        // The saved stack shows up after rejoining: one full stack of 64 in 27 slots gives 1 +
        // floor(14 × 1/27) = 1.
        assertEquals(List.of("Chest", "Filled slots: 1/27", "Comparator output: 1/15"), lines(class_2246.field_10034.getDefaultState()));
    }

    @Test
    void worldProfileFolderIsMadeSafeAndUnknownIdsLoadEmpty() throws IOException {
        TestGame.world("Other");
        // The file is written before joining "My World", so the join has to load it.
        Files.createDirectories(cacheFile("world_My_World").getParent());
        Files.writeString(cacheFile("world_My_World"), "{\"minecraft:overworld|0,64,0\": {\"updatedAtMs\": 1, \"stacks\": ["
                + "{\"id\": \"minecraft:no_such_item\", \"count\": 5}, {\"id\": \"minecraft:lever\", \"count\": 2}]}}");
        class_310 client = TestGame.client();
        client.leave();
        client.joinWorld("My World");
        class_1799[] stacks = ContainerCache.get(class_1937.OVERWORLD, POS).stacks();
        // The unknown item id loads as an empty stack, while the lever in the next slot is kept.
        assertTrue(stacks[0].method_7960());
        assertEquals("2 minecraft:lever", stacks[1].toString());
    }

    @Test
    void cacheKeyRoundTripsItsStringForm() {
        class_2338 pos = new class_2338(10, 64, -3);
        CacheKey key = CacheKey.of(class_1937.NETHER, pos);
        // The position keeps its minus sign, and ContainerCache.key builds the same text.
        assertEquals("minecraft:the_nether|10,64,-3", key.toStringKey());
        assertEquals(ContainerCache.key(class_1937.NETHER, pos), key.toStringKey());
        assertEquals(key, CacheKey.fromStringKey(key.toStringKey()));
        // A string with no position part throws ArrayIndexOutOfBoundsException.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> CacheKey.fromStringKey("minecraft:overworld"));
    }
}
