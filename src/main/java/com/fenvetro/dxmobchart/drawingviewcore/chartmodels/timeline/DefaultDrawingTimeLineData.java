/*
 * Stores the time line's second value as a plain nullable field, next to the point kept by the
 * inherited pointed data. No conversion takes place here. Null means the second value has not been
 * set.
 */
package com.fenvetro.dxmobchart.drawingviewcore.chartmodels.timeline;

import com.fenvetro.dxmobchart.chartviewcore.core.DataKey;
import com.fenvetro.dxmobchart.drawingviewcore.core.data.defaultimpl.DefaultPointedDrawingData;

public class DefaultDrawingTimeLineData extends DefaultPointedDrawingData implements DrawingTimeLineData {

    public Double secondValue;

    public DefaultDrawingTimeLineData(DataKey chartKey) {
        super(chartKey);
    }

    @Override
    public Double getSecondValue() {
        return secondValue;
    }

    @Override
    public void setSecondValue(Double secondValue) {
        this.secondValue = secondValue;
    }
}
