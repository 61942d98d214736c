// Working replacement for YetAnotherConfigLib's Controller: turns what the player types into the option's pending value.
package dev.isxander.yacl3.api.controller;

import dev.isxander.yacl3.api.Option;

import java.util.function.Function;

public interface Controller<T> {
    Option<T> option();

    void setFromString(String text);

    /** A controller that requests what parse makes of the typed text. */
    static <T> Controller<T> parsing(Option<T> option, Function<String, T> parse) {
        return new Controller<>() {
            @Override
            public Option<T> option() {
                return option;
            }

            @Override
            public void setFromString(String text) {
                option.requestSet(parse.apply(text));
            }
        };
    }
}
