/*
 * Data source for drawings defined by a start point and an end point. Readiness, value range and
 * index range are all derived from those two points.
 */
package com.fenvetro.dxmobchart.drawingviewcore.core;

import com.fenvetro.dxmobchart.chartviewcore.struct.ValueIndexPoint;
import com.fenvetro.dxmobchart.drawingviewcore.core.data.BiPointed;
import com.fenvetro.dxmobchart.drawingviewcore.core.source.DrawingSource;

public class BiPointedDrawingDataSource<T extends DrawingSource & BiPointed<ValueIndexPoint>> extends DrawingDataSource<T> {

    public BiPointedDrawingDataSource(T source) {
        super(source);
    }

    @Override
    public boolean hasData() {
        // Requires the base validity check plus at least one endpoint, so a half-placed drawing
        // already counts as having data.
        return super.hasData() && (source.getStart() != null || source.getEnd() != null);
    }

    @Override
    public boolean hasAllData() {
        // Requires both endpoints and ignores the base validity check. Every range method below
        // returns null until this is true.
        return source.getStart() != null && source.getEnd() != null;
    }

    @Override
    public Double getMinValueInRange(int min, int max) {
        // The range arguments are ignored: the result is the smaller of the two endpoint values.
        if (hasAllData()) {
            return Math.min(source.getStart().getValue(), source.getEnd().getValue());
        }
        return null;
    }

    @Override
    public Double getMaxValueInRange(int min, int max) {
        if (hasAllData()) {
            return Math.max(source.getStart().getValue(), source.getEnd().getValue());
        }
        return null;
    }

    @Override
    public Integer getMaxIdX() {
        if (hasAllData()) {
            // The ceiling of the larger index. For indices 3.2 and 7.6, this returns 8.
            return (int) Math.ceil(Math.max(source.getStart().getIndex(), source.getEnd().getIndex()));
        }
        return null;
    }

    @Override
    public Integer getMinIdX() {
        if (hasAllData()) {
            // The floor of the smaller index. For the same indices 3.2 and 7.6, this returns 3, so
            // fractional ends widen the range outward.
            return (int) Math.floor(Math.min(source.getStart().getIndex(), source.getEnd().getIndex()));
        }
        return null;
    }
}
