/*
 * Stores a min/max price range with its span and fractional type. It maps prices to y pixels and
 * picks label steps for a given height. setRange must be called before calculateLabels or
 * getYbyPrice give usable results, because it sets the span and the correct flag, and
 * calculateLabels returns null while that flag is false. calculateLabels snaps the step with the
 * Utils rounding function that matches the fractional type.
 */
package com.fenvetro.tdmobile.model.chart;

import com.fenvetro.tosmobile.api.enums.FractionalTypeEnum;

public class ValueRange {

    /**
     * The infinite defaults keep a new range unscaled until setRange is called.
     */
    protected double maxValue = Double.POSITIVE_INFINITY;
    protected double minValue = Double.NEGATIVE_INFINITY;
    protected double span;
    protected FractionalTypeEnum fractionalType;
    public boolean correct;

    public ValueRange() {
    }
    
    public void setRange(double minValue, double maxValue) {
        // Defaults to the decimal fractional type.
        setRange(minValue, maxValue, FractionalTypeEnum.X10);
    }

    public void setRange( double minValue, double maxValue, FractionalTypeEnum fractionalType) {
        span = maxValue - minValue;
        this.maxValue = maxValue;
        this.minValue = minValue;
        this.fractionalType = fractionalType;
        checkScaled();
    }

    /**
     * Calculate labels for this range (as sets {lowestLabel, labelStep})
     */
    public RangeLabelsContext calculateLabels(int height, int labelHeight) {
        if (!scaledProperly()) {
            return null;
        }

        // labelHeight must be nonzero, because the integer division throws otherwise. At least one
        // label is always allowed.
        int maxLabels = Math.max(1, height/labelHeight);
        // Larger counts are thinned more: for example, 300/20 gives 15 labels, which is above 12,
        // so 70% gives 10.
        if (maxLabels > 20) {
            maxLabels = (int) (0.6 * (double)maxLabels);
        } else {
            if (maxLabels > 12) {
                maxLabels = (int) (0.7 * (double)maxLabels);
            } else {
                if (maxLabels > 5) {
                    maxLabels = (int) (0.8 * (double)maxLabels);
                }
            }
        }

        double labelStep = span/maxLabels;
        // Based on the fractional type, round the step value to pretty value
        if (fractionalType == FractionalTypeEnum.X10) {
            labelStep = Utils.roundStep(labelStep);
        } else if (fractionalType == FractionalTypeEnum.X64) {
            labelStep = Utils.roundStepX64(labelStep);
        } else if (fractionalType == FractionalTypeEnum.X128) {
            labelStep = Utils.roundStepX128(labelStep);
        } else {
            labelStep = Utils.roundStepX32(labelStep);
        }

        // Starts at the largest step multiple not above minValue, then steps upward while the
        // label would fall below the axis. For example, min 101.3, span 37, height 300 and step 5
        // start at 100, which maps to y 310, so the label advances to 105.
        double priceLabel = Math.floor(minValue / labelStep) * labelStep;

        while (getYbyPrice(priceLabel, height) > height) {
            priceLabel += labelStep;
        }
        return new RangeLabelsContext(priceLabel, labelStep);
    }

    public void checkScaled() {
        // Requires both bounds to be finite and max strictly above min; NaN bounds fail the
        // comparison as well.
        correct = !Double.isInfinite(minValue) && !Double.isInfinite(maxValue) && maxValue > minValue;
    }

    /**
     * Compares min, max and span with !=, so the fractional type is ignored, 0.0 equals -0.0, and
     * a NaN field is never equal.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        ValueRange valueAxis = (ValueRange) o;

        if (valueAxis.maxValue != this.maxValue) {
            return false;
        }
        if (valueAxis.minValue != this.minValue) {
            return false;
        }
        if (valueAxis.span != this.span) {
            return false;
        }
        return true;
    }

    public FractionalTypeEnum getFractionalType() {
        return fractionalType;
    }

    public double getMaxValue() {
        return maxValue;
    }

    public double getMinValue() {
        return minValue;
    }

    /*
    * Y for a given axis and height
    */
    public int getYbyPrice(double value, int height) {
        if (Double.isInfinite(value)){
            if (value > 0) {
                return 0;
            }
            return height;
        } else if (java.lang.Double.isNaN(value)) {
            // NaN has no position, so it is rejected with an IllegalArgumentException rather than
            // returning a coordinate.
            throw new IllegalArgumentException("Can't calculate Y for NaN price");
        }
        // minValue maps to height and maxValue to 0, with the int cast truncating toward zero; for
        // example, height 300, min 100, span 50 and value 125 give 150.
        return height - (int) ((double) height * (value - this.minValue) / this.span);
    }

    public int hashCode() {
        int result;
        long nLongBits;
        // Zero is hashed as 0 so that 0.0 and -0.0, which equals treats as equal, get the same
        // hash.
        if (maxValue != 0.0D) {
            nLongBits = Double.doubleToLongBits(maxValue);
        } else {
            nLongBits = 0L;
        }
        result = (int) (nLongBits ^ nLongBits >>> 32);

        if (minValue != 0.0D) {
            nLongBits = Double.doubleToLongBits(minValue);
        } else {
            nLongBits = 0L;
        }
        result = 31 * result + (int) (nLongBits ^ nLongBits >>> 32);

        if (span != 0.0D) {
            nLongBits = Double.doubleToLongBits(span);
        } else {
            nLongBits = 0L;
        }
        result = 31 * result + (int) (nLongBits ^ nLongBits >>> 32);
        return result;
    }

    public boolean scaledProperly() {
        return correct;
    }

    public String toString() {
        return "["
                + String.valueOf(minValue)
                + ", "
                + maxValue
                + "], "
                + fractionalType;
    }
}
