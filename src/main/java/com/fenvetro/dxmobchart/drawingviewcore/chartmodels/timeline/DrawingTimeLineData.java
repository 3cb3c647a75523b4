/*
 * Describes time line data: a single ValueTimePoint, plus an optional second value that may be
 * null.
 */
package com.fenvetro.dxmobchart.drawingviewcore.chartmodels.timeline;

import com.fenvetro.dxmobchart.chartviewcore.struct.ValueTimePoint;
import com.fenvetro.dxmobchart.drawingviewcore.core.data.DrawingData;
import com.fenvetro.dxmobchart.drawingviewcore.core.data.Pointed;

public interface DrawingTimeLineData extends DrawingData, Pointed<ValueTimePoint> {

    Double getSecondValue();

    void setSecondValue(Double value);
}
