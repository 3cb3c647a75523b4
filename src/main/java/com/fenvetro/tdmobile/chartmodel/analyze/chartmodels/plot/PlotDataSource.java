/*
 * Adapts a PriceToValueFunction, whose points 0..size-1 each carry a price and a value, to the
 * chart's DataSource by converting chart x-indices to prices, and back, through a
 * PriceIndexConverter. An index lookup turns an x-index into a price and searches the function for
 * the nearest point on the right, clamped to the last point. The left lookup steps one point
 * further back, so a segment that enters the view from outside is still covered. The min and max
 * queries scan the points between those two lookups with a comparator.
 */
package com.fenvetro.tdmobile.chartmodel.analyze.chartmodels.plot;

import com.fenvetro.dxmobchart.chartviewcore.core.DataSource;
import com.fenvetro.tdmobile.chartmodel.analyze.PriceToValueFunction;
import com.fenvetro.tdmobile.chartmodel.analyze.converter.PriceIndexConverter;
import com.fenvetro.tdmobile.chartmodel.analyze.helpers.FunctionHelper;

public class PlotDataSource implements DataSource {
    public interface ValueComparator {
        boolean compare(double current, double newValue);
    }

    public final PriceIndexConverter converter;
    public final PriceToValueFunction function;

    /**
     * A comparator returns true when the current extreme should be kept over the new value.
     */
    public static final ValueComparator lessOrEqualComparator = (value1, value2) -> value1 <= value2;

    public static final ValueComparator greaterOrEqualComparator = (value1, value2) -> value1 >= value2;

    public PlotDataSource(PriceIndexConverter converter, PriceToValueFunction function) {
        this.converter = converter;
        this.function = function;
    }

    public int findRightIndex(float idxX) {
        return findRightIndexFrom(idxX, 0);
    }

    public int findRightIndexFrom(float idxX, int fromIndex) {
        double price = converter.indexToPrice(idxX);
        return findNearestIndex(price, fromIndex);
    }

    public final Double findExtremeValue(int minIndexX, int maxIndexX, ValueComparator comparator) {
        int startIndex = findLeftIndex(minIndexX);
        // The right search starts at startIndex, so it does not scan the points left of the range
        // again.
        int endIndex = findRightIndexFrom(maxIndexX, startIndex);
        double extremeValue = Double.NaN;
        for (int i = startIndex; i <= endIndex; i++) {
            // The start value is NaN, so the comparison is false for the first point and that
            // point's value is taken. For example, with greaterOrEqual, current 5 and new 7 gives
            // 5 >= 7, which is false, so 7 replaces 5.
            if (!comparator.compare(extremeValue, function.getValue(i))) {
                extremeValue = function.getValue(i);
            }
        }
        // The result is null when the loop ran no steps (startIndex > endIndex) or the extreme is
        // still NaN.
        return Double.isNaN(extremeValue) ? null : extremeValue;
    }

    public final int findNearestIndex(double price, int fromIndex) {
        // The result is capped at the last point index, so callers can pass it straight to
        // getValue or getPrice.
        return Math.min(FunctionHelper.findNearestRightIndex(function, price, fromIndex, function.getSize() - 1),
            function.getSize() - 1);
    }

    public int findLeftIndex(float idxX) {
        // The lookup takes one point before the nearest right one, floored at 0. For example,
        // nearest 4 gives 3, and nearest 0 stays 0.
        return Math.max(findNearestIndex(converter.indexToPrice(idxX), 0) - 1, 0);
    }

    public PriceToValueFunction getFunction() {
        return function;
    }

    @Override
    public Integer getMaxIdX() {
        // ceil and floor (below) widen the integer range so that it encloses the first and last
        // points.
        return (int) Math.ceil(converter.priceToIndex(function.getPrice(function.getSize() - 1)));
    }

    @Override
    public Double getMaxValueInRange(int minIndexX, int maxIndexX) {
        return findExtremeValue(minIndexX, maxIndexX, greaterOrEqualComparator);
    }

    @Override
    public Integer getMinIdX() {
        return (int) Math.floor(converter.priceToIndex(function.getPrice(0)));
    }

    @Override
    public Double getMinValueInRange(int minIndexX, int maxIndexX) {
        return findExtremeValue(minIndexX, maxIndexX, lessOrEqualComparator);
    }

    public PriceIndexConverter getPriceIndexConverter() {
        return converter;
    }

    @Override
    public boolean hasData() {
        // The data source needs both a usable converter and at least one point.
        return converter.isValid() && function.getSize() > 0;
    }

}
