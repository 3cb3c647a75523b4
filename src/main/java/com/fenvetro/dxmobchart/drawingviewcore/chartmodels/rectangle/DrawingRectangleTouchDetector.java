/*
 * Hit-tests a rectangle drawing: the base detector's check runs first, and only when it misses is
 * the rectangle itself tested.
 */
package com.fenvetro.dxmobchart.drawingviewcore.chartmodels.rectangle;

import com.fenvetro.dxmobchart.chartviewcore.core.ChartTouchInformation;
import com.fenvetro.dxmobchart.chartviewcore.struct.RectangleF;
import com.fenvetro.dxmobchart.drawingviewcore.core.DrawingTouchDetector;
import com.fenvetro.dxmobchart.drawingviewcore.core.DrawingTouchObject;
import com.fenvetro.dxmobchart.drawingviewcore.core.FillableRectDrawingPixelData;

public class DrawingRectangleTouchDetector extends DrawingTouchDetector<FillableRectDrawingPixelData> {

	@Override
	public ChartTouchInformation<DrawingTouchObject> getChartTouchInformation(FillableRectDrawingPixelData pixelData, float x, float y, float scrollDelta) {
		ChartTouchInformation<DrawingTouchObject> result = super.getChartTouchInformation(pixelData, x, y, scrollDelta);
		if (result.isTouchingChart()) {
			return result;
		}

		// A null rect, set by the pixel computer when fewer than two control points exist, never
		// counts as touched.
		if (pixelData.getRect() != null && isTouchingRectangle(pixelData.getRect(), x, y, scrollDelta, pixelData.isFilled())) {
			return TOUCHING_DRAWING;
		} else {
			return NOT_TOUCHING_DRAWING;
		}
	}

	/**
	 * A filled rectangle is touched whenever contains passes with tolerance scrollDelta; a hollow
	 * one also needs contains with the negated tolerance to fail.
	 */
	public final boolean isTouchingRectangle(RectangleF rect, float x, float y, float scrollDelta, boolean filled) {
		boolean touchingBordersPiece = rect.contains(x, y, scrollDelta);
		if (touchingBordersPiece && !filled) {
			 return !rect.contains(x, y, -scrollDelta);
		} else {
			return touchingBordersPiece;
		}
	}
}
