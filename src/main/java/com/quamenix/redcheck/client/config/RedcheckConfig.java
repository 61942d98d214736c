/*
 * Holds every user setting as a public mutable field, with its default as the field initializer.
 * RedcheckConfigManager converts an instance to and from JSON with Gson and clamps the numbers.
 * RedcheckConfigScreen binds each field to an option through getter and setter lambdas. Field
 * names are the JSON keys, so renaming a field drops any saved value for it.
 */
package com.quamenix.redcheck.client.config;

import java.util.ArrayList;
import java.util.List;

public class RedcheckConfig {
    // general
    public boolean hudEnabledByDefault = false;
    public boolean autoHudEnabled = true;
    /**
     * Item ids entered on the config screen as comma-separated text; splitIds stores them trimmed,
     * non-empty and without duplicates, and sanitize replaces a null list with an empty one.
     */
    public List<String> autoHudHeldItems = new ArrayList<>();
    public List<String> autoHudWornItems = new ArrayList<>();

    // visual
    public boolean show3dItem = true;
    public boolean textShadow = true;
    /**
     * Kept within -200..200 by sanitize; the HUD numbers below have their own bounds there.
     */
    public int hudOffsetX = 10;
    public int hudOffsetY = 0;
    public int hudBackgroundAlpha = 180;
    public int hudBorderAlpha = 220;
    public int hudAnimationSlide = 10;
    public int hudAnimationSpeed = 22;

    // container panel
    public boolean showContainerPanelOnShift = true;
    public boolean enableContainerCache = true;
    public int containerPanelMaxSlots = 54;
    public int containerPanelColumns = 9;

    // analyzer numeric
    public int repeaterChainMaxSteps = 128;
    public int tntScanRadius = 6;

    // toggles
    public boolean showTntCount = true;
    public boolean showTntRadius = true;
    public boolean showTntArea = true;

    public boolean showBlockName = true;
    public boolean showWirePower = true;
    public boolean showRepeaterDelay = true;
    public boolean showRepeaterChain = true;
    public boolean showComparatorMode = true;
    public boolean showContainerFilledSlots = true;
    public boolean showContainerComparatorOutput = true;
    public boolean showBinaryState = true;
    public boolean showNoteBlockInfo = true;
    public boolean showSculkInfo = true;
    public boolean showLecternInfo = true;
    public boolean showDaylightDetectorInfo = true;
    public boolean showComposterInfo = true;
    public boolean showCauldronInfo = true;
    public boolean showTargetBlockInfo = true;
    public boolean showWeightedPlateInfo = true;
    public boolean showJukeboxInfo = true;
    public boolean showBookshelfInfo = true;
    public boolean showDecoratedPotInfo = true;
    public boolean showCopperBulbInfo = true;
    public boolean showHopperInfo = true;
    public boolean showCrafterInfo = true;
    public boolean showTntInfo = true;
}
