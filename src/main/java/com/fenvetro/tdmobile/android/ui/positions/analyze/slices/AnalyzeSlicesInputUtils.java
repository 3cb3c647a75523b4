/*
 * Parses, clamps, validates and formats the numbers typed into a price slice's price or offset
 * field. getSanitizedValue reads the text, as a decimal for offsets and X10 prices or through
 * BondPriceScanner for other fractional prices. It rounds decimal input to two places and clamps
 * the result to the range for the field and offset mode. isInputValid accepts text only when
 * clamping left the value unchanged and, for decimal input, no more than two decimals were typed.
 * getSanitizedString turns a clamped value back into text.
 */
package com.fenvetro.tdmobile.android.ui.positions.analyze.slices;

import androidx.annotation.NonNull;

import com.fenvetro.tdmobile.android.ui.misc.spinners.BondPriceScanner;
import com.fenvetro.tdmobile.android.ui.positions.analyze.data.PriceSliceAdapter;
import com.fenvetro.tdmobile.android.ui.positions.analyze.slices.table.AnalyzeSliceTitleViewHolder;
import com.fenvetro.tosmobile.api.enums.FractionalTypeEnum;
import com.fenvetro.tosmobile.util.Fractional;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class AnalyzeSlicesInputUtils {

    /**
     * Most digits allowed after the point in decimal input; also the rounding scale used for
     * parsed decimals.
     */
    public static final int MAX_PRECISION = 2;
    /**
     * The price ceiling is this multiple of the market price; the lowest dollar offset is the
     * market price times MIN_DOLLAR_OFFSET_MODIFIER.
     */
    public static final double MAX_PRICE_MODIFIER = 2.25;
    public static final double MIN_DOLLAR_OFFSET_MODIFIER = -1.0;
    public static final Double MIN_PRICE = 0d;
    public static final Double MIN_PERCENT = -100.0;
    public static final Double MAX_PERCENT = 125.0;
    public static final Double MIN_EPR = -5.0;
    public static final Double MAX_EPR = 5.0;
    public static final Double MIN_SIGMA = -6.0;
    public static final Double MAX_SIGMA = 6.0;
    public static final Double MAX_DOLLAR = 1_000_000.0;

    /**
     * Rounds half up at the given scale. new BigDecimal(val) keeps the exact binary value of the
     * double, so 2.675, which is stored slightly below that, becomes 2.67 rather than 2.68. NaN or
     * infinite input makes the constructor throw NumberFormatException, which callers of
     * getSanitizedValue treat as unparseable text. A negative scale throws
     * IllegalArgumentException.
     */
    public static double roundAndCorrect(double val, int digits) {
        if (digits < 0) {
            throw new IllegalArgumentException();
        }

        BigDecimal bigDigits = new BigDecimal(val);
        val = bigDigits.setScale(digits, RoundingMode.HALF_UP).doubleValue();
        return val;
    }

    /**
     * For example, a market price of 40.00 gives a ceiling of 90.00.
     */
    public static double getMaxPrice(double currentPrice) {
        return roundAndCorrect(currentPrice * MAX_PRICE_MODIFIER, 2);
    }

    /**
     * For example, a market price of 40.00 gives a floor of -40.00.
     */
    public static double getMinDollarOffset(double currentPrice) {
        return roundAndCorrect(currentPrice * MIN_DOLLAR_OFFSET_MODIFIER, 2);
    }

    /**
     * Offsets and X10 prices are printed by Double.toString, so 5 becomes "5.0"; other fractional
     * prices use the matching Fractional formatter. Any other type, null included, throws
     * IllegalArgumentException. That is not a NumberFormatException, so callers that catch only
     * that exception do not handle it.
     */
    public static String getSanitizedString(double value,
                                            AnalyzeSliceTitleViewHolder.EventHandler.Field field,
                                            FractionalTypeEnum betaFractionalType) {
        if (betaFractionalType == FractionalTypeEnum.X10
                || field == AnalyzeSliceTitleViewHolder.EventHandler.Field.OFFSET){
            return Double.toString(value);
        }
        if (betaFractionalType == FractionalTypeEnum.X32) {
            return Fractional.toX32String(value);
        } else if (betaFractionalType == FractionalTypeEnum.X64) {
            return Fractional.toX64String(value);
        } else if (betaFractionalType == FractionalTypeEnum.X128) {
            return Fractional.toX128String(value);
        } else if (betaFractionalType == FractionalTypeEnum.X256) {
            return Fractional.toX256String(value);
        } else {
            throw new IllegalArgumentException("Invalid fractional type");
        }

    }

    /**
     * Returns the parsed value clamped to its allowed range rather than rejecting it; text that
     * cannot be parsed throws NumberFormatException. For PRICE the range is 0 to
     * getMaxPrice(price): with a market price of 40, "95" gives 90.0 and "-3" gives 0.0. X10
     * prices are rounded to two decimals first; other fractional prices are not.
     */
    public static double getSanitizedValue(@NonNull String strValue,
                                           @NonNull AnalyzeSliceTitleViewHolder.EventHandler.Field field,
                                           @NonNull PriceSliceAdapter.OffsetMode offsetMode,
                                           double price,
                                           FractionalTypeEnum betaFractionalType)
            throws NumberFormatException {
        double minOffset;
        double valueToSet;

        if (field == AnalyzeSliceTitleViewHolder.EventHandler.Field.PRICE) {
            if (betaFractionalType == FractionalTypeEnum.X10) {
                Double value = new Double(strValue);
                valueToSet = roundAndCorrect(value, MAX_PRECISION);
            } else {
                valueToSet = BondPriceScanner.parse(strValue, betaFractionalType);
            }
            minOffset = MIN_PRICE;
            double maxOffset = AnalyzeSlicesInputUtils.getMaxPrice(price);
            if (valueToSet < minOffset) {
                return minOffset;
            } else if (valueToSet > maxOffset) {
                return maxOffset;
            } else {
                return valueToSet;
            }
        } else if (field == AnalyzeSliceTitleViewHolder.EventHandler.Field.OFFSET) {
            // Offsets are always parsed as decimals and rounded to two places, then clamped by
            // mode: PERCENT -100 to 125, EPR -5 to 5, SIGMA -6 to 6, DOLLAR from minus the market
            // price up to 1,000,000.
            Double value = new Double(strValue);
            valueToSet = roundAndCorrect(value, MAX_PRECISION);
            switch (offsetMode) {
                case PERCENT:
                    minOffset = MIN_PERCENT;
                    if (valueToSet < minOffset) {
                        return minOffset;
                    } else if (valueToSet > MAX_PERCENT) {
                        return MAX_PERCENT;
                    } else {
                        return valueToSet;
                    }
                case EPR:
                    minOffset = MIN_EPR;
                    if (valueToSet < minOffset) {
                        return minOffset;
                    } else if (valueToSet > MAX_EPR) {
                        return MAX_EPR;
                    } else {
                        return valueToSet;
                    }
                case SIGMA:
                    minOffset = MIN_SIGMA;
                    if (valueToSet < minOffset) {
                        return minOffset;
                    } else if (valueToSet > MAX_SIGMA) {
                        return MAX_SIGMA;
                    } else {
                        return valueToSet;
                    }
                case DOLLAR:
                    minOffset = AnalyzeSlicesInputUtils.getMinDollarOffset(price);
                    if (valueToSet < minOffset) {
                        return minOffset;
                    } else if (valueToSet > MAX_DOLLAR) {
                        return MAX_DOLLAR;
                    } else {
                        return valueToSet;
                    }
            }
            // Reached only for an offset mode outside the four cases, whose rounded value is
            // returned unclamped.
            return valueToSet;
        } else {
            // Thrown for any field other than PRICE or OFFSET.
            throw new IllegalArgumentException("Invalid field was passed");
        }
    }

    /**
     * Counts the characters after the first period: "1.234" fails, while "12" and "1.25" pass.
     * "1." also passes, because split drops the trailing empty part.
     */
    public static boolean hasValidPrecision(String str) {
        String[] numberWithPrecision = str.split("\\.");
        if (numberWithPrecision.length <= 1) {
            return true;
        }
        if (numberWithPrecision[1].length() > MAX_PRECISION) {
            return false;
        }
        return true;
    }

    /**
     * Input is valid when parsing alone gives the same value as clamping, meaning it was already
     * in range. With a market price of 40, PRICE "95" clamps to 90.0 and fails. X10 "12.345"
     * rounds to 12.35 and also fails the precision check. Unparseable text returns false, but
     * other exceptions from getSanitizedValue, such as an unknown field, propagate.
     */
    public static boolean isInputValid(String userInput,
                                       AnalyzeSliceTitleViewHolder.EventHandler.Field field,
                                       PriceSliceAdapter.OffsetMode offsetMode,
                                       double price, FractionalTypeEnum betaFractionalType) {
        try {
            double sanitizedValue = AnalyzeSlicesInputUtils.getSanitizedValue(userInput, field, offsetMode,
                    price, betaFractionalType);
            boolean precisionIsValid = true;
            double calculatedSanitizedValue;
            // Fractional prices skip the precision check and are compared only against their
            // clamped parse.
            if (betaFractionalType == FractionalTypeEnum.X10 ||
                    field == AnalyzeSliceTitleViewHolder.EventHandler.Field.OFFSET) {
                precisionIsValid = AnalyzeSlicesInputUtils.hasValidPrecision(userInput);
                calculatedSanitizedValue = Double.valueOf(userInput);
            } else {
                calculatedSanitizedValue = BondPriceScanner.parse(userInput, betaFractionalType);
            }
            if (calculatedSanitizedValue == sanitizedValue && precisionIsValid) {
                return true;
            } else {
                return false;
            }
        }
        catch (NumberFormatException e) {
            return false;
        }
    }
}
