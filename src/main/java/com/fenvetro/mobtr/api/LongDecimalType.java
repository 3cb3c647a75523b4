/*
 * Names the two long-decimal encodings, LEGACY and WIDE.
 */
package com.fenvetro.mobtr.api;

public enum LongDecimalType {
    LEGACY_LONG_DECIMAL,
    WIDE_LONG_DECIMAL;

    public static LongDecimalType[] allTypes() {
        return new LongDecimalType[] { LEGACY_LONG_DECIMAL, WIDE_LONG_DECIMAL };
    }
}
