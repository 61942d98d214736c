// Stand-in for Minecraft's Blocks: the blocks the mod looks at, with vanilla ids, properties and comparator data.
package net.minecraft;

/**
 * Holds only the blocks listed below, where the game's Blocks class holds every block.
 */
public final class class_2246 {
    public static final class_2248 AIR = block("air");
    public static final class_2248 field_10091 = new class_2457().register("redstone_wire");
    public static final class_2248 field_10523 = block("redstone_torch", class_2741.field_12548).startingAt(class_2741.field_12548, true);
    public static final class_2248 field_10301 = block("redstone_wall_torch", class_2741.field_12481, class_2741.field_12548).startingAt(class_2741.field_12548, true);
    public static final class_2248 field_10450 = new class_2462().register("repeater");
    public static final class_2248 field_10377 = new class_2286().register("comparator");
    /**
     * The observer has only powered here, where the game's observer also has a six-way facing.
     */
    public static final class_2248 field_10282 = block("observer", class_2741.field_12484);
    /**
     * The pistons get no properties here, where the game's have facing and extended.
     */
    public static final class_2248 field_10560 = block("piston");
    public static final class_2248 field_10615 = block("sticky_piston");
    /**
     * The lever and the buttons below lack the game's face property (floor, wall or ceiling).
     */
    public static final class_2248 field_10363 = block("lever", class_2741.field_12481, class_2741.field_12484);
    /**
     * The game's tripwire hook also has attached.
     */
    public static final class_2248 field_10348 = block("tripwire_hook", class_2741.field_12481, class_2741.field_12484);
    public static final class_2248 field_10524 = block("redstone_lamp", class_2741.field_12548);
    public static final class_2248 field_10429 = new class_2309().register("daylight_detector");
    public static final class_2248 field_22422 = block("target", class_2741.field_12511);
    /**
     * The game's lightning rod also has a six-way facing and waterlogged.
     */
    public static final class_2248 field_27171 = block("lightning_rod", class_2741.field_12484);
    public static final class_2248 field_10179 = new class_2428().register("note_block");
    /**
     * The game's TNT has unstable, which is not given here.
     */
    public static final class_2248 field_10375 = block("tnt");
    /**
     * comparator(0) marks comparator output, but with no slots these blocks get no block entity
     * when placed, so class_2680 reads 0 from them. The game instead reads a value from each, such
     * as a lectern's page or a composter's level.
     */
    public static final class_2248 field_28108 = new class_5703().register("sculk_sensor").comparator(0);
    public static final class_2248 field_43231 = new class_5703(class_2741.field_12481).register("calibrated_sculk_sensor").comparator(0);
    public static final class_2248 field_16330 = block("lectern", class_2741.field_12481, class_2741.field_12484, class_2741.field_17393).comparator(0);
    /**
     * The dispenser, dropper and crafter lack the game's facing (orientation for the crafter).
     */
    public static final class_2248 field_10200 = block("dispenser", class_2741.field_12522).comparator(9);
    public static final class_2248 field_10228 = block("dropper", class_2741.field_12522).comparator(9);
    public static final class_2248 field_10312 = new class_2377().register("hopper").comparator(5);
    public static final class_2248 field_46797 = block("crafter", class_2741.field_12522, class_2741.field_46822).comparator(9);
    /**
     * The chests lack the game's type and waterlogged, so each one is a single 27-slot chest.
     */
    public static final class_2248 field_10034 = block("chest", class_2741.field_12481).comparator(27);
    public static final class_2248 field_10380 = block("trapped_chest", class_2741.field_12481).comparator(27);
    public static final class_2248 field_16328 = block("barrel", class_2741.field_12537).comparator(27);
    public static final class_2248 field_10181 = block("furnace", class_2741.field_12481, class_2741.field_12548).comparator(3);
    public static final class_2248 field_16333 = block("blast_furnace", class_2741.field_12481, class_2741.field_12548).comparator(3);
    public static final class_2248 field_16334 = block("smoker", class_2741.field_12481, class_2741.field_12548).comparator(3);
    /**
     * The game's brewing stand has a has-bottle flag for each bottle slot, which are not given
     * here.
     */
    public static final class_2248 field_10333 = block("brewing_stand").comparator(5);
    public static final class_2248 field_17563 = block("composter", class_2741.field_17586).comparator(0);
    public static final class_2248 field_40276 = block("chiseled_bookshelf", class_2741.field_12481, class_2741.field_41317, class_2741.field_41318,
            class_2741.field_41319, class_2741.field_41320, class_2741.field_41321, class_2741.field_41322).comparator(6);
    /**
     * The game's decorated pot also has cracked and waterlogged.
     */
    public static final class_2248 field_42752 = block("decorated_pot", class_2741.field_12481).comparator(1);
    public static final class_2248 field_10223 = block("jukebox", class_2741.field_12544).comparator(1);
    public static final class_2248 field_10593 = block("cauldron").comparator(0);
    public static final class_2248 field_27097 = block("water_cauldron", class_2741.field_12513).comparator(0);
    public static final class_2248 field_27878 = block("powder_snow_cauldron", class_2741.field_12513).comparator(0);
    public static final class_2248 field_27098 = block("lava_cauldron").comparator(0);
    public static final class_2248 field_47072 = block("copper_bulb", class_2741.field_12548, class_2741.field_12484).comparator(0);
    public static final class_2248 field_47073 = block("exposed_copper_bulb", class_2741.field_12548, class_2741.field_12484).comparator(0);
    public static final class_2248 field_47074 = block("weathered_copper_bulb", class_2741.field_12548, class_2741.field_12484).comparator(0);
    public static final class_2248 field_47075 = block("oxidized_copper_bulb", class_2741.field_12548, class_2741.field_12484).comparator(0);
    public static final class_2248 field_47076 = block("waxed_copper_bulb", class_2741.field_12548, class_2741.field_12484).comparator(0);
    public static final class_2248 field_47077 = block("waxed_exposed_copper_bulb", class_2741.field_12548, class_2741.field_12484).comparator(0);
    public static final class_2248 field_47078 = block("waxed_weathered_copper_bulb", class_2741.field_12548, class_2741.field_12484).comparator(0);
    public static final class_2248 field_47079 = block("waxed_oxidized_copper_bulb", class_2741.field_12548, class_2741.field_12484).comparator(0);
    /**
     * The shulker boxes lack the game's six-way facing.
     */
    public static final class_2248 field_10603 = block("shulker_box").comparator(27);
    public static final class_2248 field_10199 = block("white_shulker_box").comparator(27);
    public static final class_2248 field_10407 = block("orange_shulker_box").comparator(27);
    public static final class_2248 field_10063 = block("magenta_shulker_box").comparator(27);
    public static final class_2248 field_10203 = block("light_blue_shulker_box").comparator(27);
    public static final class_2248 field_10600 = block("yellow_shulker_box").comparator(27);
    public static final class_2248 field_10275 = block("lime_shulker_box").comparator(27);
    public static final class_2248 field_10051 = block("pink_shulker_box").comparator(27);
    public static final class_2248 field_10140 = block("gray_shulker_box").comparator(27);
    public static final class_2248 field_10320 = block("light_gray_shulker_box").comparator(27);
    public static final class_2248 field_10532 = block("cyan_shulker_box").comparator(27);
    public static final class_2248 field_10268 = block("purple_shulker_box").comparator(27);
    public static final class_2248 field_10605 = block("blue_shulker_box").comparator(27);
    public static final class_2248 field_10373 = block("brown_shulker_box").comparator(27);
    public static final class_2248 field_10055 = block("green_shulker_box").comparator(27);
    public static final class_2248 field_10068 = block("red_shulker_box").comparator(27);
    public static final class_2248 field_10371 = block("black_shulker_box").comparator(27);
    public static final class_2248 field_10494 = block("stone_button", class_2741.field_12481, class_2741.field_12484);
    public static final class_2248 field_23864 = block("polished_blackstone_button", class_2741.field_12481, class_2741.field_12484);
    public static final class_2248 field_10057 = block("oak_button", class_2741.field_12481, class_2741.field_12484);
    public static final class_2248 field_10066 = block("spruce_button", class_2741.field_12481, class_2741.field_12484);
    public static final class_2248 field_10417 = block("birch_button", class_2741.field_12481, class_2741.field_12484);
    public static final class_2248 field_10553 = block("jungle_button", class_2741.field_12481, class_2741.field_12484);
    public static final class_2248 field_10278 = block("acacia_button", class_2741.field_12481, class_2741.field_12484);
    public static final class_2248 field_10493 = block("dark_oak_button", class_2741.field_12481, class_2741.field_12484);
    public static final class_2248 field_37559 = block("mangrove_button", class_2741.field_12481, class_2741.field_12484);
    public static final class_2248 field_42743 = block("cherry_button", class_2741.field_12481, class_2741.field_12484);
    public static final class_2248 field_40286 = block("bamboo_button", class_2741.field_12481, class_2741.field_12484);
    public static final class_2248 field_22100 = block("crimson_button", class_2741.field_12481, class_2741.field_12484);
    public static final class_2248 field_22101 = block("warped_button", class_2741.field_12481, class_2741.field_12484);
    public static final class_2248 field_10158 = block("stone_pressure_plate", class_2741.field_12484);
    public static final class_2248 field_23863 = block("polished_blackstone_pressure_plate", class_2741.field_12484);
    public static final class_2248 field_10484 = block("oak_pressure_plate", class_2741.field_12484);
    public static final class_2248 field_10332 = block("spruce_pressure_plate", class_2741.field_12484);
    public static final class_2248 field_10592 = block("birch_pressure_plate", class_2741.field_12484);
    public static final class_2248 field_10026 = block("jungle_pressure_plate", class_2741.field_12484);
    public static final class_2248 field_10397 = block("acacia_pressure_plate", class_2741.field_12484);
    public static final class_2248 field_10470 = block("dark_oak_pressure_plate", class_2741.field_12484);
    public static final class_2248 field_37553 = block("mangrove_pressure_plate", class_2741.field_12484);
    public static final class_2248 field_42737 = block("cherry_pressure_plate", class_2741.field_12484);
    public static final class_2248 field_40284 = block("bamboo_pressure_plate", class_2741.field_12484);
    public static final class_2248 field_22130 = block("crimson_pressure_plate", class_2741.field_12484);
    public static final class_2248 field_22131 = block("warped_pressure_plate", class_2741.field_12484);
    public static final class_2248 field_10224 = block("light_weighted_pressure_plate", class_2741.field_12511);
    public static final class_2248 field_10582 = block("heavy_weighted_pressure_plate", class_2741.field_12511);

    private class_2246() {
    }

    private static class_2248 block(String id, class_2769<?>... properties) {
        return new class_2248(properties).register(id);
    }

    /** Makes sure every block and its item exist; the item registry calls it. */
    static void bootstrap() {
    }
}
