package com.fenvetro.mobtr.api;

/**
 * Implementation of Long Decimal in Java.
 * <p>
 * Common format (64-bit)
 * <table summary="">
 * <tr><th>Bits</th><th>Size</th><th align="left">Description</th></tr>
 * <tr><td>63..4</td><td>60</td><td align="left">mantissa</td></tr>
 * <tr><td>3..0</td><td>4</td><td align="left">exponent</td></tr>
 * </table>
 * </p>
 * <p>
 * Exponent values (value = mantissa * multiplier):
 * <table summary="">
 * <tr><th>Exponent</th><th>Multiplier</th></tr>
 * <tr><td>0</td><td align="left">Infinity (mantissa tells infinity sign), or NaN when the whole value is 0</td></tr>
 * <tr><td>1</td><td align="left">100000000</td></tr>
 * <tr><td>2</td><td align="left">10000000</td></tr>
 * <tr><td>3</td><td align="left">1000000</td></tr>
 * <tr><td>4</td><td align="left">100000</td></tr>
 * <tr><td>5</td><td align="left">10000</td></tr>
 * <tr><td>6</td><td align="left">1000</td></tr>
 * <tr><td>7</td><td align="left">100</td></tr>
 * <tr><td>8</td><td align="left">10</td></tr>
 * <tr><td>9</td><td align="left">1</td></tr>
 * <tr><td>10</td><td align="left">0.1</td></tr>
 * <tr><td>11</td><td align="left">0.01</td></tr>
 * <tr><td>12</td><td align="left">0.001</td></tr>
 * <tr><td>13</td><td align="left">0.0001</td></tr>
 * <tr><td>14</td><td align="left">0.00001</td></tr>
 * <tr><td>15</td><td align="left">0.000001</td></tr>
 * </table>
 * </p>
 *
 */
public class LongDecimal {

    /**
     * Representation of NaN - not a number.
     */
    public static final long NaN = 0;

    /**
     * Representation of positive infinity
     */
    public static final long POSITIVE_INFINITY = 16L;

    /**
     * Representation of negative infinity
     */
    public static final long NEGATIVE_INFINITY = -16L;

    /**
     * Representation of zero.
     */
    public static final long ZERO = 1L;

    /**
     * The maximum <code>LongDecimal</code> value.
     */
    public static final long MAX_VALUE = 0x7ffffffffffffff1L;

    /**
     * The minimum <code>LongDecimal</code> value.
     */
    public static final long MIN_VALUE = 0x8000000000000011L;

    /**
     * String representation of not a number for toString() method
     */
    public static final String NAN_STRING = "N/A";

    /**
     * String representation of positive infinity for toString() method
     */
    public static final String POSITIVE_INFINITY_STRING = "Inf";

    /**
     * String representation of negative infinity for toString() method
     */
    public static final String NEGATIVE_INFINITY_STRING = "-Inf";

    public static final double[] POWERS_OF_TEN = {
        Double.POSITIVE_INFINITY,
        1e8,
        1e7,
        1e6,
        1e5,
        1e4,
        1e3,
        1e2,
        1e1,
        1,
        1e-1,
        1e-2,
        1e-3,
        1e-4,
        1e-5,
        1e-6
    };

    protected final long decimal;

    /**
     * Creates new object with the specified value.
     * Objects of this class work as wrapper for long decimal values.
     * @param decimal - long decimal value
     */
    public LongDecimal(long decimal) {
        this.decimal = decimal;
    }

    /**
     * Creates new object with the specified value.
     * @throws NumberFormatException - if string does not contain a valid string representation of a double value.
     */
    public LongDecimal(String s) throws NumberFormatException {
        decimal = parse(s);
    }

    /**
     * Returns the exponent of the specified decimal minus 9.
     */
    public static int getPrecision(long decimal) {
        return (int)(decimal & 15) - 9;
    }

    /**
     * Returns {@code true} if the specified number is infinitely large in magnitude,
     * {@code false} otherwise.
     */
    public static boolean isInfinite(long decimal) {
        return ((decimal & 15) == 0) && (decimal != NaN);
    }

    /**
     * Returns {@code true} if the specified number is a Not-a-Number (NaN) value,
     * {@code false} otherwise.
     */
    public static boolean isNaN(long decimal) {
        return decimal == 0;
    }

    /**
     * Compute double long representation.
     */
    public static long compose(double d) {
        if (Double.isNaN(d)) return 0;
        int precision = POWERS_OF_TEN.length - 1;
        double target = ((d >= 0) ? d : -d) / 0x800000000000000L;
        while (target > POWERS_OF_TEN[precision]) precision--;
        if (precision == 0) return (d > 0) ? 16 : -16;
        long mantissa = (long)Math.floor(d / POWERS_OF_TEN[precision] + 0.5);
        if (mantissa == 0) return 1;
        while (precision > 1 && mantissa % 10 == 0) {
            precision--;
            mantissa /= 10;
        }
        return (mantissa << 4) | precision;
    }

    /**
     * Compute double long representation.
     */
    public static long compose(double d, int preferredPrecision, int precision) {
        if (Double.isNaN(d)) return 0;
        precision = Math.min(POWERS_OF_TEN.length - 1, Math.max(0, precision + 9));
        double target = ((d >= 0) ? d : -d) / 0x800000000000000L;
        while (target > POWERS_OF_TEN[precision]) precision--;
        if (precision == 0) return (d > 0) ? 16 : -16;
        long mantissa = (long)Math.floor(d / POWERS_OF_TEN[precision] + 0.5);
        preferredPrecision = Math.max(1, preferredPrecision + 9);
        while (precision > preferredPrecision && mantissa % 10 == 0) {
            precision--;
            mantissa /= 10;
        }
        return (mantissa << 4) | precision;
    }

    public byte byteValue() {
        return (byte)(toDouble(decimal));
    }

    public int compareTo(Object o) {
        if (o == this)
            return 0;
        return compare(decimal, ((LongDecimal)o).decimal);
    }

    public double doubleValue() {
        return toDouble(decimal);
    }

    public float floatValue() {
        return (float)toDouble(decimal);
    }

    public int hashCode() {
        return (int)(decimal ^ (decimal >>> 32));
    }

    public int intValue() {
        return (int)(toDouble(decimal));
    }

    public long longValue() {
        return (long)(toDouble(decimal));
    }

    public short shortValue() {
        return (short)(toDouble(decimal));
    }

    public String toString() {
        return toString(decimal);
    }

    public static long abs(long d) {
        return d < 0 ? neg(d) : d;
    }

    public static int compare(long d1, long d2) {
        if (d1 == d2) return 0;
        if (d1 == 0) return 1;
        if (d2 == 0) return -1;
        double delta = toDouble(d1) - toDouble(d2);
        delta /= POWERS_OF_TEN[POWERS_OF_TEN.length - 1];
        if (delta > 0.5) return 1;
        if (delta < -0.5) return -1;
        return 0;
    }

    public static long neg(long d) {
        return (d ^ 0xfffffffffffffff0L) + 16;
    }

    public static long parse(String s) throws NumberFormatException {
        return compose(Double.parseDouble(s));
    }

    public static int sign(long d) {
        return Long.signum(d >> 4);
    }

    public static String toString(long decimal) {
        int precision = (int)(decimal & 15);
        if (precision == 0) {
            if (decimal == NaN)
                return NAN_STRING;
            return decimal > 0 ? POSITIVE_INFINITY_STRING : NEGATIVE_INFINITY_STRING;
        }
        long mantissa = decimal >> 4;
        if (precision <= 9) return Long.toString(mantissa * (long)POWERS_OF_TEN[precision]);
        StringBuilder sb = new StringBuilder(15);
        if (mantissa < 0) {
            sb.append('-');
            mantissa = -mantissa;
        }
        long floor = (long)Math.floor(mantissa * POWERS_OF_TEN[precision] + 4.0E-7);
        String fraction = Integer.toString((int)(mantissa - (long)Math.floor(floor / POWERS_OF_TEN[precision] + 0.5)));
        sb.append(Long.toString(floor));
        sb.append('.');
        int n = precision - 9 - fraction.length();
        while (--n >= 0) sb.append('0');
        sb.append(fraction);
        return sb.toString();
    }

    public static double toDouble(long decimal) {
        return (decimal >> 4) * POWERS_OF_TEN[(int)(decimal & 15)];
    }

}
