/*
 * Source contract for a time line: a pointed source plus an optional, nullable second value.
 */
package com.fenvetro.dxmobchart.drawingviewcore.chartmodels.timeline;

import com.fenvetro.dxmobchart.drawingviewcore.core.source.PointedDrawingSource;

public interface DrawingTimeLineSource extends PointedDrawingSource {

    Double getSecondValue();

    void setSecondValue(Double value);
}
