/*
 * Mutable holder of one ValueTimePoint, keyed by a DataKey fixed at construction. The point is a
 * public field that stays null until set, and setPoint stores the passed reference directly rather
 * than a copy.
 */
package com.fenvetro.dxmobchart.drawingviewcore.core.data.defaultimpl;

import com.fenvetro.dxmobchart.chartviewcore.core.DataKey;
import com.fenvetro.dxmobchart.chartviewcore.struct.ValueTimePoint;
import com.fenvetro.dxmobchart.drawingviewcore.core.data.PointedDrawingData;

public class DefaultPointedDrawingData extends DefaultDrawingData implements PointedDrawingData {

    public ValueTimePoint point;

    public DefaultPointedDrawingData(final DataKey dataKey) {
        super(dataKey);
    }

    // Getters

    @Override
    public ValueTimePoint getPoint() {
        return point;
    }

    // Setters

    @Override
    public void setPoint(final ValueTimePoint point) {
        this.point = point;
    }
}
