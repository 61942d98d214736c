// Working replacement for YetAnotherConfigLib's string controller: the text as typed.
package dev.isxander.yacl3.api.controller;

import dev.isxander.yacl3.api.Option;

public final class StringControllerBuilder implements ControllerBuilder<String> {
    private final Option<String> option;

    private StringControllerBuilder(Option<String> option) {
        this.option = option;
    }

    public static StringControllerBuilder create(Option<String> option) {
        return new StringControllerBuilder(option);
    }

    @Override
    public Controller<String> build() {
        return Controller.parsing(option, text -> text);
    }
}
