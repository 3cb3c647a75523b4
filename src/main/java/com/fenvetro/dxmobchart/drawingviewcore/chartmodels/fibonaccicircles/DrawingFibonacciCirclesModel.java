/*
 * Ties a Fibonacci-circles pixel computer, built from the settings and text measurer factory, to
 * the data source and key in the bi-pointed basing model, and supplies the touch detector for the
 * computed pixel data.
 */
package com.fenvetro.dxmobchart.drawingviewcore.chartmodels.fibonaccicircles;

import com.fenvetro.dxmobchart.chartviewcore.core.DataKey;
import com.fenvetro.dxmobchart.chartviewcore.core.TextMeasurerFactory;
import com.fenvetro.dxmobchart.drawingviewcore.core.DrawingTouchDetector;
import com.fenvetro.dxmobchart.drawingviewcore.core.model.DrawingBiPointedBasingModel;

import javax.annotation.Nullable;

/**
 * Chart module inherited from {@link DrawingBiPointedBasingModel}
 * that realizes DrawingFibonacciCircles.
 */
public class DrawingFibonacciCirclesModel
		extends DrawingBiPointedBasingModel<DrawingFibonacciCirclesDataSource, DrawingFibonacciCirclesSettings, DrawingFibonacciCirclesPixelData> {

	public DrawingFibonacciCirclesModel(DrawingFibonacciCirclesDataSource dataSource,
										DrawingFibonacciCirclesSettings settings,
										DataKey dataKey,
										TextMeasurerFactory textMeasurerFactory) {
		super(new DrawingFibonacciCirclesPixelComputer(settings, textMeasurerFactory), dataSource, dataKey);
	}

	@Nullable
	@Override
	public DrawingTouchDetector<DrawingFibonacciCirclesPixelData> createChartTouchDetector() {
		// A new detector is created on each call, so this never returns null.
		return new DrawingFibonacciCirclesTouchDetector();
	}
}
