/*
 * Builds the text lines and an optional power figure shown for the block under the client's
 * crosshair. getTargetInfo reads the hit block's state, drops it if RedstoneTargetFilter rejects
 * it, then walks a fixed sequence of block checks where the first match returns, each gated by its
 * RedcheckConfig flag. Blocks that match no special case fall through to addContainerInfo, which
 * prefers the live inventory and falls back to ContainerCache, and then to a generic on/off state
 * line. Every result passes through buildIfNotEmpty or a direct TargetInfo; a power of -1 means no
 * figure. The class holds no mutable state, only constant lookup tables.
 */
package com.quamenix.redcheck.client.redstone;

import com.quamenix.redcheck.client.cache.ContainerCache;
import com.quamenix.redcheck.client.config.RedcheckConfig;
import com.quamenix.redcheck.client.config.RedcheckConfigManager;
import com.quamenix.redcheck.client.state.TargetInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.minecraft.class_124;
import net.minecraft.class_1263;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2286;
import net.minecraft.class_2309;
import net.minecraft.class_2338;
import net.minecraft.class_2377;
import net.minecraft.class_239;
import net.minecraft.class_2428;
import net.minecraft.class_2457;
import net.minecraft.class_2462;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2747;
import net.minecraft.class_2766;
import net.minecraft.class_310;
import net.minecraft.class_3965;
import net.minecraft.class_5250;
import net.minecraft.class_5703;

import org.jspecify.annotations.Nullable;

/**
 * Static-only helper; the private constructor keeps it from being instantiated.
 */
public final class RedstoneInfoText {

    /**
     * Indexed by the note value after noteColorRgb clamps it to 0..24, so the table needs exactly
     * 25 entries (0 through 24).
     */
    private static final int[] NOTE_COLORS = new int[]{0x00FF00, 0x33FF00, 0x66FF00, 0x99FF00, 0xCCFF00, 0xFFFF00, 0xFFCC00, 0xFF9900, 0xFF6600, 0xFF3300, 0xFF0000, 0xFF00AA, 0xAA00FF, 0x6600FF, 0x0000FF, 0x0066FF, 0x00CCFF, 0x00FFFF, 0x00FFCC, 0x00FF99, 0x00FF66, 0x00FF33, 0x00FF00, 0x66FF00, 0x00FF00};
    /**
     * Twelve names indexed by note % 12, so notes 0, 12 and 24 all start at index 0.
     */
    private static final String[] NOTE_NAMES = new String[]{"F#", "G", "G#", "A", "A#", "B", "C", "C#", "D", "D#", "E", "F"};
    /**
     * Order matters: getChiseledBookshelfComparatorOutput returns the 1-based position of the
     * highest true entry here, while countChiseledBookshelfSlots ignores order.
     */
    private static final class_2746[] BOOKSHELF_SLOT_PROPERTIES = new class_2746[]{class_2741.field_41317, class_2741.field_41318, class_2741.field_41319, class_2741.field_41320, class_2741.field_41321, class_2741.field_41322};

    private RedstoneInfoText() {
    }

    /**
     * Returns null when there is no world, when the hit is not a qualifying block hit, when the
     * filter rejects the state, or when the chosen branch produced no lines. Otherwise the
     * TargetInfo carries the position, a display stack, the lines and a power value (-1 for none).
     */
    public static @Nullable TargetInfo getTargetInfo(class_310 client) {
        if (client.field_1687 == null) return null;

        class_239 hit = client.field_1765;
        // Both tests are needed: the hit must be a class_3965 and must also report the field_1332
        // type. Otherwise the position would not refer to a targeted block.
        if (!(hit instanceof class_3965 blockHit) || hit.method_17783() != class_239.class_240.field_1332) return null;

        class_2338 pos = blockHit.method_17777();
        class_2680 state = client.field_1687.method_8320(pos);
        RedcheckConfig cfg = RedcheckConfigManager.get();

        // The filter runs before any line is built, so rejected blocks never get even the name
        // line.
        if (!RedstoneTargetFilter.isRelevant(state)) return null;

        List<class_2561> out = new ArrayList<>();
        // The name line is added before any branch runs. A branch whose own flag is off can
        // therefore still return a TargetInfo holding only this line, or null when showBlockName
        // is also off.
        if (cfg.showBlockName) {
            out.add(state.method_26204().method_9518());
        }

        // Built once from the block's method_8389 value and passed unchanged into every TargetInfo
        // this method returns.
        class_1799 displayStack = new class_1799(state.method_26204().method_8389());
        // -1 stands for "no power figure". Only branches that read or derive a level overwrite it.
        int power = -1;

        // TNT lines are gated by showTntInfo, then each by its own flag.
        if (state.method_27852(class_2246.field_10375)) {
            if (!cfg.showTntInfo) return buildIfNotEmpty(pos, displayStack, out, -1);
            // Estimates the cluster around the target within the configured scan radius.
            TntClusterUtil.TntEstimate estimate = TntClusterUtil.estimateCluster(client.field_1687, pos, cfg.tntScanRadius);
            if (cfg.showTntCount) out.add(class_2561.method_43469("text.redcheck.tnt.count", estimate.count()));
            // Locale.ROOT fixes the decimal separator to a dot whatever the user's locale; the
            // radius is shown with one decimal.
            if (cfg.showTntRadius) out.add(class_2561.method_43469("text.redcheck.tnt.radius", String.format(Locale.ROOT, "%.1f", estimate.estimatedRadius())));
            if (cfg.showTntArea) out.add(class_2561.method_43469("text.redcheck.tnt.area", estimate.areaString()));
            return buildIfNotEmpty(pos, displayStack, out, -1);
        }

        if (state.method_27852(class_2246.field_10179)) {
            if (!cfg.showNoteBlockInfo) {
                return buildIfNotEmpty(pos, displayStack, out, -1);
            }
            int note = state.method_11654(class_2428.field_11324);
            class_2766 instrument = state.method_11654(class_2428.field_11325);
            String instId = instrument.method_15434();

            int rgb = noteColorRgb(note);
            // Worked case: note 13 gives "13/24 (G4)", because 13 % 12 picks "G" and the octave is
            // 3 + (19 / 12) = 4. The text takes its colour from noteColorRgb(13).
            class_5250 noteValue = class_2561.method_43470(note + "/24 (" + noteName(note) + ")").method_54663(rgb);
            out.add(class_2561.method_43469("text.redcheck.note_block.note", noteValue));

            // The translation key is built from the instrument's method_15434 string, so each
            // instrument value needs its own key suffix.
            class_5250 instText = class_2561.method_43471("text.redcheck.note_block.instrument." + instId);
            out.add(class_2561.method_43469("text.redcheck.note_block.instrument", instText.method_27692(class_124.field_1080)));

            return buildIfNotEmpty(pos, displayStack, out, -1);
        }

        // The filter line comes first, then the shared state line. The second sculk branch below
        // adds only the state line.
        if (state.method_27852(class_2246.field_43231)) {
            if (cfg.showSculkInfo) {
                SculkCalibrationUtil.FilterResult res = SculkCalibrationUtil.getCurrentFilter(client.field_1687, pos, state);
                int filter = res.filter();
                // The filter value appears twice: as a number, and as the suffix of a per-filter
                // translation key.
                out.add(class_2561.method_43469("text.redcheck.sculk.filter", filter, class_2561.method_43471("text.redcheck.sculk.filter." + filter)));
                addSculkStateLine(state, out, cfg);
            }
            return buildIfNotEmpty(pos, displayStack, out, -1);
        }

        if (state.method_27852(class_2246.field_28108)) {
            if (cfg.showSculkInfo) {
                addSculkStateLine(state, out, cfg);
            }
            return buildIfNotEmpty(pos, displayStack, out, -1);
        }

        if (state.method_27852(class_2246.field_16330)) {
            if (cfg.showLecternInfo) {
                addLecternInfo(state, out);
            }
            return buildIfNotEmpty(pos, displayStack, out, -1);
        }

        if (state.method_27852(class_2246.field_10429)) {
            if (!cfg.showDaylightDetectorInfo) return buildIfNotEmpty(pos, displayStack, out, -1);
            power = state.method_11654(class_2309.field_10897);
            out.add(class_2561.method_43469("text.redcheck.daylight_power", power, 15));
            // Guarded by method_28498, so the day/night line appears only when the state carries
            // the field_10899 property.
            if (state.method_28498(class_2309.field_10899)) {
                boolean inverted = state.method_11654(class_2309.field_10899);
                out.add(class_2561.method_43469("text.redcheck.daylight_mode", class_2561.method_43471(inverted ? "text.redcheck.daylight_mode.night" : "text.redcheck.daylight_mode.day")));
            }
            return buildIfNotEmpty(pos, displayStack, out, power);
        }

        if (state.method_27852(class_2246.field_40276)) {
            if (!cfg.showBookshelfInfo) return buildIfNotEmpty(pos, displayStack, out, -1);
            // Filled count and comparator output differ. With slots 0 and 3 filled, filled is 2
            // but power is 4, the position of the highest filled slot.
            int filled = countChiseledBookshelfSlots(state);
            power = getChiseledBookshelfComparatorOutput(state);
            out.add(class_2561.method_43469("text.redcheck.filled_slots", filled, 6));
            out.add(class_2561.method_43469("text.redcheck.comparator_out", power, 15));
            return buildIfNotEmpty(pos, displayStack, out, power);
        }

        if (state.method_27852(class_2246.field_10223)) {
            if (!cfg.showJukeboxInfo) return buildIfNotEmpty(pos, displayStack, out, -1);
            // Requires the property to exist and be true. Without a record, power stays -1 and no
            // comparator line is added.
            boolean hasRecord = state.method_28498(class_2741.field_12544) && state.method_11654(class_2741.field_12544);
            out.add(class_2561.method_43471(hasRecord ? "text.redcheck.jukebox.has_record" : "text.redcheck.jukebox.no_record").method_27692(class_124.field_1080));
            if (hasRecord) {
                out.add(class_2561.method_43469("text.redcheck.comparator_out", 15, 15));
                power = 15;
            }
            return buildIfNotEmpty(pos, displayStack, out, power);
        }

        // power becomes 15 or 0 only when field_12484 is present. A state with just field_12548
        // shows the lit line and keeps -1.
        if (isCopperBulb(state)) {
            if (!cfg.showCopperBulbInfo) return buildIfNotEmpty(pos, displayStack, out, -1);
            if (state.method_28498(class_2741.field_12548)) {
                boolean lit = state.method_11654(class_2741.field_12548);
                out.add(class_2561.method_43469("text.redcheck.state", RedstoneText.onOff(lit)));
            }
            if (state.method_28498(class_2741.field_12484)) {
                boolean powered = state.method_11654(class_2741.field_12484);
                out.add(class_2561.method_43469("text.redcheck.copper_bulb.powered", RedstoneText.onOff(powered)));
                power = powered ? 15 : 0;
            }
            return buildIfNotEmpty(pos, displayStack, out, power);
        }

        if (state.method_27852(class_2246.field_10312)) {
            if (!cfg.showHopperInfo) return buildIfNotEmpty(pos, displayStack, out, -1);
            boolean enabled = state.method_11654(class_2377.field_11126);
            out.add(class_2561.method_43469("text.redcheck.hopper.enabled", RedstoneText.onOff(enabled)));
            // Container info is tried after the enabled line. Any non-null result, including the
            // -1 for an unknown inventory, wins over the enabled-based fallback.
            Integer hopperInfo = addContainerInfo(client, pos, state, out, cfg);
            if (hopperInfo != null) {
                return new TargetInfo(pos, displayStack, out, hopperInfo);
            }
            // Reached only when addContainerInfo returned null. Power is 0 when enabled is true
            // and 15 when false.
            return buildIfNotEmpty(pos, displayStack, out, enabled ? 0 : 15);
        }

        if (state.method_27852(class_2246.field_46797)) {
            if (!cfg.showCrafterInfo) return buildIfNotEmpty(pos, displayStack, out, -1);
            if (state.method_28498(class_2741.field_12522)) {
                boolean triggered = state.method_11654(class_2741.field_12522);
                out.add(class_2561.method_43469("text.redcheck.crafter.triggered", RedstoneText.onOff(triggered)));
                // Power follows field_12522 (triggered 15, otherwise 0). The crafting line that
                // follows does not change it.
                power = triggered ? 15 : 0;
            }
            if (state.method_28498(class_2741.field_46822)) {
                boolean crafting = state.method_11654(class_2741.field_46822);
                out.add(class_2561.method_43469("text.redcheck.crafter.crafting", RedstoneText.onOff(crafting)));
            }
            return buildIfNotEmpty(pos, displayStack, out, power);
        }

        if (state.method_26204() instanceof class_2457) {
            // Power is read before the flag check, so it is carried even when the wire line is
            // hidden, as long as some other line, such as the name, keeps out non-empty.
            power = state.method_11654(class_2457.field_11432);
            if (cfg.showWirePower) {
                out.add(class_2561.method_43469("text.redcheck.wire_power", power, 15));
            }
            return buildIfNotEmpty(pos, displayStack, out, power);
        }

        if (state.method_26204() instanceof class_2462) {
            int delay = state.method_11654(class_2462.field_11451);
            if (cfg.showRepeaterDelay) {
                // Delay is shown in redstone ticks and seconds at 0.1 s per tick: delay 4 gives 0.40.
                out.add(class_2561.method_43469("text.redcheck.delay", delay, String.format(Locale.ROOT, "%.2f", delay * 0.1)));
            }
            if (cfg.showRepeaterChain) {
                RepeaterChainUtil.ChainResult chain = RepeaterChainUtil.countForward(client.field_1687, pos, cfg.repeaterChainMaxSteps);
                // Chain lines appear only when more than one repeater was counted, so a lone
                // repeater adds nothing here; this branch always passes power -1.
                if (chain.repeaters() > 1) {
                    out.add(class_2561.method_43469("text.redcheck.repeater_chain", chain.repeaters()));
                    out.add(class_2561.method_43469("text.redcheck.total_delay", chain.totalDelayTicks(), String.format(Locale.ROOT, "%.2f", chain.totalDelaySeconds())));
                }
            }
            return buildIfNotEmpty(pos, displayStack, out, -1);
        }

        if (state.method_26204() instanceof class_2286) {
            if (cfg.showComparatorMode) {
                class_2747 mode = state.method_11654(class_2741.field_12534);
                // Any mode string other than "subtract" maps to the compare key.
                class_2561 modeText = class_2561.method_43471(getComparatorModeKey(mode.method_15434()));
                out.add(class_2561.method_43469("text.redcheck.comparator_mode", modeText));
            }
            return buildIfNotEmpty(pos, displayStack, out, -1);
        }

        if (state.method_27852(class_2246.field_17563)) {
            if (!cfg.showComposterInfo) return buildIfNotEmpty(pos, displayStack, out, -1);
            int level = state.method_11654(class_2741.field_17586);
            // A comparator reads the composter's level, 0 to 8.
            power = level;
            out.add(class_2561.method_43469("text.redcheck.composter_level", level, 8));
            out.add(class_2561.method_43469("text.redcheck.comparator_out", level, 15));
            return buildIfNotEmpty(pos, displayStack, out, power);
        }

        // Four block states share one branch and one flag. The level comes from field_12513 when
        // present; otherwise field_27098 is shown as 3/3 and the others as 0/3. Power stays -1.
        if (state.method_27852(class_2246.field_10593) || state.method_27852(class_2246.field_27097) || state.method_27852(class_2246.field_27098) || state.method_27852(class_2246.field_27878)) {
            if (!cfg.showCauldronInfo) return buildIfNotEmpty(pos, displayStack, out, -1);
            if (state.method_28498(class_2741.field_12513)) {
                int level = state.method_11654(class_2741.field_12513);
                out.add(class_2561.method_43469("text.redcheck.cauldron_level", level, 3));
            } else if (state.method_27852(class_2246.field_27098)) {
                out.add(class_2561.method_43469("text.redcheck.cauldron_level", 3, 3));
            } else {
                out.add(class_2561.method_43469("text.redcheck.cauldron_level", 0, 3));
            }
            return buildIfNotEmpty(pos, displayStack, out, -1);
        }

        if (state.method_27852(class_2246.field_22422)) {
            if (!cfg.showTargetBlockInfo) return buildIfNotEmpty(pos, displayStack, out, -1);
            // Without field_12511, a generic info line is shown and power stays -1.
            if (state.method_28498(class_2741.field_12511)) {
                power = state.method_11654(class_2741.field_12511);
                out.add(class_2561.method_43469("text.redcheck.target_power", power, 15));
            } else {
                out.add(class_2561.method_43471("text.redcheck.target_info"));
            }
            return buildIfNotEmpty(pos, displayStack, out, power);
        }

        // Both plate branches share showWeightedPlateInfo and differ only in their text key.
        if (state.method_27852(class_2246.field_10224)) {
            if (!cfg.showWeightedPlateInfo) return buildIfNotEmpty(pos, displayStack, out, -1);
            if (state.method_28498(class_2741.field_12511)) {
                power = state.method_11654(class_2741.field_12511);
                out.add(class_2561.method_43469("text.redcheck.pressure_plate.light", power, 15));
            }
            return buildIfNotEmpty(pos, displayStack, out, power);
        }

        if (state.method_27852(class_2246.field_10582)) {
            if (!cfg.showWeightedPlateInfo) return buildIfNotEmpty(pos, displayStack, out, -1);
            if (state.method_28498(class_2741.field_12511)) {
                power = state.method_11654(class_2741.field_12511);
                out.add(class_2561.method_43469("text.redcheck.pressure_plate.heavy", power, 15));
            }
            return buildIfNotEmpty(pos, displayStack, out, power);
        }

        // Only the disabled case returns here. With the flag on, this block continues to the
        // generic container lookup like any unmatched block.
        if (state.method_27852(class_2246.field_42752) && !cfg.showDecoratedPotInfo) return buildIfNotEmpty(pos, displayStack, out, -1);

        // Generic fallback for every block no branch above matched. A non-null result is wrapped
        // directly, without the emptiness check.
        Integer containerPower = addContainerInfo(client, pos, state, out, cfg);
        if (containerPower != null) {
            return new TargetInfo(pos, displayStack, out, containerPower);
        }

        // The three binary properties are tried in this order and only the first one present is
        // shown. Only field_12484 yields a power (15 or 0); the other two give -1.
        if (cfg.showBinaryState && state.method_28498(class_2741.field_12484)) {
            boolean v = state.method_11654(class_2741.field_12484);
            out.add(class_2561.method_43469("text.redcheck.state", RedstoneText.onOff(v)));
            return buildIfNotEmpty(pos, displayStack, out, v ? 15 : 0);
        }
        if (cfg.showBinaryState && state.method_28498(class_2741.field_12548)) {
            boolean v = state.method_11654(class_2741.field_12548);
            out.add(class_2561.method_43469("text.redcheck.state", RedstoneText.onOff(v)));
            return buildIfNotEmpty(pos, displayStack, out, -1);
        }
        if (cfg.showBinaryState && state.method_28498(class_2741.field_12537)) {
            boolean v = state.method_11654(class_2741.field_12537);
            out.add(class_2561.method_43469("text.redcheck.state", RedstoneText.onOff(v)));
            return buildIfNotEmpty(pos, displayStack, out, -1);
        }

        // Nothing matched: the result is the name line alone, or null when that is off.
        return buildIfNotEmpty(pos, displayStack, out, -1);
    }

    /**
     * Returns null when there is nothing to report, -1 with a single line when the contents are
     * unknown, or the computed comparator output. Callers use that value as the TargetInfo power.
     */
    private static @Nullable Integer addContainerInfo(class_310 client, class_2338 pos, class_2680 state, List<class_2561> out, RedcheckConfig cfg) {
        if (client.field_1687 == null) return null;

        class_2586 blockEntity = client.field_1687.method_8321(pos);
        // Proceeds only if the block entity implements class_1263 or the state's method_26221 is
        // true. The second case lets blocks without a live inventory still use the cache.
        if (!(blockEntity instanceof class_1263) && !state.method_26221()) return null;

        int slotsCount = -1;
        class_1799[] stacks = null;

        if (blockEntity instanceof class_1263 liveInv) {
            slotsCount = liveInv.method_5439();
            stacks = invToStacks(liveInv);
            // An all-empty live inventory is treated like no inventory, so the cache is consulted
            // next.
            if (!hasAnyNonEmpty(stacks)) stacks = null;
        }

        // Fall back to the cached contents when the live inventory is unavailable or appears empty
        if (stacks == null) {
            // The cache is keyed by the world's method_27983 value plus the position.
            ContainerCache.Snapshot snap = ContainerCache.get(client.field_1687.method_27983(), pos);
            if (snap != null) {
                slotsCount = snap.size();
                stacks = snap.stacks();
            }
        }

        // Unknown contents still produce a line unless both container flags are off, in which case
        // null lets the caller fall through to later checks.
        if (stacks == null || slotsCount <= 0) {
            if (!cfg.showContainerFilledSlots && !cfg.showContainerComparatorOutput) return null;
            out.add(class_2561.method_43471("text.redcheck.inventory_unknown").method_27692(class_124.field_1080));
            return -1;
        }

        ContainerAnalogUtil.ContainerAnalog analog = ContainerAnalogUtil.compute(stacks, slotsCount);
        if (cfg.showContainerFilledSlots) {
            out.add(class_2561.method_43469("text.redcheck.filled_slots", analog.filledSlots(), analog.totalSlots()));
        }
        if (cfg.showContainerComparatorOutput) {
            out.add(class_2561.method_43469("text.redcheck.comparator_out", analog.comparatorOut(), 15));
        }
        // Returned even when both display flags are off, so the caller can hold a power figure
        // with no container line.
        return analog.comparatorOut();
    }

    /**
     * Single gate that turns "no lines" into null, so a block with every relevant flag off shows
     * nothing.
     */
    private static @Nullable TargetInfo buildIfNotEmpty(class_2338 pos, class_1799 stack, List<class_2561> out, int power) {
        if (out.isEmpty()) return null;
        return new TargetInfo(pos, stack, out, power);
    }

    private static void addLecternInfo(class_2680 state, List<class_2561> out) {
        // Three outcomes: has-book, no-book, or an unknown line when the state lacks field_17393.
        if (state.method_28498(class_2741.field_17393)) {
            boolean hasBook = state.method_11654(class_2741.field_17393);
            out.add(class_2561.method_43471(hasBook ? "text.redcheck.lectern.has_book" : "text.redcheck.lectern.no_book")
                .method_27692(class_124.field_1080));
        } else {
            out.add(class_2561.method_43471("text.redcheck.lectern.unknown").method_27692(class_124.field_1080));
        }
    }

    private static void addSculkStateLine(class_2680 state, List<class_2561> out, RedcheckConfig cfg) {
        // The power line reuses the wire flag showWirePower, not the sculk flag. The phase line
        // below depends only on the property being present.
        if (cfg.showWirePower && state.method_28498(class_5703.field_28112)) {
            int power = state.method_11654(class_5703.field_28112);
            out.add(class_2561.method_43469("text.redcheck.wire_power", power, 15));
        }
        if (state.method_28498(class_5703.field_28111)) {
            String phase = state.method_11654(class_5703.field_28111).method_15434();
            out.add(class_2561.method_43469("text.redcheck.sculk.phase", phaseText(phase)).method_27692(class_124.field_1080));
        }
    }

    private static class_2561 phaseText(String phase) {
        // Any phase string other than "active" or "cooldown" maps to the inactive key.
        return switch (phase) {
            case "active" -> class_2561.method_43471("text.redcheck.sculk.phase.active");
            case "cooldown" -> class_2561.method_43471("text.redcheck.sculk.phase.cooldown");
            default -> class_2561.method_43471("text.redcheck.sculk.phase.inactive");
        };
    }

    private static int countChiseledBookshelfSlots(class_2680 state) {
        int filled = 0;
        for (class_2746 property : BOOKSHELF_SLOT_PROPERTIES) {
            // Boolean.TRUE.equals counts only values that are exactly true.
            if (Boolean.TRUE.equals(state.method_11654(property))) {
                filled++;
            }
        }
        return filled;
    }

    private static int getChiseledBookshelfComparatorOutput(class_2680 state) {
        // Scans from the last slot down and returns at the first true one. With only slot 2 filled
        // the result is 3; with no slot filled it is 0.
        for (int i = BOOKSHELF_SLOT_PROPERTIES.length - 1; i >= 0; i--) {
            if (Boolean.TRUE.equals(state.method_11654(BOOKSHELF_SLOT_PROPERTIES[i]))) {
                return i + 1;
            }
        }
        return 0;
    }

    private static boolean isCopperBulb(class_2680 state) {
        // Matches eight block constants; any other state falls through to the later branches.
        return state.method_27852(class_2246.field_47072)
            || state.method_27852(class_2246.field_47073)
            || state.method_27852(class_2246.field_47074)
            || state.method_27852(class_2246.field_47075)
            || state.method_27852(class_2246.field_47076)
            || state.method_27852(class_2246.field_47077)
            || state.method_27852(class_2246.field_47078)
            || state.method_27852(class_2246.field_47079);
    }

    private static int noteColorRgb(int note) {
        // Clamping keeps the table index in 0..24. Note -3 uses index 0 and note 30 uses index 24;
        // the mask keeps only the low 24 bits.
        int n = Math.max(0, Math.min(24, note));
        return NOTE_COLORS[n] & 0x00FFFFFF;
    }

    /**
     * Clamped the same way; the name repeats every 12 notes and the octave, 3 at note 0, goes up at
     * each C, so note 0 gives F#3, 6 gives C4, 12 gives F#4 and 24 gives F#5.
     */
    private static String noteName(int note) {
        int n = Math.max(0, Math.min(24, note));
        String name = NOTE_NAMES[n % 12];
        int octave = 3 + ((n + 6) / 12);
        return name + octave;
    }

    private static String getComparatorModeKey(String modeAsString) {
        return switch (modeAsString) {
            case "subtract" -> "text.redcheck.comparator_mode.subtract";
            default -> "text.redcheck.comparator_mode.compare";
        };
    }

    private static class_1799[] invToStacks(class_1263 inv) {
        // The array length follows method_5439, so it matches the slotsCount taken from the same
        // inventory.
        class_1799[] out = new class_1799[inv.method_5439()];
        for (int i = 0; i < out.length; i++) {
            // Each slot holds the value returned by method_7972 on the slot's stack, not the slot
            // object itself.
            out[i] = inv.method_5438(i).method_7972();
        }
        return out;
    }

    private static boolean hasAnyNonEmpty(class_1799[] stacks) {
        for (class_1799 s : stacks) {
            // Null entries are skipped. The scan stops at the first entry for which method_7960 is
            // false, and an empty array returns false.
            if (s != null && !s.method_7960()) return true;
        }
        return false;
    }
}
