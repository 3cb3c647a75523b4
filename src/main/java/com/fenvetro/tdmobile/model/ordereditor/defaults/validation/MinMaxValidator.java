/*
 * Checks that a value is a well-formed integer string inside an inclusive int range, delegating
 * everything to ValueValidator.checkValue.
 */
package com.fenvetro.tdmobile.model.ordereditor.defaults.validation;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class MinMaxValidator extends ValueValidator {
    public final int min;
    public final int max;

    public MinMaxValidator(int min, int max) {
        this.min = min;
        this.max = max;
    }

    @Nonnull
    @Override
    public ValidationResult checkValue(@Nullable String value) {
        return checkValue(value, min, max);
    }
}
