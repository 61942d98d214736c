// Stand-in for Minecraft's NoteBlockInstrument.
package net.minecraft;

public enum class_2766 implements class_3542 {
    field_12648("harp"),
    field_12653("basedrum"),
    field_12643("snare"),
    field_12645("hat"),
    field_12651("bass"),
    field_12650("flute"),
    field_12644("bell"),
    field_12654("guitar"),
    field_12647("chime"),
    field_12655("xylophone"),
    field_18284("iron_xylophone"),
    field_18285("cow_bell"),
    field_18286("didgeridoo"),
    field_18287("bit"),
    field_18288("banjo"),
    field_18289("pling"),
    field_41324("zombie"),
    field_41325("skeleton"),
    field_41326("creeper"),
    field_41327("dragon"),
    field_41328("wither_skeleton"),
    field_41329("piglin"),
    field_41604("custom_head");

    private final String id;

    class_2766(String id) {
        this.id = id;
    }

    @Override
    public String method_15434() {
        return id;
    }
}
