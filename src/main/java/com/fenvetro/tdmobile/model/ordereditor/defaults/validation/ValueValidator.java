/*
 * Base for the string validators: subclasses implement the one-argument checkValue, usually on top
 * of the shared check, which parses an optionally negative decimal string and compares it with
 * optional inclusive bounds.
 */
package com.fenvetro.tdmobile.model.ordereditor.defaults.validation;

import java.math.BigInteger;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public abstract class ValueValidator {
    public final static String minusSign = String.valueOf('-');
    public final static String UNLIMITED = "Unlimited";

    @Nonnull
    public abstract ValidationResult checkValue(@Nullable String value);

    @Nonnull
    public ValidationResult checkValue(@Nullable String value, @Nullable Integer min, @Nullable Integer max) {
        // A lone "-" is rejected here because the scan below would accept it and BigInteger would
        // then throw on it.
        if (value == null || value.isEmpty() || value.equals(minusSign)) {
            return ValidationResult.INVALID;
        }

        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            // Digits are allowed anywhere, and '-' only as the first character; e.g. "-12" passes
            // but "1-2" is INVALID.
            if ((!Character.isDigit(c) && c != '-') || (i > 0 && c == '-')) {
                return ValidationResult.INVALID;
            }
        }

        // BigInteger lets a very long digit string be compared with the int bounds without
        // overflowing; a null bound skips that side.
        BigInteger valueBigInt = new BigInteger(value, 10);

        if (min != null && valueBigInt.compareTo(BigInteger.valueOf(min)) < 0) {
            return ValidationResult.OUT_OF_RANGE;
        }
        if (max != null && valueBigInt.compareTo(BigInteger.valueOf(max)) > 0) {
            return ValidationResult.OUT_OF_RANGE;
        }

        return ValidationResult.VALID;
    }
}
