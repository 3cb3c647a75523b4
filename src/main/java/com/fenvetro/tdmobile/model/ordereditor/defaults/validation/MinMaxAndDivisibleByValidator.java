/*
 * Validates a numeric string in three steps: the shared syntax and range check from
 * ValueValidator, then an integer divisibility test.
 */
package com.fenvetro.tdmobile.model.ordereditor.defaults.validation;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class MinMaxAndDivisibleByValidator extends ValueValidator {
    public final int min;
    public final int max;
    public final int divisibleBy;

    public MinMaxAndDivisibleByValidator(int min, int max, int divisibleBy) {
        this.min = min;
        this.max = max;
        this.divisibleBy = divisibleBy;
    }

    @Nonnull
    @Override
    public ValidationResult checkValue(@Nullable String value) {
        final ValidationResult minMaxResult = checkValue(value, min, max);
        if (minMaxResult != ValidationResult.VALID) {
            return minMaxResult;
        }

        if (UNLIMITED.equals(value)) {
            return ValidationResult.VALID;
        }

        // The range check has already passed, so the value lies between two int bounds and
        // parseInt cannot overflow.
        final int digitValue = Integer.parseInt(value);
        // Truncating division tests divisibility; e.g. 250 with divisibleBy 100 gives 2 * 100 =
        // 200, not 250, so NOT_DIVISIBLE. A divisibleBy of 0 throws ArithmeticException here.
        if (digitValue != divisibleBy * (digitValue / divisibleBy)) {
            return ValidationResult.NOT_DIVISIBLE;
        }

        return ValidationResult.VALID;
    }
}
