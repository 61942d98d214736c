/*
 * Owns the single shared RedcheckConfig and moves it between memory and redcheck.json in Fabric's
 * config directory. load reads and validates the file, or writes the defaults when no file exists;
 * save validates the live object and writes it back. Both pass through sanitize, so out-of-range
 * numbers reach neither callers nor disk, and failures are logged rather than thrown.
 */
package com.quamenix.redcheck.client.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;

import net.fabricmc.loader.api.FabricLoader;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class RedcheckConfigManager {
    private static final Logger LOGGER = LoggerFactory.getLogger("redcheck");
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    /**
     * Starts as defaults, so get returns usable values even before load runs or after a load
     * fails.
     */
    private static RedcheckConfig config = new RedcheckConfig();

    private RedcheckConfigManager() {}

    public static RedcheckConfig get() {
        return config;
    }

    public static void load() {
        Path path = getPath();
        if (!Files.exists(path)) {
            save();
            return;
        }
        try {
            String json = Files.readString(path, StandardCharsets.UTF_8);
            // Gson builds the object through RedcheckConfig's no-argument constructor, so keys
            // missing from the file keep their field defaults; an empty file yields null, and the
            // current config is then kept.
            RedcheckConfig loaded = GSON.fromJson(json, RedcheckConfig.class);
            if (loaded != null) {
                sanitize(loaded);
                config = loaded;
            }
        } catch (Exception e) {
            LOGGER.warn("Failed to load RedCheck config from {}", path, e);
        }
    }

    public static void save() {
        Path path = getPath();
        try {
            Files.createDirectories(path.getParent());
            sanitize(config);
            Files.writeString(path, GSON.toJson(config), StandardCharsets.UTF_8);
        } catch (IOException e) {
            LOGGER.warn("Failed to save RedCheck config to {}", path, e);
        }
    }

    /**
     * Fixes values in place: null lists become empty and each number is clamped, e.g. a saved
     * tntScanRadius of 0 becomes 1 and a hudOffsetX of 300 becomes min(200, 300) = 200, then
     * max(-200, 200) = 200.
     */
    private static void sanitize(RedcheckConfig cfg) {
        if (cfg.autoHudHeldItems == null) cfg.autoHudHeldItems = new ArrayList<>();
        if (cfg.autoHudWornItems == null) cfg.autoHudWornItems = new ArrayList<>();

        cfg.repeaterChainMaxSteps = clamp(cfg.repeaterChainMaxSteps, 1, 2048);
        cfg.tntScanRadius = clamp(cfg.tntScanRadius, 1, 16);

        cfg.hudOffsetX = clamp(cfg.hudOffsetX, -200, 200);
        cfg.hudOffsetY = clamp(cfg.hudOffsetY, -200, 200);
        cfg.hudBackgroundAlpha = clamp(cfg.hudBackgroundAlpha, 0, 255);
        cfg.hudBorderAlpha = clamp(cfg.hudBorderAlpha, 0, 255);
        cfg.hudAnimationSlide = clamp(cfg.hudAnimationSlide, 0, 40);
        cfg.hudAnimationSpeed = clamp(cfg.hudAnimationSpeed, 1, 100);

        cfg.containerPanelMaxSlots = clamp(cfg.containerPanelMaxSlots, 1, 54);
        cfg.containerPanelColumns = clamp(cfg.containerPanelColumns, 1, 9);
    }

    private static int clamp(int v, int min, int max) {
        return Math.max(min, Math.min(max, v));
    }

    private static Path getPath() {
        return FabricLoader.getInstance().getConfigDir().resolve("redcheck.json");
    }
}
