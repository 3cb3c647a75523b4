/*
 * Rectangle drawing data that takes all its two-point storage from DefaultBiPointedDrawingData and
 * adds no state of its own.
 */
package com.fenvetro.dxmobchart.drawingviewcore.chartmodels.rectangle;

import com.fenvetro.dxmobchart.chartviewcore.core.DataKey;
import com.fenvetro.dxmobchart.drawingviewcore.core.data.defaultimpl.DefaultBiPointedDrawingData;

public class DefaultDrawingRectangleData extends DefaultBiPointedDrawingData implements DrawingRectangleData {

	public DefaultDrawingRectangleData(DataKey dataKey) {
		super(dataKey);
	}
}
