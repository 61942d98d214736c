// Working replacement for YetAnotherConfigLib's Controller: turns what the player types into the option's pending value.
package dev.isxander.yacl3.api.controller;

import dev.isxander.yacl3.api.Option;

public interface Controller<T> {
    Option<T> option();

    void setFromString(String text);
}
