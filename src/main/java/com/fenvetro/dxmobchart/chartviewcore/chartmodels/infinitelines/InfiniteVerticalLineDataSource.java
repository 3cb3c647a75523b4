/*
 * Supplies one index position for a vertical line. It is always present, gives no value range, and
 * reports the index as both its lowest and its highest index.
 */
package com.fenvetro.dxmobchart.chartviewcore.chartmodels.infinitelines;

import com.fenvetro.dxmobchart.chartviewcore.core.DataSource;

public class InfiniteVerticalLineDataSource implements DataSource {
    public double mIndex;

    public InfiniteVerticalLineDataSource(double index) {
        this.mIndex = index;
    }

    @Override
    public boolean hasData() {
        return true;
    }

    @Override
    public Double getMinValueInRange(int min, int max) {
        return null;
    }

    @Override
    public Double getMaxValueInRange(int min, int max) {
        return null;
    }

    @Override
    public Integer getMaxIdX() {
        // The cast truncates toward zero, so an index of 3.7 reports 3 and -1.5 reports -1.
        // getMinIdX does the same.
        return (int)mIndex;
    }

    @Override
    public Integer getMinIdX() {
        return (int)mIndex;
    }

    public double getIndex() {
        return mIndex;
    }

    public void setIndex(double index) {
        mIndex = index;
    }
}
