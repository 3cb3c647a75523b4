/*
 * Contract for trend-line data: drawing data that also exposes a start and an end ValueTimePoint.
 */
package com.fenvetro.dxmobchart.drawingviewcore.chartmodels.trendline;

import com.fenvetro.dxmobchart.chartviewcore.struct.ValueTimePoint;
import com.fenvetro.dxmobchart.drawingviewcore.core.data.BiPointed;
import com.fenvetro.dxmobchart.drawingviewcore.core.data.DrawingData;

public interface DrawingTrendLineData extends DrawingData, BiPointed<ValueTimePoint> {

}
