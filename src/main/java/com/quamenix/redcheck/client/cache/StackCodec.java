/*
 * Converts stack arrays to and from ItemStackDto lists holding the field_41178 registry id and the
 * count, writing componentsSnbt as null and never reading it. Empty slots are written as
 * "minecraft:air" with count 0, so slot positions survive. Decoding turns air, counts of zero or
 * less, unknown ids and parse failures into field_8037 instead of throwing.
 */
package com.quamenix.redcheck.client.cache;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class StackCodec {
    private static final Logger LOGGER = LoggerFactory.getLogger("redcheck");

    private StackCodec() {
    }

    public static List<ItemStackDto> toDto(class_1799[] stacks) {
        List<ItemStackDto> out = new ArrayList<>(stacks.length);
        for (class_1799 s : stacks) {
            if (s == null || s.method_7960()) {
                out.add(new ItemStackDto("minecraft:air", 0, null));
                continue;
            }
            class_2960 id = class_7923.field_41178.method_10221(s.method_7909());
            out.add(new ItemStackDto(id.toString(), s.method_7947(), null));
        }
        return out;
    }

    public static class_1799[] fromDto(List<ItemStackDto> list) {
        class_1799[] out = new class_1799[list.size()];
        for (int i = 0; i < list.size(); i++) {
            ItemStackDto dto = list.get(i);
            out[i] = decode(dto);
        }
        return out;
    }

    private static class_1799 decode(ItemStackDto dto) {
        // E.g. {"minecraft:air", 5} or {"x", -1} gives field_8037 without a registry lookup.
        if (dto == null || dto.count() <= 0 || "minecraft:air".equals(dto.id())) {
            return class_1799.field_8037;
        }
        try {
            class_2960 id = class_2960.method_60654(dto.id());
            // Unknown ids are logged and skipped rather than mapped to a default item, keeping the
            // slot empty.
            if (!class_7923.field_41178.method_10250(id)) {
                LOGGER.warn("Unknown item id in RedCheck cache: {}", dto.id());
                return class_1799.field_8037;
            }
            class_1792 item = class_7923.field_41178.method_63535(id);

            return new class_1799(item, dto.count());
        } catch (Exception e) {
            LOGGER.warn("Failed to decode cached item stack id: {}", dto.id(), e);
            return class_1799.field_8037;
        }
    }
}
