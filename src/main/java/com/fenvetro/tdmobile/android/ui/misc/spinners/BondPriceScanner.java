/*
 * Parses bond prices written as an integer part, a separator and a fractional numerator, turning
 * text such as 99'16 into 99.5. parseFraction does the shared scan and returns the signed value
 * plus any digits found past the numerator width. The per-format methods then check those extra
 * digits or map a single one to a finer fraction, which applyFractionSign adds away from zero.
 * parse picks the format from a FractionalTypeEnum and hands any other type to Decimal.parse;
 * every format error surfaces as NumberFormatException.
 */
package com.fenvetro.tdmobile.android.ui.misc.spinners;

import com.fenvetro.mobtr.api.Decimal;
import com.fenvetro.tdmobile.utils.TextUtils;
import com.fenvetro.tosmobile.api.enums.FractionalTypeEnum;

import java.util.Scanner;

public class BondPriceScanner {

    /**
     * Result of parseFraction: value is the signed price from the integer part and numerator, and
     * fraction holds the digits past the numerator width, or null when there were none.
     */
    public static class PriceResult {
        public final double value;
        public final String fraction;

        public PriceResult(double value, String fraction) {
            this.value = value;
            this.fraction = fraction;
        }

        public static String getFraction(PriceResult result) {
            return result.fraction;
        }

        public static double getValue(PriceResult result) {
            return result.value;
        }

        /**
         * Returns 0 when TextUtils reports fraction empty; a non-digit last character yields -1
         * from Character.digit, which the format switches reject.
         */
        public int getLastDigit() {
            if (TextUtils.isEmpty(fraction)) {
                return 0;
            }
            return Character.digit(fraction.charAt(fraction.length() - 1), 10);
        }
    }

    /**
     * Subtracts when the scanned value is negative or the text starts with a minus, so -0'002 in
     * the 128ths format becomes 0 - 1/128 = -0.0078125 even though the scanned value is not
     * negative.
     */
    public static double applyFractionSign(String string, BondPriceScanner.PriceResult scanResult, double fractionValue) {
        double integerValue = PriceResult.getValue(scanResult);

        boolean incrementSign = integerValue < 0 || string.trim().startsWith("-");

        if (incrementSign) {
            return integerValue - fractionValue;
        } else {
            return integerValue + fractionValue;
        }
    }

    /**
     * Accepts at most one extra digit, so 99'1625 throws.
     */
    public static int getFractionLength(BondPriceScanner.PriceResult scanResult) {
        int fractionLength = 0;
        if (PriceResult.getFraction(scanResult) != null) {
            fractionLength = PriceResult.getFraction(scanResult).length();
        }

        if (fractionLength > 1) {
            throw new NumberFormatException("Too long fractional part " + PriceResult.getFraction(scanResult));
        }
        return fractionLength;
    }

    /**
     * With denominator 32 and two digits, 99'16 gives 99 + 16/32 = 99.5, 99'1 is padded to 10 and
     * gives 99.3125, and 99'162 gives 99.5 with fraction "2". A second token after the numerator,
     * or a numerator not below denominator, throws.
     */
    public static PriceResult parseFraction(String string,
                                      final int denominator,
                                      final int numDigits,
                                      final String separatorRegExp) {

        Scanner sc = new Scanner(string);
        sc.useDelimiter(separatorRegExp);
        if (sc.hasNextInt()) {
            // For text like '16 the Scanner skips the leading delimiter, so the integer part is
            // set to 0 and the token stays unread to become the numerator; hasNextInt being true
            // guarantees the string is not empty here.
            int intPart = separatorRegExp.equals(string.substring(0, 1)) ? 0 : sc.nextInt();
            double fraction = 0;
            String finalFraction = null;
            if (sc.hasNext()) {
                String fractionString = sc.next();
                if (sc.hasNext()) {
                    throw new NumberFormatException("Unparseable string at the end: " + sc.next());
                }
                if (fractionString.length() > numDigits) {
                    finalFraction = fractionString.substring(numDigits);
                    fractionString = fractionString.substring(0, numDigits);
                } else if (fractionString.length() < numDigits) {
                    // adding zeros after reading fraction
                    StringBuilder builder = new StringBuilder(fractionString);
                    // The bound reads fractionString, which is reassigned only after the loop, so
                    // exactly numDigits minus its length zeros are appended.
                    for (int i = 0; i < numDigits - fractionString.length(); i++) {
                        builder.append("0");
                    }
                    fractionString = builder.toString();
                }
                int fractionInt = Integer.parseInt(fractionString);
                if (fractionInt >= denominator) {
                    throw new NumberFormatException("Fractional part " + fractionInt + " is greater than base " + denominator);
                }
                fraction = 1.0 * fractionInt / denominator;
            }

            // check leading minus: a negative price with a zero integer part stays negative
            boolean integralSign = intPart < 0 || string.trim().startsWith("-");

            if (integralSign) {
                fraction = intPart - fraction;
            } else {
                fraction = intPart + fraction;
            }
            return new PriceResult(fraction, finalFraction);
        } else {
            throw new NumberFormatException("No integer part found: " + string);
        }
    }

    public static double parse(String value, FractionalTypeEnum fractionalType) {
        if (fractionalType == FractionalTypeEnum.X256) {
            return parseX256Price(value);
        } else if (fractionalType == FractionalTypeEnum.X128) {
            return parseX128Price(value);
        } else if (fractionalType == FractionalTypeEnum.X64) {
            return parseX64Price(value);
        } else if (fractionalType == FractionalTypeEnum.X32) {
            return parseX32Price(value);
        } else {
            return Decimal.parse(value);
        }
    }

    public static double parseX128Price(String string) {
        // Reads 32nds and maps one extra digit to quarters of a 32nd: 2, 5 and 7 add 1/128, 2/128
        // and 3/128, so 99'162 gives 99.5 + 0.0078125 = 99.5078125; 0 adds nothing and other
        // digits throw.
        PriceResult scanResult = parseFraction(string, 32, 2, "\'");
        if (getFractionLength(scanResult) == 0) {
            return PriceResult.getValue(scanResult);
        }

        double fractionValue = 0;
        int lastSymbol = scanResult.getLastDigit();
        switch (lastSymbol) {
            case 0:
                break;
            case 2:
                fractionValue = 1.0 / 128;
                break;
            case 5:
                fractionValue = 1.0 / 64;
                break;
            case 7:
                fractionValue = 3.0 / 128;
                break;
            default:
                throw new NumberFormatException("Illegal ending " + lastSymbol);
        }

        return applyFractionSign(string, scanResult, fractionValue);
    }

    /**
     * Reads 32nds and maps one extra digit to eighths of a 32nd: 1 to 3 give n/256, and 5 to 8 are
     * decremented before falling through, so 5 gives 4/256 and 8 gives 7/256; 4, 9 and non-digits
     * throw.
     */
    public static double parseX256Price(String string) {
        PriceResult scanResult = parseFraction(string, 32, 2, "\'");
        if (getFractionLength(scanResult) == 0) {
            return PriceResult.getValue(scanResult);
        }

        double fractionValue = 0;
        int lastSymbol = scanResult.getLastDigit();
        switch (lastSymbol) {
            case 0:
                break;
            case 5:
            case 6:
            case 7:
            case 8:
                lastSymbol--;
            case 1:
            case 2:
            case 3:
                fractionValue = 1.0 * lastSymbol / 256;
                break;
            default:
                throw new NumberFormatException("Illegal ending " + lastSymbol);
        }

        return applyFractionSign(string, scanResult, fractionValue);
    }

    /**
     * Reads 64ths with a double-quote separator and rejects any digit past the two-digit
     * numerator.
     */
    public static double parseX64Price(String string) {
        PriceResult scanResult = parseFraction(string, 64, 2, "\"");
        if (PriceResult.getFraction(scanResult) != null) {
            throw new NumberFormatException("Too long fractional part " + PriceResult.getFraction(scanResult));
        }
        return PriceResult.getValue(scanResult);
    }

    public static double parseX32Price(String string) {
        // Returns the scanned value without consulting the extra digits.
        PriceResult scanResult = parseFraction(string, 32, 2, "\'");
        return PriceResult.getValue(scanResult);
    }

}
