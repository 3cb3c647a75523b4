package com.fenvetro.mobtr.api;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Wide long decimal ({@link LongDecimalType#WIDE_LONG_DECIMAL}): the form of the decimal values
 * carried by {@code TOSDecimalFieldEnum} maps and by the {@code decimal*} fields of the TOs.
 * Same idea as {@link LongDecimal}, but with a 5-bit exponent, so it reaches 15 fractional digits
 * (and values up to 10^15 times the mantissa).
 * <p>
 * Format (64-bit)
 * <table summary="">
 * <tr><th>Bits</th><th>Size</th><th align="left">Description</th></tr>
 * <tr><td>63..5</td><td>59</td><td align="left">mantissa (signed)</td></tr>
 * <tr><td>4..0</td><td>5</td><td align="left">exponent</td></tr>
 * </table>
 * </p>
 * <p>
 * Exponent 0 means infinity (the mantissa tells the sign), or NaN when the whole value is 0.
 * Exponent e in 1..31 means value = mantissa * 10^(16 - e), so the precision (number of
 * fractional digits) is e - 16: exponent 16 is a multiplier of 1, 17 is 0.1, 31 is 10^-15 and
 * 1 is 10^15. Zero is 1 (mantissa 0, exponent 1), as in {@link LongDecimal}.
 * </p>
 */
public final class LongDecimalWide {

    /** Representation of NaN - not a number. */
    public static final long NaN = 0;

    /** Representation of positive infinity. */
    public static final long POSITIVE_INFINITY = 32L;

    /** Representation of negative infinity. */
    public static final long NEGATIVE_INFINITY = -32L;

    /** Representation of zero. */
    public static final long ZERO = 1L;

    private static final int EXPONENT_BITS = 5;
    private static final long EXPONENT_MASK = 31;
    private static final int EXPONENT_OF_ONE = 16;
    private static final int MAX_EXPONENT = 31;

    /** Largest magnitude a mantissa may have: 2^58. */
    private static final double MANTISSA_LIMIT = 0x400000000000000L;

    /** 10^(16 - e) for each exponent e; index 0 is unused (infinity). */
    private static final double[] MULTIPLIERS = new double[MAX_EXPONENT + 1];

    static {
        MULTIPLIERS[0] = Double.POSITIVE_INFINITY;
        for (int e = 1; e <= MAX_EXPONENT; e++) {
            MULTIPLIERS[e] = Double.parseDouble("1e" + (EXPONENT_OF_ONE - e));
        }
    }

    private LongDecimalWide() {
    }

    private static long mantissa(long decimal) {
        return decimal >> EXPONENT_BITS;
    }

    private static int exponent(long decimal) {
        return (int) (decimal & EXPONENT_MASK);
    }

    private static long make(long mantissa, int exponent) {
        return (mantissa << EXPONENT_BITS) | exponent;
    }

    /**
     * Returns the number of fractional digits of the value (negative for multiples of 10).
     */
    public static int getPrecision(long decimal) {
        return exponent(decimal) - EXPONENT_OF_ONE;
    }

    /**
     * Returns {@code true} if the specified number is infinitely large in magnitude.
     */
    public static boolean isInfinite(long decimal) {
        return exponent(decimal) == 0 && decimal != NaN;
    }

    /**
     * Returns {@code true} if the specified number is a Not-a-Number (NaN) value.
     */
    public static boolean isNaN(long decimal) {
        return decimal == NaN;
    }

    /**
     * Composes the wide decimal closest to the double, with as many fractional digits as fit
     * (at most 15) and trailing zeros dropped.
     */
    public static long compose(double d) {
        return compose(d, -EXPONENT_OF_ONE + 1, MAX_EXPONENT - EXPONENT_OF_ONE);
    }

    /**
     * Composes the wide decimal closest to the double, rounded to {@code precision} fractional
     * digits (fewer if the value is too large for them); trailing zeros are dropped down to
     * {@code preferredPrecision} fractional digits.
     */
    public static long compose(double d, int preferredPrecision, int precision) {
        if (Double.isNaN(d)) return NaN;
        if (Double.isInfinite(d)) return d > 0 ? POSITIVE_INFINITY : NEGATIVE_INFINITY;
        int exponent = Math.min(MAX_EXPONENT, Math.max(1, precision + EXPONENT_OF_ONE));
        double target = Math.abs(d) / MANTISSA_LIMIT;
        while (exponent > 0 && target > MULTIPLIERS[exponent]) exponent--;
        if (exponent == 0) return d > 0 ? POSITIVE_INFINITY : NEGATIVE_INFINITY;
        // Rounds the shortest decimal form of the double, so 0.1 stays 0.1 and no binary noise
        // appears in the low digits.
        BigDecimal rounded = new BigDecimal(Double.toString(d)).setScale(exponent - EXPONENT_OF_ONE, RoundingMode.HALF_UP);
        long mantissa = rounded.unscaledValue().longValue();
        if (mantissa == 0) return ZERO;
        int preferred = Math.min(MAX_EXPONENT, Math.max(1, preferredPrecision + EXPONENT_OF_ONE));
        while (exponent > preferred && mantissa % 10 == 0) {
            exponent--;
            mantissa /= 10;
        }
        return make(mantissa, exponent);
    }

    public static double toDouble(long decimal) {
        int exponent = exponent(decimal);
        if (exponent == 0) {
            if (decimal == NaN) return Double.NaN;
            return decimal > 0 ? Double.POSITIVE_INFINITY : Double.NEGATIVE_INFINITY;
        }
        long mantissa = mantissa(decimal);
        int fraction = exponent - EXPONENT_OF_ONE;
        // Dividing by an exact power of ten rounds better than multiplying by an inexact 10^-n.
        return fraction > 0 ? mantissa / MULTIPLIERS[EXPONENT_OF_ONE - fraction] : mantissa * MULTIPLIERS[exponent];
    }

    /**
     * Compares two values numerically. NaN is greater than any other value and equal to itself.
     */
    public static int compare(long d1, long d2) {
        if (d1 == d2) return 0;
        if (d1 == NaN) return 1;
        if (d2 == NaN) return -1;
        if (exponent(d1) == exponent(d2) && exponent(d1) != 0) return Long.compare(mantissa(d1), mantissa(d2));
        return Double.compare(toDouble(d1) + 0.0, toDouble(d2) + 0.0);
    }

    public static long neg(long d) {
        return (d ^ ~EXPONENT_MASK) + (1L << EXPONENT_BITS);
    }

    public static long abs(long d) {
        return d < 0 ? neg(d) : d;
    }

    public static int sign(long d) {
        return Long.signum(mantissa(d));
    }

    public static long parse(String s) throws NumberFormatException {
        return compose(Double.parseDouble(s));
    }

    public static String toString(long decimal) {
        int exponent = exponent(decimal);
        if (exponent == 0) {
            if (decimal == NaN) return LongDecimal.NAN_STRING;
            return decimal > 0 ? LongDecimal.POSITIVE_INFINITY_STRING : LongDecimal.NEGATIVE_INFINITY_STRING;
        }
        return BigDecimal.valueOf(mantissa(decimal), exponent - EXPONENT_OF_ONE).toPlainString();
    }
}
