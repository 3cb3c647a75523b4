package com.fenvetro.dxmobchart.drawingviewcore.core.source;

import com.fenvetro.dxmobchart.chartviewcore.struct.ValueIndexPoint;
import com.fenvetro.dxmobchart.drawingviewcore.core.data.TerPointed;

/**
 * Points of the interface provide three [valueIndex] coordinates to be used for drawing.
 * */
public interface TerPointedDrawingSource extends DrawingSource, TerPointed<ValueIndexPoint> {

}
