package com.fenvetro.dxmobchart.drawingviewcore.chartmodels.priceline;

import com.fenvetro.dxmobchart.chartviewcore.struct.ValueTimePoint;
import com.fenvetro.dxmobchart.drawingviewcore.core.data.DrawingData;
import com.fenvetro.dxmobchart.drawingviewcore.core.data.Pointed;

/**
 * Price line data in time space: one value-time point and a second time that shares the first
 * point's value.
 */
public interface DrawingPriceLineData extends DrawingData, Pointed<ValueTimePoint> {
    /**
     * @return time of the second point, or null if not set
     */
    Long getSecondTime();

    /**
     * @param secondTime time of the second point, or null
     */
    void setSecondTime(Long secondTime);
}
