// Working replacement for YetAnotherConfigLib's boolean controller: "true" or "false".
package dev.isxander.yacl3.api.controller;

import dev.isxander.yacl3.api.Option;

public final class BooleanControllerBuilder implements ControllerBuilder<Boolean> {
    private final Option<Boolean> option;

    private BooleanControllerBuilder(Option<Boolean> option) {
        this.option = option;
    }

    public static BooleanControllerBuilder create(Option<Boolean> option) {
        return new BooleanControllerBuilder(option);
    }

    @Override
    public Controller<Boolean> build() {
        // Any typed text other than true, in any case, gives false; YetAnotherConfigLib's boolean
        // controller toggles on click instead.
        return Controller.parsing(option, text -> Boolean.parseBoolean(text.trim()));
    }
}
