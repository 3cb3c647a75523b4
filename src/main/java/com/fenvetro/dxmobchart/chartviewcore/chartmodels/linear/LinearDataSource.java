/*
 * Supplies one numeric value per index for a series, with an optional candle source, and finds the
 * highest and lowest finite values over an index range. Subclasses define getValue, and the
 * per-index max and min default to that value and feed the range scans.
 */
package com.fenvetro.dxmobchart.chartviewcore.chartmodels.linear;

import com.fenvetro.dxmobchart.chartviewcore.core.ChartCandleSource;
import com.fenvetro.dxmobchart.chartviewcore.core.DataSource;

/**
 * Base implementation of {@link com.fenvetro.dxmobchart.chartviewcore.core.DataSource} for one-dimensional series.
 */
public abstract class LinearDataSource implements DataSource {

    public final String title;
    public final ChartCandleSource candleSource;

    public LinearDataSource(String title, ChartCandleSource candleSource) {
        this.title = title;
        this.candleSource = candleSource;
    }

    public ChartCandleSource getCandleSource() {
        return candleSource;
    }

    /**
     * Subclasses whose points span a range can override this and getMinValue so that the range
     * scans see more than the single value.
     */
    public double getMaxValue(int id) {
        return getValue(id);
    }

    public abstract double getValue(int id);

    public double getMinValue(int id) {
        return getValue(id);
    }

    @Deprecated
    public String getTitle() {
        return title;
    }

    @Override
    public Double getMaxValueInRange(int startIndex, int endIndex) {
        // Both ends of the range are inclusive, and NaN or infinite values are skipped: values 3,
        // NaN, 7 give 7 here and 3 from the min scan. If no finite value is found,
        // -Double.MAX_VALUE is returned.
        double result = -Double.MAX_VALUE;
        for (int index = startIndex; index <= endIndex; index++) {
            double value = getMaxValue(index);
            if (!Double.isNaN(value) && !Double.isInfinite(value) && result < value) {
                result = value;
            }
        }
        return Double.isNaN(result) ? null : result;
    }

    @Override
    public Double getMinValueInRange(int startIndex, int endIndex) {
        // Mirrors the max scan: when the range has no finite value, Double.MAX_VALUE is returned.
        double result = Double.MAX_VALUE;
        for (int index = startIndex; index <= endIndex; index++) {
            double value = getMinValue(index);
            if (!Double.isNaN(value) && !Double.isInfinite(value) && result > value) {
                result = value;
            }
        }
        return Double.isNaN(result) ? null : result;
    }

}
