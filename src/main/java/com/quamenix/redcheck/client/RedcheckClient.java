/*
 * Wires the client side together: at start it loads the config, seeds the HUD toggle from
 * hudEnabledByDefault, starts in AUTO mode and registers a key binding plus join, disconnect and
 * end-of-tick handlers. Joining resets per-session state and, when a profile id is found, points
 * PersistentContainerCache at it and loads that profile's file. Disconnecting saves, drops the
 * profile and resets again. Each tick turns key presses into mode changes, stores the resulting
 * HUD visibility in ClientState, refreshes HudTargetCache and, if enabled, captures open
 * containers and lets pending saves fire.
 */
package com.quamenix.redcheck.client;

import com.quamenix.redcheck.client.cache.CacheProfileUtil;
import com.quamenix.redcheck.client.cache.ContainerCacheUpdater;
import com.quamenix.redcheck.client.cache.PersistentContainerCache;
import com.quamenix.redcheck.client.config.RedcheckConfig;
import com.quamenix.redcheck.client.config.RedcheckConfigManager;
import com.quamenix.redcheck.client.hud.CrosshairInfoHud;
import com.quamenix.redcheck.client.render.SpinningItemEntityPreview;
import com.quamenix.redcheck.client.state.ClientState;
import com.quamenix.redcheck.client.state.HudTargetCache;
import com.quamenix.redcheck.client.util.AutoHudRules;

import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.minecraft.class_2561;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3675;

public class RedcheckClient implements ClientModInitializer {

    /**
     * Assigned in onInitializeClient before the tick handler that polls it is registered.
     */
    private static class_304 infoKey;

    @Override
    public void onInitializeClient() {
        RedcheckConfigManager.load();
        // redstoneInfoEnabled only matters in AUTO mode when no item rules are configured; ON and
        // OFF ignore it.
        ClientState.redstoneInfoEnabled = RedcheckConfigManager.get().hudEnabledByDefault;
        ClientState.hudMode = ClientState.HudMode.AUTO;

        infoKey = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.redcheck.redstone_info",
                class_3675.class_307.field_1668,
                67,
                class_304.class_11900.field_62556
        ));

        ClientPlayConnectionEvents.JOIN.register((handler, sender, client) -> {
            // Runs before the profile load so nothing from the previous session carries over.
            resetRuntimeState();

            String id = CacheProfileUtil.getProfileId(client);
            // With a null id no profile is set here, and PersistentContainerCache's save, load and
            // dirty calls return early while profileId is null.
            if (id != null) {
                PersistentContainerCache.setProfileId(id);
                PersistentContainerCache.loadNow();
            }
        });

        ClientPlayConnectionEvents.DISCONNECT.register((handler, client) -> {
            // Must come before clearProfile, because saveNow returns at once when profileId is
            // null.
            PersistentContainerCache.saveNow();
            PersistentContainerCache.clearProfile();
            resetRuntimeState();
        });

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            var cfg = RedcheckConfigManager.get();
            // Depends only on config, so computing it before the key handling does not delay a
            // mode change made this tick.
            boolean autoActive = isAutoActive(cfg.autoHudEnabled, cfg.autoHudHeldItems, cfg.autoHudWornItems);

            // Calls cycleHudMode once for each true result, so several presses in one tick each
            // advance the mode.
            while (infoKey.method_1436()) {
                cycleHudMode(client);
            }

            boolean effective = computeEffectiveHudEnabled(client, cfg, autoActive);

            ClientState.effectiveRedstoneInfoEnabled = effective;

            HudTargetCache.tick(client);

            // While disabled, nothing is captured and a pending debounced save is only written by
            // a later tick with the setting on or by disconnect.
            if (cfg.enableContainerCache) {
                ContainerCacheUpdater.tick(client);
                PersistentContainerCache.tickAutoSave();
            }
        });
    }

    private static void resetRuntimeState() {
        ClientState.effectiveRedstoneInfoEnabled = false;
        HudTargetCache.clear();
        CrosshairInfoHud.reset();
        AutoHudRules.resetCache();
        SpinningItemEntityPreview.reset();
        ContainerCacheUpdater.reset();
    }

    /**
     * AUTO goes to ON, ON to OFF, OFF back to AUTO, so three presses return to the start; the
     * message is sent only when field_1724 is non-null.
     */
    private static void cycleHudMode(class_310 client) {
        var mode = ClientState.hudMode;
        ClientState.HudMode next = switch (mode) {
            case AUTO -> ClientState.HudMode.ON;
            case ON -> ClientState.HudMode.OFF;
            case OFF -> ClientState.HudMode.AUTO;
        };

        ClientState.hudMode = next;

        if (client.field_1724 != null) {
            client.field_1724.method_7353(class_2561.method_43469("text.redcheck.hud_mode", hudModeText(next)), true);
        }
    }

    private static class_2561 hudModeText(ClientState.HudMode mode) {
        return switch (mode) {
            case AUTO -> class_2561.method_43471("text.redcheck.mode.auto");
            case ON -> class_2561.method_43471("text.redcheck.mode.on");
            case OFF -> class_2561.method_43471("text.redcheck.mode.off");
        };
    }

    /**
     * AUTO with item rules lets the held and worn item match decide; AUTO without rules falls back
     * to redstoneInfoEnabled.
     */
    private static boolean computeEffectiveHudEnabled(class_310 client, RedcheckConfig cfg, boolean autoActive) {
        return switch (ClientState.hudMode) {
            case AUTO -> autoActive
                    ? AutoHudRules.shouldShowByItems(client, cfg.autoHudHeldItems, cfg.autoHudWornItems)
                    : ClientState.redstoneInfoEnabled;
            case ON -> true;
            case OFF -> false;
        };
    }

    /**
     * True only if enabled and at least one held or worn entry is non-blank; e.g. held ["", " "]
     * and worn null gives false.
     */
    private static boolean isAutoActive(boolean enabled, List<String> held, List<String> worn) {
        if (!enabled) return false;
        return hasAnyNonBlank(held) || hasAnyNonBlank(worn);
    }

    private static boolean hasAnyNonBlank(List<String> list) {
        if (list == null || list.isEmpty()) return false;
        for (String s : list) {
            if (s == null || s.isBlank()) continue;
            return true;
        }
        return false;
    }
}
