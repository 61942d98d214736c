// Working replacement for YetAnotherConfigLib's Option: a bound value, the value pending in the screen,
// and the controller that edits it.
package dev.isxander.yacl3.api;

import dev.isxander.yacl3.api.controller.Controller;
import dev.isxander.yacl3.api.controller.ControllerBuilder;

import java.util.Objects;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.class_2561;

public final class Option<T> {
    private final class_2561 name;
    private final OptionDescription description;
    private final T defaultValue;
    private final Supplier<T> getter;
    private final Consumer<T> setter;
    private final Controller<T> controller;
    private T pendingValue;

    private Option(Builder<T> builder) {
        this.name = builder.name;
        this.description = builder.description;
        this.defaultValue = builder.defaultValue;
        this.getter = builder.getter;
        this.setter = builder.setter;
        this.pendingValue = getter.get();
        this.controller = builder.controller.apply(this).build();
    }

    public static <T> Builder<T> createBuilder() {
        return new Builder<>();
    }

    public class_2561 name() {
        return name;
    }

    public Controller<T> controller() {
        return controller;
    }

    public T pendingValue() {
        return pendingValue;
    }

    public void requestSet(T value) {
        pendingValue = value;
    }

    public void requestSetDefault() {
        pendingValue = defaultValue;
    }

    public boolean changed() {
        return !Objects.equals(pendingValue, getter.get());
    }

    /** Writes the pending value through the binding's setter. */
    public void applyValue() {
        setter.accept(pendingValue);
    }

    public static final class Builder<T> {
        private class_2561 name;
        private OptionDescription description = OptionDescription.of();
        private T defaultValue;
        private Supplier<T> getter;
        private Consumer<T> setter;
        private Function<Option<T>, ControllerBuilder<T>> controller;

        public Builder<T> name(class_2561 name) {
            this.name = name;
            return this;
        }

        public Builder<T> description(OptionDescription description) {
            this.description = description;
            return this;
        }

        public Builder<T> binding(T defaultValue, Supplier<T> getter, Consumer<T> setter) {
            this.defaultValue = defaultValue;
            this.getter = getter;
            this.setter = setter;
            return this;
        }

        public Builder<T> controller(Function<Option<T>, ControllerBuilder<T>> controller) {
            this.controller = controller;
            return this;
        }

        /**
         * Nothing is checked here: a missing binding or controller fails with a
         * NullPointerException in the constructor, and a null name is accepted.
         * YetAnotherConfigLib's builder rejects a missing name, binding or controller up front.
         */
        public Option<T> build() {
            return new Option<>(this);
        }
    }
}
