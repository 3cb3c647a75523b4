package com.fenvetro.mobtr.api;

/**
 * The <code>Decimal</code> class represents a decimal number packed into an <code>int</code>.
 *
 * <h3>Internal representation</h3>
 * The upper 28 bits hold a signed mantissa and the lower 4 bits select a scale factor
 * from {@link #scales}. Scale 0 marks special values: 0 is NaN, other values are infinities.
 */
public class Decimal implements Comparable {

    /**
     * Not-a-number.
     */
    public static final int NaN = 0;

    /**
     * Zero.
     */
    public static final int ZERO = 1;

    /**
     * Minimal value constant.
     */
    public static final int MIN_VALUE = -2147483631;

    /**
     * Maximal value constant.
     */
    public static final int MAX_VALUE = 2147483633;

    /**
     * Positive infinity value.
     */
    public static final int POSITIVE_INFINITY = 16;

    /**
     * String representation of positive infinity value.
     */
    public static final String POSITIVE_INFINITY_STRING = "Inf";

    /**
     * The value that represents not-a-number.
     */
    public static final String NAN_STRING = "N/A";

    /**
     * Negative infinity value.
     */
    public static final int NEGATIVE_INFINITY = -16;

    /**
     * String representation of negative infinity value.
     */
    public static final String NEGATIVE_INFINITY_STRING = "-Inf";

    /**
     * The value of this <code>Decimal</code> as integer. That is, the value is kept in packed format.
     */
    protected final int decimal;

    /*
        Scale factors indexed by the low four bits of a packed value:
        scales[0] is positive infinity,
        scales[1..9] are 1.0e+8 .. 1.0e+0,
        scales[10..15] are 1.0e-1 .. 1.0e-6.
     */
    public static final double[] scales;

    /**
     * Inverse values of the scale factors.
     */
    public static final double[] inverseScales;

    static {
        // Index 0 has infinite scale and inverse 0, so only the special values use it.
        scales = new double[16];
        inverseScales = new double[16];
        double value = 1.0e+8;
        scales[0] = Double.POSITIVE_INFINITY;
        // Example: scales[1] is 1e8 and scales[9] is 1, so index 9 means an integer mantissa.
        for (int n = 1; n <= 9; n++, value /= 10) {
            scales[n] = value;
            inverseScales[n] = 1.0 / value;
        }
        value = 10.0;
        // Example: scales[10] is 0.1 and scales[15] is 1e-6.
        for (int n = 10; n <= 15; n++, value *= 10) {
            scales[n] = 1 / value;
            inverseScales[n] = value;
        }
    }

    /**
     * Constructs a newly allocated <code>Decimal</code> object that represents the specified
     * text string.
     *
     * @param   s   a <code>String</code> to be converted to a <code>Decimal</code>.
     * @throws NumberFormatException if the <code>String</code> does not contain a
     * parsable <code>Decimal</code>, or <code>s</code> is <code>null</code>.
     * @see     Decimal#parse(String)
     * @see     Decimal#toString(int)
     */
    public Decimal(String s) throws NumberFormatException {
        this.decimal = parse(s);
    }

    /**
     * Constructs a newly allocated <code>Decimal</code> object that represents pre-packed decimal.
     */
    public Decimal(int decimal) {
        this.decimal = decimal;
    }

    /**
     * Returns a packed <code>int</code> presentation of the specified
     * text string representing decimal value.
     *
     * @param   s   the string to be parsed.
     * @return  a scaled <code>int</code> value represented by the string argument in
     *          packed decimal format (mantissa + scale)
     * @exception NumberFormatException if the string does not contain
     *               a parsable number, or <code>s</code> is <code>null</code>.
     * @see     Decimal#Decimal(String)
     * @see     Decimal#toString(int)
     */
    public static int parse(String s) throws NumberFormatException {
        double d = Double.parseDouble(s);
        return compose(d);
    }

    /**
     * Converts the packed <code>int</code> representation of <code>Decimal</code>
     * to double floating point.
     *
     * @param decimal - decimal value to convert to double.
     * @return equivalent double floating-point value.
     */
    public static double toDouble(int decimal) {
        // The arithmetic shift keeps the mantissa's sign.
        int mantissa = decimal >> 4;
        int scale = decimal & 0xF;
        // Fractional scales divide by the exact power of ten rather than multiply by the inexact
        // reciprocal, for better rounding.
        return (scale <= 9) ? (mantissa * scales[scale]) : (mantissa / inverseScales[scale]);
    }

    /**
     * Returns a String representing a packed <code>int</code>
     * decimal in decimal scale.
     * For special Decimal values this method returns some special strings:
     * <ul>
     * <li>{@link #NEGATIVE_INFINITY} is represented by the String
     * <code>"-Inf"</code>;
     * <li>{@link #POSITIVE_INFINITY} is represented by the String
     * <code>"Inf"</code>;
     * <li>{@link #NaN} is represented by the String
     * <code>"N/A"</code>.
     * </ul>
     *
     * @param decimal - packed value of the decimal object to be converted to a string.
     *
     * @return a string representation of the argument.
     */
    public static String toString(int decimal) {
        // Scale 0 marks NaN or an infinity, never a finite value.
        int scale = decimal & 0xF;

        // check special values
        if (scale == 0)
            return decimal == 0 ? NAN_STRING : decimal > 0 ? POSITIVE_INFINITY_STRING : NEGATIVE_INFINITY_STRING;

        int mantissa = decimal >> 4;
        if (scale <= 9) {
            // integral value: mantissa times a non-negative power of ten
            long multiplication = ((long) mantissa) * ((long) scales[scale]);
            // A long is used because mantissa times 1e8 can exceed the int range.
            int truncatedPart = (int) multiplication;
            if (truncatedPart == multiplication)
                return Integer.toString(truncatedPart);
            else
                return Long.toString(multiplication);
        } else {
            // value with a fraction part
            StringBuilder sb = new StringBuilder(15);
            // The sign is written separately so that floor() and the fraction work on a positive
            // value.
            if (mantissa < 0) {
                sb.append('-');
                mantissa = -mantissa;
            }
            // integer part of value
            int integerPart = (int) Math.floor(mantissa * scales[scale] + 0.0000004D);
            // fraction part of value
            int fractionPart = mantissa - (int) Math.floor(integerPart / scales[scale] + 0.5D);
            // Example: mantissa 12345 at scale 11 (1e-2) gives integer part 123 and fraction part
            // 45, so "123.45".
            sb.append(Integer.toString(integerPart));
            sb.append('.');
            String fractStr = Integer.toString(fractionPart);
            // pad the fraction part with leading zeros
            for (int n = scale - 9 - fractStr.length(); --n >= 0;) {
                sb.append('0');
            }
            sb.append(fractStr);
            return sb.toString();
        }
    }

    /**
     * Returns packed <code>int</code> decimal that corresponds to double floating-point value.
     *
     * @param   value   the double value.
     * @return  packed decimal that corresponds to double value.
     */
    public static int compose(double value) {
        // handle NaN first
        if (Double.isNaN(value)) {
            // Packed NaN is 0, which is distinct from ZERO (1).
            return NaN;
        }
        // estimate scale: the finest one at which the mantissa stays within its limit;
        // scales[0] is infinite, so the search always stops
        int n = scales.length - 1;
        // The divisor is about 2^27, the mantissa limit, so the loop stops at the finest scale
        // that still fits the mantissa.
        for (double tmp = ((value >= 0) ? value : -value) / 1.342177274E08; tmp > scales[n]; n--)
            ;
        // check for infinities
        if (n == 0) {
            // Index 0 is reached only when even a factor of 1e8 overflows the mantissa.
            return value > 0 ? POSITIVE_INFINITY : NEGATIVE_INFINITY;
        }
        // scale and form result
        int mantissa = (int)Math.floor(value / scales[n] + 0.5d);
        // check for zero
        if (mantissa == 0) {
            // Tiny values round to ZERO, mantissa 0 at scale 1, not to NaN.
            return ZERO;
        }
        // reduce decimals after dot for powers of 10 (lossless reduction)
        while (n > 1 && mantissa % 10 == 0) {
            mantissa /= 10;
            n--;
        }
        // form result of decimal
        return mantissa << 4 | n;
    }

    /**
     * Returns packed <code>int</code> decimal that corresponds to double floating-point value.
     *
     * @param   value   the double value.
     * @param   decimalDigits - minimal nr of digits after decimal point kept when trailing zeros are dropped.
     * @param   roundOffDigits - nr of digits after decimal point the value is rounded to.
     * @return  packed decimal that corresponds to double value.
     */
    public static int compose(double value, int decimalDigits, int roundOffDigits) {
        // handle NaN first
        if (Double.isNaN(value)) {
            return NaN;
        }
        // start from the scale given by roundOffDigits
        int n = roundOffDigits + 9;
        // Clamps to 0 to 15 so that out-of-range roundOffDigits cannot index outside scales.
        if (n < 0)
            n = 0;
        if (n >= scales.length)
            n = scales.length - 1;
        // move to coarser scales until the mantissa stays within its limit
        for (double tmp = ((value >= 0) ? value : -value) / 1.342177274E08; tmp > scales[n]; n--)
            ;
        // check for infinities
        if (n == 0) {
            return value > 0 ? POSITIVE_INFINITY : NEGATIVE_INFINITY;
        }
        // scale and form result
        int mantissa = (int)Math.floor(value / scales[n] + 0.5d);
        // reduce decimals after dot for powers of 10 (lossless reduction)
        decimalDigits += 9;
        // Trailing zeros are dropped only down to decimalDigits places after the point, and never
        // below index 1.
        if (decimalDigits < 1)
            decimalDigits = 1;
        // Unlike compose(double), a mantissa of 0 is returned as 0 at scale n rather than ZERO.
        while (n > decimalDigits && mantissa % 10 == 0) {
            mantissa /= 10;
            n--;
        }
        return mantissa << 4 | n;
    }

    /**
     * Returns the string representation of this <code>Decimal</code>.
     *
     * @return a string representation of this <code>Decimal</code>.
     */
    public String toString() {
        return toString(decimal);
    }

    /**
     * Returns the packed representation of the absolute value
     * of the <code>Decimal</code> argument.
     *
     * @param   value   the argument whose absolute value is to be determined.
     * @return  packed representation of the absolute value of the argument.
     */
    public static int abs(int value) {
        // Negative packed values have negative mantissas, so the sign of the int gives the sign of
        // the value.
        return value < 0 ? neg(value) : value;
    }

    /**
     * Compares packed representations of two <code>Decimal</code> values numerically.
     * Values closer than half of the smallest scale are considered equal.
     * For special values the result is as follows:
     *
     * <ul>
     *
     * <li>If both values are NaN, 0 is returned.</li>
     *    <li>If the first value is NaN and the second is number, 1 is returned.</li>
     *    <li>If the second value is NaN and the first is number, -1 is returned.</li>
     *
     * <li>If the first value is -Infinity or the second argument is +Infinity,
     * then the result is negative.</li>
     *
     * <li>If the first value is +Infinity or the second argument is -Infinity,
     * then the result is positive.</li>
     *
     * </ul>
     *
     * @param   v1        the first value for comparison.
     * @param   v2       the second value for comparison.
     * @return  the value <code>0</code> if <code>v1</code> is numerically equal to <code>v2</code>;
     *          a value less than <code>0</code> if <code>v1</code> is numerically less than <code>v2</code>;
     *          and a value greater than <code>0</code> if <code>v1</code> is numerically greater
     *          than <code>v2</code>.
     */
    public static int compare(int v1, int v2) {
        if (v1 == v2) {
            return 0;
        }
        // NaN is placed above every number, so sorting puts NaN values last.
        if (v1 == NaN) {
            return 1;
        }
        if (v2 == NaN) {
            return -1;
        }
        double delta = Decimal.toDouble(v1) - Decimal.toDouble(v2);
        double minScale = scales[scales.length - 1];
        // Differences under half of 1e-6 count as equal, so compare() can return 0 where equals()
        // is false.
        if (delta / minScale > 0.5) {
            return 1;
        }
        if (delta / minScale < -0.5) {
            return -1;
        }
        return 0;
    }

    /**
     * Returns precision (nr of decimal digits after point) of the packed <code>int</code> presentation
     * of the <code>Decimal</code> argument.
     *
     * @param   value   the packed value.
     * @return  nr of decimal digits after dot in decimal representation.
     */
    public static int getPrecision(int value) {
        // Example: scale 11 gives 2 digits; integral scales give zero or negative results.
        return (value & 0x0F) - 9;
    }

    /**
     * Returns true if <code>Decimal</code> represented by this packed <code>int</code> value
     * is infinite.
     *
     * @param value the value to be tested.
     * @return true if this packed <code>int</code> value represents infinite
     * <code>Decimal</code>.
     */
    public static boolean isInfinite(int value) {
        // Any nonzero value with scale 0 is infinite, not only ±16.
        return (value & 0x0F) == 0 && value != 0;
    }

    /**
     * Returns true if <code>Decimal</code> represented by this packed <code>int</code> value
     * is Not a Number.
     *
     * @param value the value to be tested.
     * @return true if this packed <code>int</code> value represents <code>NaN</code>.
     */
    public static boolean isNaN(int value) {
        return value == NaN;
    }

    /**
     * Returns packed representation of the opposite <code>Decimal</code>
     * value to the packed argument; the scale is kept.
     *
     * @param value   the packed value to negate.
     * @return  the opposite value to the received argument.
     */
    public static int neg(int value) {
        // Flipping the upper bits and adding 16 negates the mantissa in two's complement while
        // leaving the scale bits unchanged.
        return (value ^ 0xfffffff0) + 0x10;
    }

    /**
     * Returns an integer that indicates the sign of a
     * packed <code>Decimal</code> representation:
     * <ul>
     * <li>0 if the mantissa is 0;
     * <li>-1 if the value is negative;
     * <li>+1 if the the value is positive.
     * </ul>
     *
     * @param value the argument whose sign is to be considered.
     * @return 0 if the packed mantissa is 0; -1 if the packed value is negative;
     *          +1 if the packed value is positive.
     */
    public static int sign(int value) {
        int mantissa = value >> 4;
        // A zero mantissa returns NaN, which has the value 0.
        return (mantissa == 0) ? NaN : (mantissa > 0 ? 1 : -1);
    }

    // //////////////////////////////////////////////////////////////
    // //////////// Comparison and conversion methods ////////////
    // //////////////////////////////////////////////////////////////

    /**
     * Compares this packed representation of <code>Decimal</code> with the specified
     * packed representation of the <code>Decimal</code> argument.
     *
     * @param   obj   the <code>Decimal</code> to be compared. It should be represented through another <code>Decimal</code> object.
     * @return  the value <code>0</code> if this <code>Decimal</code> is numerically equal to the packed representation of <code>Decimal</code>;
     *          a value less than <code>0</code> if this <code>Decimal</code> is numerically less than the packed representation of <code>Decimal</code>;
     *          and a value greater than <code>0</code> if this <code>Decimal</code> value numerically is greater than the packed representation of <code>Decimal</code>.
     */
    public int compareTo(Object obj) {
        // A non-Decimal argument throws ClassCastException.
        return obj == this ? 0 : compare(decimal, ((Decimal)obj).decimal);
    }

    /**
     * Compares this <code>Decimal</code> value with the specified object.
     * The result is <code>true</code> if and only if the argument is a
     * <code>Decimal</code> represented by the same packed <code>int</code> value.
     *
     * @param   obj   the object to compare this <code>Decimal</code> against.
     * @return  <code>true</code> if the objects are the same;
     *          <code>false</code> otherwise.
     */
    public boolean equals(Object obj) {
        // Compares the packed ints, so 1.5 and 1.50 are equal only if both were reduced to the
        // same form.
        return (obj == this) || (obj instanceof Decimal) && (decimal == ((Decimal)obj).decimal);
    }

    public byte byteValue() {
        return (byte)(int)toDouble(decimal);
    }

    public short shortValue() {
        return (short)(int)toDouble(decimal);
    }

    public int intValue() {
        return (int)toDouble(decimal);
    }

    public long longValue() {
        return (long)toDouble(decimal);
    }

    public float floatValue() {
        return (float)toDouble(decimal);
    }

    public double doubleValue() {
        return toDouble(decimal);
    }

    /**
     * Returns a hash code for packed <code>Decimal</code> object. The result
     * is the packed value of <code>Decimal</code>.
     *
     * @return  a hash code value for this object,
     *          that is just the packed <code>int</code> representation of <code>Decimal</code>.
     */
    public int hashCode() {
        return decimal;
    }
}
