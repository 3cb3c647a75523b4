/*
 * Turns a rectangle's two pixel-space control points into a sorted rect and marks it filled or
 * hollow, which DrawingRectangleTouchDetector reads later. applySettings copies the background
 * flag from the settings into drawBackground, and calculateDrawingPixelData reads only that cached
 * copy, so a changed setting takes effect only after applySettings runs.
 */
package com.fenvetro.dxmobchart.drawingviewcore.chartmodels.rectangle;

import com.fenvetro.dxmobchart.chartviewcore.core.TextMeasurerFactory;
import com.fenvetro.dxmobchart.chartviewcore.core.Viewport;
import com.fenvetro.dxmobchart.chartviewcore.struct.PointCoordinates;
import com.fenvetro.dxmobchart.drawingviewcore.core.DrawingPixelComputer;
import com.fenvetro.dxmobchart.drawingviewcore.core.FillableRectDrawingPixelData;

/**
 * Drawing pixel computer for rectangle drawing.
 */
public class DrawingRectanglePixelComputer extends DrawingPixelComputer<DrawingRectangleDataSource, DrawingRectangleSettings, FillableRectDrawingPixelData> {

	/**
	 * Cached copy of the settings' background flag, refreshed only by applySettings.
	 */
	public boolean drawBackground;
	
	@Override
	public FillableRectDrawingPixelData createPixelData() {
		return new FillableRectDrawingPixelData();
	}
	
	@Override
	public void calculateDrawingPixelData(Viewport viewport, FillableRectDrawingPixelData fillableRectDrawingPixelData) {
		// With fewer than two control points the rect is cleared to null, which the touch detector
		// treats as not touching.
		if (fillableRectDrawingPixelData.getControlPointCoordinates().size() > 1) {
			PointCoordinates p1 = fillableRectDrawingPixelData.getControlPointCoordinates().get(0);
			PointCoordinates p2 = fillableRectDrawingPixelData.getControlPointCoordinates().get(1);
			fillableRectDrawingPixelData.setRect(p1.getX(), p1.getY(), p2.getX(), p2.getY());
			fillableRectDrawingPixelData.getRect().sort();
		} else {
			fillableRectDrawingPixelData.setRect(null);
		}
		
		fillableRectDrawingPixelData.setFilled(drawBackground);
	}
	
	@Override
	public void applySettings() {
		super.applySettings();
		drawBackground = getSettings().isDrawBackground();
	}
	
	public DrawingRectanglePixelComputer(DrawingRectangleSettings settings, TextMeasurerFactory textMeasurerFactory) {
		super(settings, textMeasurerFactory);
	}
}
