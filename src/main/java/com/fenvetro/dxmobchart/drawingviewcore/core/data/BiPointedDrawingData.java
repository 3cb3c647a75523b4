package com.fenvetro.dxmobchart.drawingviewcore.core.data;

import com.fenvetro.dxmobchart.chartviewcore.struct.ValueTimePoint;

/**
 * Represents base drawing type which combines two specifying points.
 */

public interface BiPointedDrawingData extends DrawingData, BiPointed<ValueTimePoint> {

}
