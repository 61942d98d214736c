/*
 * Saves and loads ContainerCache as pretty-printed JSON under the Fabric config directory in
 * redcheck/cache/<profile>/containers.json, one file per profile id. markDirtyDebounced,
 * tickAutoSave, loadNow and saveNow do nothing while profileId is null. markDirtyDebounced pushes
 * the save deadline 3 s ahead and tickAutoSave writes once it has passed, so changes less than 3 s
 * apart lead to one write. Stacks pass through StackCodec, which keeps only item id and count.
 */
package com.quamenix.redcheck.client.cache;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_156;
import net.minecraft.class_1799;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class PersistentContainerCache {

    private static final Logger LOGGER = LoggerFactory.getLogger("redcheck");

    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    private static final Type ROOT_TYPE =
            new TypeToken<Map<String, ContainerSnapshotDto>>() {
            }.getType();

    private static String profileId;
    private static boolean dirty;
    /**
     * Deadline on the method_658 clock; it is never compared with the wall-clock updatedAtMs
     * values.
     */
    private static long saveAtMs;

    private PersistentContainerCache() {
    }

    public static void setProfileId(String id) {
        profileId = id;
        // Any pending save for the previous profile is dropped, not written.
        dirty = false;
        saveAtMs = 0L;
    }

    public static void clearProfile() {
        profileId = null;
        dirty = false;
        saveAtMs = 0L;
    }

    // Delays the save so that bursts of changes are written once.
    public static void markDirtyDebounced() {
        if (profileId == null) return;
        dirty = true;
        // Each call moves the deadline; marks at 0, 2000 and 4000 ms give one write at or after
        // 7000 ms.
        saveAtMs = class_156.method_658() + 3000L;
    }

    public static void tickAutoSave() {
        if (!dirty || profileId == null) return;
        if (class_156.method_658() >= saveAtMs) {
            saveNow();
        }
    }

    public static void loadNow() {
        if (profileId == null) return;
        Path file = getFile(profileId);
        // A missing file means an empty cache, so another profile's entries are not shown.
        if (!Files.exists(file)) {
            ContainerCache.clear();
            return;
        }

        try {
            String json = Files.readString(file, StandardCharsets.UTF_8);
            Map<String, ContainerSnapshotDto> root = GSON.fromJson(json, ROOT_TYPE);
            // Gson returns null for empty input, which is treated like a missing file.
            if (root == null) {
                ContainerCache.clear();
                return;
            }

            Map<String, ContainerCache.Snapshot> imported = new LinkedHashMap<>();
            for (var e : root.entrySet()) {
                List<ItemStackDto> dtoStacks = e.getValue().stacks();
                // Snapshots are collected first and imported only after the loop, so a failing
                // entry leads to the catch clearing the cache rather than leaving a partial
                // import.
                class_1799[] stacks = StackCodec.fromDto(dtoStacks);
                imported.put(e.getKey(), new ContainerCache.Snapshot(stacks, e.getValue().updatedAtMs()));
            }
            ContainerCache.importAll(imported);

        } catch (Exception e) {
            LOGGER.warn("Failed to load RedCheck persistent container cache from {}", file, e);
            ContainerCache.clear();
        }
    }

    public static void saveNow() {
        if (profileId == null) return;

        Path file = getFile(profileId);
        try {
            Files.createDirectories(file.getParent());
        } catch (IOException e) {
            LOGGER.warn("Failed to create cache directories for {}", file, e);
            return;
        }

        // Iterates a copy, so puts made during serialization do not affect this loop.
        Map<String, ContainerCache.Snapshot> all = ContainerCache.exportAll();
        Map<String, ContainerSnapshotDto> out = new LinkedHashMap<>();

        for (var e : all.entrySet()) {
            out.put(e.getKey(), new ContainerSnapshotDto(
                    e.getValue().updatedAtMs(),
                    StackCodec.toDto(e.getValue().stacks())
            ));
        }

        try {
            Files.writeString(file, GSON.toJson(out, ROOT_TYPE), StandardCharsets.UTF_8);
            // dirty clears only after a successful write; after a failure it stays set with a past
            // deadline, so tickAutoSave tries again on each tick.
            dirty = false;
        } catch (IOException e) {
            LOGGER.warn("Failed to save RedCheck persistent container cache to {}", file, e);
        }
    }

    private static Path getFile(String profileId) {
        return FabricLoader.getInstance().getConfigDir()
                .resolve("redcheck")
                .resolve("cache")
                .resolve(safe(profileId))
                .resolve("containers.json");
    }

    /**
     * Each run of other characters becomes one underscore, e.g. "server_My World!" becomes
     * "server_My_World_".
     */
    private static String safe(String s) {
        return s.replaceAll("[^a-zA-Z0-9._-]+", "_");
    }
}
