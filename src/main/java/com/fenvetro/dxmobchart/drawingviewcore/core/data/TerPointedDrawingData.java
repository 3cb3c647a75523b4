/*
 * Identifiable drawing data that holds three ordered ValueTimePoints.
 */
package com.fenvetro.dxmobchart.drawingviewcore.core.data;

import com.fenvetro.dxmobchart.chartviewcore.struct.ValueTimePoint;

public interface TerPointedDrawingData extends DrawingData, TerPointed<ValueTimePoint> {
}
