/*
 * Chart data with no bars. The four conversion methods return their input unchanged, and every
 * per-bar or first-close query throws ArrayIndexOutOfBoundsException. Callers must reach it only
 * behind a size of 0, as EmptySource reports.
 */
package com.fenvetro.tdmobile.model.chart;

public class EmptyChartData implements ChartData {

    public double absolutePriceForDelta(double delta, int scale) {
        return delta;
    }

    public double absolutePriceForValue(double value, int scale) {
        return value;
    }

    public double deltaForAbsolutePrice(double value, int scale) {
        return value;
    }

    /**
     * Throws for any index, including 0, because there is no bar to read.
     */
    public double getClose(int index, int scale) {
        throw new ArrayIndexOutOfBoundsException();
    }

    public double getFirstClose() {
        throw new ArrayIndexOutOfBoundsException();
    }

    public double getHigh(int index, int scale) {
        throw new ArrayIndexOutOfBoundsException();
    }

    public double getLow(int index, int scale) {
        throw new ArrayIndexOutOfBoundsException();
    }


    public double getOpen(int index, int scale) {
        throw new ArrayIndexOutOfBoundsException();
    }

    public double getPrevClose(int index, int scale) {
        throw new ArrayIndexOutOfBoundsException();
    }


    public double getVolume(int index) {
        throw new ArrayIndexOutOfBoundsException();
    }

    public boolean hasAllValues(int index, int scale) {
        throw new ArrayIndexOutOfBoundsException();
    }

    public double valueForAbsolutePrice(double value, int scale) {
        return value;
    }
}
