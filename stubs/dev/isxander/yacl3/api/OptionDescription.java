// Working replacement for YetAnotherConfigLib's OptionDescription: the text shown for an option.
package dev.isxander.yacl3.api;

import java.util.List;

import net.minecraft.class_2561;

public record OptionDescription(List<class_2561> text) {
    public static OptionDescription of(class_2561... text) {
        return new OptionDescription(List.of(text));
    }
}
