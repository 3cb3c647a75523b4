package com.fenvetro.dxmobchart.drawingviewcore.core.source;

import com.fenvetro.dxmobchart.chartviewcore.struct.ValueIndexPoint;
import com.fenvetro.dxmobchart.drawingviewcore.core.data.BiPointed;

/**
 * The interface provides two [valueIndex] points coordinates to be used for drawing.
 * */
public interface BiPointedDrawingSource extends DrawingSource, BiPointed<ValueIndexPoint> {

}
