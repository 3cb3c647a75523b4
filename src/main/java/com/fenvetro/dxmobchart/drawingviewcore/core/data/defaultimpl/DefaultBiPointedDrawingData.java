/*
 * Mutable holder of a start and an end ValueTimePoint, keyed by a DataKey that cannot change. Both
 * points are public fields that stay null until set, so readers must handle a drawing whose points
 * are not placed yet. The setters store the passed reference as is, so the holder and the caller
 * share the same point object.
 */
package com.fenvetro.dxmobchart.drawingviewcore.core.data.defaultimpl;

import com.fenvetro.dxmobchart.chartviewcore.core.DataKey;
import com.fenvetro.dxmobchart.chartviewcore.struct.ValueTimePoint;
import com.fenvetro.dxmobchart.drawingviewcore.core.data.BiPointed;

public class DefaultBiPointedDrawingData extends DefaultDrawingData implements BiPointed<ValueTimePoint> {

    public ValueTimePoint start;
    public ValueTimePoint end;

    public DefaultBiPointedDrawingData(final DataKey dataKey) {
        super(dataKey);
    }

    // Getters

    @Override
    public ValueTimePoint getEnd() {
        return end;
    }

    @Override
    public ValueTimePoint getStart() {
        return start;
    }

    // Setters

    @Override
    public void setEnd(final ValueTimePoint end) {
        this.end = end;
    }

    @Override
    public void setStart(final ValueTimePoint start) {
        this.start = start;
    }
}
