/*
 * Checks only a lower bound: passing a null max to ValueValidator leaves the upper side unlimited.
 */
package com.fenvetro.tdmobile.model.ordereditor.defaults.validation;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class MinValidator extends ValueValidator {
    public final int min;

    public MinValidator(int min) {
        this.min = min;
    }

    @Nonnull
    @Override
    public ValidationResult checkValue(@Nullable String value) {
        return checkValue(value, min, null);
    }
}
