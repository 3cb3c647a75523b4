/*
 * Supplies one label's fractional index and text, and reports its id range as the integers around
 * that index, with no value range.
 */
package com.fenvetro.dxmobchart.chartviewcore.chartmodels.scrollablelabel;

import com.fenvetro.dxmobchart.chartviewcore.core.DataSource;

/**
 * Provides data to scrollable labels.
 */
public abstract class ScrollableLabelDataSource implements DataSource {

    /**
     * Floor and ceiling bracket the index: 4.3 gives the range 4..5, while an integral 4.0
     * collapses it to 4..4.
     */
    @Override
    public Integer getMinIdX() {
        return (int) Math.floor(getIndex());
    }

    @Override
    public Integer getMaxIdX() {
        return (int) Math.ceil(getIndex());
    }

    /**
     * Neither range query yields a value; both return null for any indexes.
     */
    @Override
    public Double getMinValueInRange(int startIndex, int endIndex) {
        return null;
    }

    @Override
    public Double getMaxValueInRange(int startIndex, int endIndex) {
        return null;
    }

    public abstract double getIndex();

    public abstract String getText();

}
