package com.quamenix.redcheck.client;

import com.quamenix.redcheck.client.config.RedcheckConfig;
import com.quamenix.redcheck.client.config.RedcheckConfigManager;
import com.quamenix.redcheck.client.state.ClientState;
import com.quamenix.redcheck.client.state.HudTargetCache;
import com.quamenix.redcheck.client.state.TargetInfo;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_310;

/**
 * Points the stand-in loader's game folder at a temporary folder and starts the mod once per JVM, as the
 * stand-in client does when it is created.
 */
public final class TestGame {
    public static final Path GAME_DIR;
    public static final Path CONFIG_FILE;
    /** The config file as the mod's start left it. */
    public static final String CONFIG_AT_START;
    public static final class_2338 POS = new class_2338(0, 64, 0);

    static {
        try {
            GAME_DIR = Files.createTempDirectory("redcheck-game");
            // This must be set before the first method_1551() call, which starts the mod and
            // writes the config into this folder.
            System.setProperty("stub.gameDir", GAME_DIR.toString());
            CONFIG_FILE = GAME_DIR.resolve("config/redcheck.json");
            // This first call starts the mod, which writes the config file read on the next line.
            class_310.method_1551();
            CONFIG_AT_START = Files.readString(CONFIG_FILE);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private TestGame() {
    }

    /** Leaves any session, puts the config and the AUTO fallback back to their defaults and joins a new singleplayer world with the HUD on. */
    public static RedcheckConfig world(String levelName) {
        class_310 client = class_310.method_1551();
        // Leaving first saves the previous session's cache before the config is reset.
        client.leave();
        defaultConfig();
        // Tests start with the HUD always on, so targets are read without the AUTO item rules.
        ClientState.hudMode = ClientState.HudMode.ON;
        ClientState.redstoneInfoEnabled = false;
        client.joinWorld(levelName);
        return RedcheckConfigManager.get();
    }

    public static class_310 client() {
        return class_310.method_1551();
    }

    public static RedcheckConfig defaultConfig() {
        try {
            // An empty object gives every field its default on load.
            Files.writeString(CONFIG_FILE, "{}");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        RedcheckConfigManager.load();
        return RedcheckConfigManager.get();
    }

    public static void place(class_2338 pos, class_2680 state) {
        class_310.method_1551().field_1687.setBlockState(pos, state);
    }

    /** Looks away and back at the position, then ticks, so the target is read anew. */
    public static TargetInfo lookAt(class_2338 pos) {
        class_310 client = class_310.method_1551();
        // Looking away and ticking first makes the next look a change of target, so a state
        // changed at the same position is read anew.
        client.lookAtNothing();
        client.tick();
        client.lookAt(pos);
        client.tick();
        return HudTargetCache.get();
    }

    /** Places the state at POS, looks at it and gives the info lines, or null when there is no info. */
    public static List<String> lines(class_2680 state) {
        place(POS, state);
        TargetInfo info = lookAt(POS);
        return info == null ? null : info.lines().stream().map(class_2561::getString).toList();
    }

    public static int power() {
        // This throws NullPointerException when nothing is targeted, so callers look at a block
        // first through lines() or lookAt().
        return HudTargetCache.get().power();
    }
}
