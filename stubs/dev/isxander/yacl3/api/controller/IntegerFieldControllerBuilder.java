// Working replacement for YetAnotherConfigLib's integer field controller: a typed number kept within min and max.
package dev.isxander.yacl3.api.controller;

import dev.isxander.yacl3.api.Option;

public final class IntegerFieldControllerBuilder implements ControllerBuilder<Integer> {
    private final Option<Integer> option;
    private int min = Integer.MIN_VALUE;
    private int max = Integer.MAX_VALUE;

    private IntegerFieldControllerBuilder(Option<Integer> option) {
        this.option = option;
    }

    public static IntegerFieldControllerBuilder create(Option<Integer> option) {
        return new IntegerFieldControllerBuilder(option);
    }

    public IntegerFieldControllerBuilder min(int min) {
        this.min = min;
        return this;
    }

    public IntegerFieldControllerBuilder max(int max) {
        this.max = max;
        return this;
    }

    /** Text that is not a number leaves the pending value as it was. */
    @Override
    public Controller<Integer> build() {
        int lo = min;
        int hi = max;
        return Controller.parsing(option, text -> {
            try {
                return Math.max(lo, Math.min(hi, Integer.parseInt(text.trim())));
            } catch (NumberFormatException e) {
                return option.pendingValue();
            }
        });
    }
}
