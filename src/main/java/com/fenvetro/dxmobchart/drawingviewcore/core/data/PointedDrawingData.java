/*
 * Identifiable drawing data that holds exactly one ValueTimePoint.
 */
package com.fenvetro.dxmobchart.drawingviewcore.core.data;

import com.fenvetro.dxmobchart.chartviewcore.struct.ValueTimePoint;

public interface PointedDrawingData extends DrawingData, Pointed<ValueTimePoint> {
}
