/*
 * Formats numbers as fixed-point text. The value is scaled by a multiplier, a percent sign is
 * added in PERCENTAGE mode, and an optional prefix is put in front. The number of decimals is
 * either the precision fixed at construction or derived from a granularity through digitsFor.
 */
package com.fenvetro.dxmobchart.model.sample;

import com.fenvetro.dxmobchart.chartviewcore.tools.ValueFormatter;

import javax.annotation.Nonnull;

public class DefaultValueFormatter implements ValueFormatter {

    public double multiplier = 1;
    public String prefix;
    public ValueScaleType scaleType = ValueScaleType.ABSOLUTE;
    public final long precision;

    public DefaultValueFormatter() {
        this(2);
    }

    public DefaultValueFormatter(long precision) {
        this.precision = precision;
    }

    @Override
    public String format(double value) {
        return formatValue(value, precision);
    }

    @Override
    public String format(final double value, final double granularity) {
        final long numberOfSignificantDigit = digitsFor(granularity);
        return formatValue(value, numberOfSignificantDigit);
    }

    public final String formatValue(final double value, final long numberOfSignificantDigit) {
        // NaN shows as a dash, and neither the prefix nor the multiplier is applied to it.
        if (Double.isNaN(value)) {
            return "-";
        }
        String formatterString;
        switch (scaleType) {
            case ABSOLUTE:
                // The pattern is rebuilt on each call; intern returns one shared copy for each
                // decimal count.
                formatterString = ("%." + numberOfSignificantDigit + "f").intern();
                break;
            case PERCENTAGE:
                // %% writes a literal percent sign; the value itself is scaled only by multiplier,
                // not by 100.
                formatterString = ("%." + numberOfSignificantDigit + "f%%").intern();
                break;
            default:
                throw new IllegalStateException();
        }
        // String.format uses the default locale, so the decimal separator can differ between
        // devices.
        final String result = String.format(formatterString, value * multiplier);
        return prefix != null ? prefix + result : result;
    }

    /**
     * Gives one decimal more than the position of the value's leading digit: for 0.05,
     * floor(log10) is -2, so the result is 3 decimals. Any value of 1 or more gives 1.
     */
    public final long digitsFor(final double value) {
        final long digitsFor = -(long)Math.floor(Math.log10(Math.abs(value)));
        return Math.max(digitsFor, 0) + 1;
    }

    public double getMultiplier() {
        return multiplier;
    }

    public String getPrefix() {
        return prefix;
    }

    public ValueScaleType getScaleType() {
        return scaleType;
    }

    public void setMultiplier(double multiplier) {
        this.multiplier = multiplier;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public void setScaleType(@Nonnull ValueScaleType scaleType) {
        this.scaleType = scaleType;
    }
}
