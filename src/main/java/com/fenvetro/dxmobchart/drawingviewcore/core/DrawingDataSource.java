/*
 * Base data source for drawings. It wraps one drawing source and reports that source's validity as
 * "has data". It has no value or index range by default.
 */
package com.fenvetro.dxmobchart.drawingviewcore.core;

import com.fenvetro.dxmobchart.chartviewcore.core.DataSource;
import com.fenvetro.dxmobchart.drawingviewcore.core.source.DrawingSource;

public abstract class DrawingDataSource<T extends DrawingSource> implements DataSource {

    protected final T source;

    public DrawingDataSource(T source) {
        this.source = source;
    }

    public T getSource() {
        return source;
    }

    @Override
    public boolean hasData() {
        // Subclasses narrow this check further; the two-point subclass also requires at least one
        // endpoint.
        return source.isDataValid();
    }

    /**
     * True only when every point needed to draw the shape is present.
     */
    public abstract boolean hasAllData();

    @Override
    public Double getMinValueInRange(int indexFrom, int indexTo) {
        return null;
    }

    @Override
    public Double getMaxValueInRange(int indexFrom, int indexTo) {
        return null;
    }

    @Override
    public Integer getMaxIdX() {
        return null;
    }

    @Override
    public Integer getMinIdX() {
        return null;
    }
}
