package com.fenvetro.dxmobchart.drawingviewcore.core.source;

import com.fenvetro.dxmobchart.chartviewcore.struct.ValueIndexPoint;
import com.fenvetro.dxmobchart.drawingviewcore.core.data.Pointed;

/**
 * Points of implementing class provide one [valueIndex] coordinates to be used for drawing.
 * */
public interface PointedDrawingSource extends DrawingSource, Pointed<ValueIndexPoint> {

}
