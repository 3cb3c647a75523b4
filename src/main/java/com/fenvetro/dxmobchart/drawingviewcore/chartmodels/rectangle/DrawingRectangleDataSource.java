/*
 * Rectangle data source that reuses BiPointedDrawingDataSource unchanged, only fixing its source
 * type and forwarding the constructor argument.
 */
package com.fenvetro.dxmobchart.drawingviewcore.chartmodels.rectangle;

import com.fenvetro.dxmobchart.drawingviewcore.core.BiPointedDrawingDataSource;
import com.fenvetro.dxmobchart.drawingviewcore.core.source.BiPointedDrawingSource;

public class DrawingRectangleDataSource extends BiPointedDrawingDataSource<BiPointedDrawingSource> {

	public DrawingRectangleDataSource(BiPointedDrawingSource source) {
		super(source);
	}
}
