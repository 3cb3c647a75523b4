/*
 * Supplies per-index high, low and base values; base values that are NaN are skipped.
 */
package com.fenvetro.dxmobchart.drawingviewcore.chartmodels.regressionchannel;

public interface RegressionCalculatorDataSource {
    double getHigh(int index);
    double getLow(int index);
    double getBaseValue(int index);
}
