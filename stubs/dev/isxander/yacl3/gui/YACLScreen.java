// Working replacement for YetAnotherConfigLib's screen: holds the categories; saving applies each changed
// option, then runs the save callback; closing returns to the parent screen.
package dev.isxander.yacl3.gui;

import dev.isxander.yacl3.api.ConfigCategory;
import dev.isxander.yacl3.api.Option;
import dev.isxander.yacl3.api.YetAnotherConfigLib;

import net.minecraft.class_310;
import net.minecraft.class_437;

public class YACLScreen extends class_437 {
    public final YetAnotherConfigLib config;
    private final class_437 parent;

    public YACLScreen(YetAnotherConfigLib config, class_437 parent) {
        this.config = config;
        this.parent = parent;
    }

    public void save() {
        for (ConfigCategory category : config.categories()) {
            for (Option<?> option : category.options()) {
                if (option.changed()) {
                    option.applyValue();
                }
            }
        }
        config.saveFunction().run();
    }

    public void close() {
        class_310.method_1551().setScreen(parent);
    }
}
