/*
 * Supplies one mutable value, the pip, as chart data that is always present and has no index
 * bounds, so both index limits are null.
 */
package com.fenvetro.dxmobchart.chartviewcore.chartmodels.infinitelines;

import com.fenvetro.dxmobchart.chartviewcore.core.DataSource;

public class InfiniteHorizontalLineDataSource implements DataSource {
    public double mPip;

    public InfiniteHorizontalLineDataSource(double pip) {
        mPip = pip;
    }

    @Override
    public boolean hasData() {
        return true;
    }

    /**
     * The min and max arguments are ignored: a pip of 1.25 reports 1.25 as both minimum and
     * maximum for every range.
     */
    @Override
    public Double getMinValueInRange(int min, int max) {
        return mPip;
    }

    @Override
    public Double getMaxValueInRange(int min, int max) {
        return mPip;
    }

    @Override
    public Integer getMaxIdX() {
        return null;
    }

    @Override
    public Integer getMinIdX() {
        return null;
    }

    public double getPip() {
        return mPip;
    }

    public void setPip(double pip) {
        mPip = pip;
    }
}
