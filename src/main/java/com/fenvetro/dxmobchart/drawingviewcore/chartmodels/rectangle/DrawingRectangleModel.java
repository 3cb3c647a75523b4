/*
 * Model for rectangle drawings that joins the bi-pointed data source, a
 * DrawingRectanglePixelComputer built from the settings and text measurer, and
 * DrawingRectangleTouchDetector for hit testing. The base DrawingBiPointedModel receives the
 * computer at construction, and createChartTouchDetector returns a new detector on each call.
 */
package com.fenvetro.dxmobchart.drawingviewcore.chartmodels.rectangle;

import com.fenvetro.dxmobchart.chartviewcore.core.DataKey;
import com.fenvetro.dxmobchart.chartviewcore.core.TextMeasurerFactory;
import com.fenvetro.dxmobchart.drawingviewcore.core.DrawingTouchDetector;
import com.fenvetro.dxmobchart.drawingviewcore.core.FillableRectDrawingPixelData;
import com.fenvetro.dxmobchart.drawingviewcore.core.model.DrawingBiPointedModel;

import javax.annotation.Nullable;

/**
 * Drawing model for rectangle drawing.
 */
public class DrawingRectangleModel extends DrawingBiPointedModel<DrawingRectangleDataSource, DrawingRectangleSettings, FillableRectDrawingPixelData> {

	@Nullable
	@Override
	public DrawingTouchDetector<FillableRectDrawingPixelData> createChartTouchDetector() {
		return new DrawingRectangleTouchDetector();
	}
	
	public DrawingRectangleModel(DrawingRectangleDataSource dataSource, DrawingRectangleSettings settings, DataKey dataKey, TextMeasurerFactory textMeasurerFactory) {
		super(new DrawingRectanglePixelComputer(settings, textMeasurerFactory), dataSource, dataKey);
	}
}
