package com.fenvetro.mobtr.util;

/**
 * Null-safe string checks.
 */
public final class Strings {

    private Strings() {
    }

    /** {@code true} for {@code null} or a string of length 0. */
    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence s) {
        return !isEmpty(s);
    }
}
