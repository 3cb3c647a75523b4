/*
 * Default price line data: the inherited pointed data plus a nullable time for the second point,
 * which the accessors store and return as is.
 */
package com.fenvetro.dxmobchart.drawingviewcore.chartmodels.priceline;

import com.fenvetro.dxmobchart.chartviewcore.core.DataKey;
import com.fenvetro.dxmobchart.drawingviewcore.core.data.defaultimpl.DefaultPointedDrawingData;

public class DefaultDrawingPriceLineData extends DefaultPointedDrawingData implements DrawingPriceLineData {
    /**
     * Boxed Long so that null can mark a second point that has not been placed yet.
     */
    public Long secondTime;

    public DefaultDrawingPriceLineData(DataKey dataKey) {
        super(dataKey);
    }

    @Override
    public Long getSecondTime() {
        return secondTime;
    }

    @Override
    public void setSecondTime(Long secondTime) {
        this.secondTime = secondTime;
    }
}
