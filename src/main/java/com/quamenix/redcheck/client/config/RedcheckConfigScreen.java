/*
 * Builds the YetAnotherConfigLib settings screen for RedcheckConfig, grouping options into
 * general, visual, container, analysis and per-block line categories. Each option binds to a field
 * of the shared config object through a getter and setter lambda, with a reset default and, for
 * numbers, an input range; the helper methods below build the boolean and integer options. Item-id
 * lists are edited as one comma-separated string, converted by joinIds and splitIds. Saving writes
 * the config file and then resets the client's info toggle from hudEnabledByDefault.
 */
package com.quamenix.redcheck.client.config;

import com.quamenix.redcheck.client.state.ClientState;

import dev.isxander.yacl3.api.ConfigCategory;
import dev.isxander.yacl3.api.Option;
import dev.isxander.yacl3.api.OptionDescription;
import dev.isxander.yacl3.api.YetAnotherConfigLib;
import dev.isxander.yacl3.api.controller.BooleanControllerBuilder;
import dev.isxander.yacl3.api.controller.IntegerFieldControllerBuilder;
import dev.isxander.yacl3.api.controller.StringControllerBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import net.minecraft.class_2561;
import net.minecraft.class_437;

public final class RedcheckConfigScreen {
    private RedcheckConfigScreen() {}

    /**
     * Builds a new screen with parent as the screen to return to.
     */
    public static class_437 create(class_437 parent) {
        // The lambdas capture this object; if RedcheckConfigManager.load later swaps in a new one,
        // this screen keeps editing the one taken here, and only a newly built screen sees the
        // replacement.
        RedcheckConfig cfg = RedcheckConfigManager.get();

        // Categories and options appear in the order added here. The two string options reset to
        // an empty string, which splitIds turns into an empty list, matching the field
        // initializers.
        return YetAnotherConfigLib.createBuilder()
                .title(class_2561.method_43471("title.redcheck.config"))
                .category(ConfigCategory.createBuilder()
                        .name(class_2561.method_43471("category.redcheck.general"))
                        .option(boolOpt("option.redcheck.hud_enabled_by_default", "option.redcheck.hud_enabled_by_default.desc", false,
                                () -> cfg.hudEnabledByDefault, v -> cfg.hudEnabledByDefault = v))
                        .option(boolOpt("option.redcheck.auto_hud_enabled", "option.redcheck.auto_hud_enabled.desc", true,
                                () -> cfg.autoHudEnabled, v -> cfg.autoHudEnabled = v))
                        .option(Option.<String>createBuilder()
                                .name(class_2561.method_43471("option.redcheck.auto_hud_held_items"))
                                .description(OptionDescription.of(class_2561.method_43471("option.redcheck.auto_hud_held_items.desc")))
                                .binding("", () -> joinIds(cfg.autoHudHeldItems), v -> cfg.autoHudHeldItems = splitIds(v))
                                .controller(StringControllerBuilder::create)
                                .build())
                        .option(Option.<String>createBuilder()
                                .name(class_2561.method_43471("option.redcheck.auto_hud_worn_items"))
                                .description(OptionDescription.of(class_2561.method_43471("option.redcheck.auto_hud_worn_items.desc")))
                                .binding("", () -> joinIds(cfg.autoHudWornItems), v -> cfg.autoHudWornItems = splitIds(v))
                                .controller(StringControllerBuilder::create)
                                .build())
                        .build())

                .category(ConfigCategory.createBuilder()
                        .name(class_2561.method_43471("category.redcheck.visual"))
                        .option(boolOpt("option.redcheck.show_3d_item", "option.redcheck.show_3d_item.desc", true,
                                () -> cfg.show3dItem, v -> cfg.show3dItem = v))
                        .option(simpleBool("option.redcheck.text_shadow", () -> cfg.textShadow, v -> cfg.textShadow = v))
                        .option(intOpt("option.redcheck.hud_offset_x", 10, -200, 200, () -> cfg.hudOffsetX, v -> cfg.hudOffsetX = v))
                        .option(intOpt("option.redcheck.hud_offset_y", 0, -200, 200, () -> cfg.hudOffsetY, v -> cfg.hudOffsetY = v))
                        .option(intOpt("option.redcheck.hud_background_alpha", 180, 0, 255, () -> cfg.hudBackgroundAlpha, v -> cfg.hudBackgroundAlpha = v))
                        .option(intOpt("option.redcheck.hud_border_alpha", 220, 0, 255, () -> cfg.hudBorderAlpha, v -> cfg.hudBorderAlpha = v))
                        .option(intOpt("option.redcheck.hud_animation_slide", 10, 0, 40, () -> cfg.hudAnimationSlide, v -> cfg.hudAnimationSlide = v))
                        .option(intOpt("option.redcheck.hud_animation_speed", 22, 1, 100, () -> cfg.hudAnimationSpeed, v -> cfg.hudAnimationSpeed = v))
                        .build())

                .category(ConfigCategory.createBuilder()
                        .name(class_2561.method_43471("category.redcheck.container"))
                        .option(boolOpt("option.redcheck.container_panel_shift", "option.redcheck.container_panel_shift.desc", true,
                                () -> cfg.showContainerPanelOnShift, v -> cfg.showContainerPanelOnShift = v))
                        .option(boolOpt("option.redcheck.enable_container_cache", "option.redcheck.enable_container_cache.desc", true,
                                () -> cfg.enableContainerCache, v -> cfg.enableContainerCache = v))
                        .option(intOpt("option.redcheck.container_panel_max_slots", 54, 1, 54, () -> cfg.containerPanelMaxSlots, v -> cfg.containerPanelMaxSlots = v))
                        .option(intOpt("option.redcheck.container_panel_columns", 9, 1, 9, () -> cfg.containerPanelColumns, v -> cfg.containerPanelColumns = v))
                        .build())

                .category(ConfigCategory.createBuilder()
                        .name(class_2561.method_43471("category.redcheck.analysis"))
                        .option(intOpt("option.redcheck.repeater_chain_max_steps", 128, 1, 2048, () -> cfg.repeaterChainMaxSteps, v -> cfg.repeaterChainMaxSteps = v,
                                "option.redcheck.repeater_chain_max_steps.desc"))
                        .option(intOpt("option.redcheck.tnt_scan_radius", 6, 1, 16, () -> cfg.tntScanRadius, v -> cfg.tntScanRadius = v))
                        .option(simpleBool("option.redcheck.show_tnt_count", () -> cfg.showTntCount, v -> cfg.showTntCount = v))
                        .option(simpleBool("option.redcheck.show_tnt_radius", () -> cfg.showTntRadius, v -> cfg.showTntRadius = v))
                        .option(simpleBool("option.redcheck.show_tnt_area", () -> cfg.showTntArea, v -> cfg.showTntArea = v))
                        .build())

                .category(ConfigCategory.createBuilder()
                        .name(class_2561.method_43471("category.redcheck.lines"))
                        .option(simpleBool("option.redcheck.show_block_name", () -> cfg.showBlockName, v -> cfg.showBlockName = v))
                        .option(simpleBool("option.redcheck.show_wire_power", () -> cfg.showWirePower, v -> cfg.showWirePower = v))
                        .option(simpleBool("option.redcheck.show_repeater_delay", () -> cfg.showRepeaterDelay, v -> cfg.showRepeaterDelay = v))
                        .option(simpleBool("option.redcheck.show_repeater_chain", () -> cfg.showRepeaterChain, v -> cfg.showRepeaterChain = v))
                        .option(simpleBool("option.redcheck.show_comparator_mode", () -> cfg.showComparatorMode, v -> cfg.showComparatorMode = v))
                        .option(simpleBool("option.redcheck.show_container_filled_slots", () -> cfg.showContainerFilledSlots, v -> cfg.showContainerFilledSlots = v))
                        .option(simpleBool("option.redcheck.show_container_comparator_output", () -> cfg.showContainerComparatorOutput, v -> cfg.showContainerComparatorOutput = v))
                        .option(simpleBool("option.redcheck.show_binary_state", () -> cfg.showBinaryState, v -> cfg.showBinaryState = v))
                        .option(simpleBool("option.redcheck.show_note_block_info", () -> cfg.showNoteBlockInfo, v -> cfg.showNoteBlockInfo = v))
                        .option(simpleBool("option.redcheck.show_sculk_info", () -> cfg.showSculkInfo, v -> cfg.showSculkInfo = v))
                        .option(simpleBool("option.redcheck.show_lectern_info", () -> cfg.showLecternInfo, v -> cfg.showLecternInfo = v))
                        .option(simpleBool("option.redcheck.show_daylight_detector_info", () -> cfg.showDaylightDetectorInfo, v -> cfg.showDaylightDetectorInfo = v))
                        .option(simpleBool("option.redcheck.show_composter_info", () -> cfg.showComposterInfo, v -> cfg.showComposterInfo = v))
                        .option(simpleBool("option.redcheck.show_cauldron_info", () -> cfg.showCauldronInfo, v -> cfg.showCauldronInfo = v))
                        .option(simpleBool("option.redcheck.show_target_block_info", () -> cfg.showTargetBlockInfo, v -> cfg.showTargetBlockInfo = v))
                        .option(simpleBool("option.redcheck.show_weighted_plate_info", () -> cfg.showWeightedPlateInfo, v -> cfg.showWeightedPlateInfo = v))
                        .option(simpleBool("option.redcheck.show_jukebox_info", () -> cfg.showJukeboxInfo, v -> cfg.showJukeboxInfo = v))
                        .option(simpleBool("option.redcheck.show_bookshelf_info", () -> cfg.showBookshelfInfo, v -> cfg.showBookshelfInfo = v))
                        .option(simpleBool("option.redcheck.show_decorated_pot_info", () -> cfg.showDecoratedPotInfo, v -> cfg.showDecoratedPotInfo = v))
                        .option(simpleBool("option.redcheck.show_copper_bulb_info", () -> cfg.showCopperBulbInfo, v -> cfg.showCopperBulbInfo = v))
                        .option(simpleBool("option.redcheck.show_hopper_info", () -> cfg.showHopperInfo, v -> cfg.showHopperInfo = v))
                        .option(simpleBool("option.redcheck.show_crafter_info", () -> cfg.showCrafterInfo, v -> cfg.showCrafterInfo = v))
                        .option(simpleBool("option.redcheck.show_tnt_info", () -> cfg.showTntInfo, v -> cfg.showTntInfo = v))
                        .build())
                .save(() -> {
                    // The file is written first, and its sanitize clamps cfg in place; only then
                    // is the HUD flag copied, so ClientState.redstoneInfoEnabled is overwritten
                    // with hudEnabledByDefault whatever its current value.
                    RedcheckConfigManager.save();
                    ClientState.redstoneInfoEnabled = cfg.hudEnabledByDefault;
                })
                .build()
                .generateScreen(parent);
    }

    /**
     * Boolean option with a name and a description key; it is used for the five described toggles
     * in the general, visual and container categories. def is the value restored on reset and must
     * equal the field initializer, e.g. false for hudEnabledByDefault, or resetting would silently
     * change the default.
     */
    private static Option<Boolean> boolOpt(String key, String descKey, boolean def, Supplier<Boolean> getter, Consumer<Boolean> setter) {
        return Option.<Boolean>createBuilder()
                .name(class_2561.method_43471(key))
                .description(OptionDescription.of(class_2561.method_43471(descKey)))
                .binding(def, getter, setter)
                .controller(t -> BooleanControllerBuilder.create(t))
                .build();
    }

    /**
     * Boolean option without a description whose reset value is fixed at true, so it only suits
     * fields that default to true; every field passed to it here does.
     */
    private static Option<Boolean> simpleBool(String key, Supplier<Boolean> getter, Consumer<Boolean> setter) {
        return Option.<Boolean>createBuilder()
                .name(class_2561.method_43471(key))
                .binding(true, getter, setter)
                .controller(t -> BooleanControllerBuilder.create(t))
                .build();
    }

    /**
     * def is the value the option resets to, so pass the same default as the field initializer in
     * RedcheckConfig. The min/max here bound the input field and must match sanitize.
     */
    private static Option<Integer> intOpt(String key, int def, int min, int max, Supplier<Integer> getter, Consumer<Integer> setter) {
        // No description is attached here; the overload below adds one, and both apply min and max
        // only to the input field.
        return Option.<Integer>createBuilder()
                .name(class_2561.method_43471(key))
                .binding(def, getter, setter)
                .controller(opt -> IntegerFieldControllerBuilder.create(opt).min(min).max(max))
                .build();
    }

    /**
     * Same as the other intOpt, with an added description key.
     */
    private static Option<Integer> intOpt(String key, int def, int min, int max, Supplier<Integer> getter, Consumer<Integer> setter, String descKey) {
        // Used only for repeaterChainMaxSteps, the one integer option that shows a description.
        return Option.<Integer>createBuilder()
                .name(class_2561.method_43471(key))
                .description(OptionDescription.of(class_2561.method_43471(descKey)))
                .binding(def, getter, setter)
                .controller(opt -> IntegerFieldControllerBuilder.create(opt).min(min).max(max))
                .build();
    }

    /**
     * Turns a stored id list into the field text: null and blank entries are dropped and the rest
     * trimmed, e.g. [" a ", "", null, "b"] gives "a,b".
     */
    private static String joinIds(List<String> ids) {
        // A null or empty list shows as an empty field, the same as the option's reset default.
        if (ids == null || ids.isEmpty()) return "";
        // Filtering blanks before trimming keeps an all-space entry from becoming an empty segment
        // between two commas.
        return ids.stream()
                .filter(s -> s != null && !s.isBlank())
                .map(String::trim)
                .collect(Collectors.joining(","));
    }

    /**
     * Parses the edited text into a fresh mutable ArrayList: pieces are trimmed, empties dropped
     * and duplicates removed in first-seen order, e.g. " a, b,,a " gives [a, b].
     */
    private static List<String> splitIds(String text) {
        if (text == null) return new ArrayList<>();
        String t = text.trim();
        // "".split(",") would yield one empty piece, so blank input returns an empty list straight
        // away.
        if (t.isEmpty()) return new ArrayList<>();
        // String.split already drops trailing empty pieces; the filter removes inner ones left by
        // doubled commas, and distinct makes joinIds of the result drop repeated ids.
        return Arrays.stream(t.split(","))
                .map(String::trim)
                .filter(s -> !s.isEmpty())
                .distinct()
                .collect(Collectors.toCollection(ArrayList::new));
    }
}
