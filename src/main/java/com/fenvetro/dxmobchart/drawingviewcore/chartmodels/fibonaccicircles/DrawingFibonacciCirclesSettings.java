/*
 * Settings of a Fibonacci-circles drawing whose curve settings give the hidden flags, multipliers
 * and fill flag read by the pixel computer.
 */
package com.fenvetro.dxmobchart.drawingviewcore.chartmodels.fibonaccicircles;

import com.fenvetro.dxmobchart.drawingviewcore.core.BaseDrawingSettings;
import com.fenvetro.dxmobchart.drawingviewcore.core.FilledCurvesSettings;

/**
 * Settings of the DrawingFibonacciCircles drawing.
 */
public class DrawingFibonacciCirclesSettings extends BaseDrawingSettings {

	public FilledCurvesSettings curvesSettings = new FilledCurvesSettings();

	@Override
	public DrawingFibonacciCirclesSettings clone() throws CloneNotSupportedException {
		// The copy gets the result of curvesSettings.clone() rather than the original's reference.
		DrawingFibonacciCirclesSettings c = (DrawingFibonacciCirclesSettings) super.clone();
		c.curvesSettings = curvesSettings.clone();
		return c;
	}

	public FilledCurvesSettings getCurvesSettings() {
		return curvesSettings;
	}
}
