/*
 * Hit-tests Fibonacci circles, first through the segment detector for the base line, then against
 * each non-null oval. An oval counts as touched when the touch point lies in a band around its
 * outline, judged by its distances to the two foci. computeFocusDistances passes its results back
 * through public fields that getChartTouchInformation reads right after each call.
 */
package com.fenvetro.dxmobchart.drawingviewcore.chartmodels.fibonaccicircles;

import com.fenvetro.dxmobchart.chartviewcore.core.ChartTouchInformation;
import com.fenvetro.dxmobchart.chartviewcore.struct.RectangleF;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.DrawingSegmentTouchDetector;
import com.fenvetro.dxmobchart.drawingviewcore.core.DrawingTouchDetector;
import com.fenvetro.dxmobchart.drawingviewcore.core.DrawingTouchObject;

public class DrawingFibonacciCirclesTouchDetector extends DrawingSegmentTouchDetector<DrawingFibonacciCirclesPixelData> {

	@Override
	public ChartTouchInformation<DrawingTouchObject> getChartTouchInformation(DrawingFibonacciCirclesPixelData drawingData, float x, float y, float touchHysteresis) {
		ChartTouchInformation<DrawingTouchObject> information = super.getChartTouchInformation(drawingData, x, y, touchHysteresis);
		if (information.isTouchingChart()) {
			return information;
		}

		// Ovals are scanned from last to first; null entries are hidden curves.
		for (int i = drawingData.getOvals().size() - 1; i >= 0; i--) {
			RectangleF oval = drawingData.getOvals().get(i);
			if (oval == null) {
				continue;
			}

			computeFocusDistances(oval, x, y);
			// For an ellipse, the sum of distances to the foci equals twice the major radius; a
			// tolerance of twice touchHysteresis on that sum gives the hit band.
			if (distance1 + distance2 >= 2 * majorRadius - 2 * touchHysteresis &&
					distance1 + distance2 <= 2 * majorRadius + 2 * touchHysteresis) {
				return TOUCHING_DRAWING;
			}
		}

		return NOT_TOUCHING_DRAWING;
	}

	/**
	 * Outputs of computeFocusDistances, holding the values for the last oval checked.
	 */
	public float distance1;
	public float distance2;
	public float majorRadius;

	public final void computeFocusDistances(RectangleF oval, float x, float y) {
		float left = oval.getLeft();
		float top = oval.getTop();
		float right = oval.getRight();
		float bottom = oval.getBottom();
		float horizontalRadius = (right - left) / 2f;
		float verticalRadius = (bottom - top) / 2f;
		final float x0;
		final float y0;
		final float a;
		final float b;
		final float f1x;
		final float f2x;
		final float f1y;
		final float f2y;
		final float f1;
		final float f2;
		// The semi-major axis a is the longer radius, and the foci lie on that axis; equal radii
		// take the vertical branch.
		boolean swappedRadius = horizontalRadius > verticalRadius;
		if (swappedRadius) {
			a = horizontalRadius;
			b = verticalRadius;
		}
		else {
			a = verticalRadius;
			b = horizontalRadius;
		}
		x0 = right - horizontalRadius;
		y0 = bottom - verticalRadius;
		// Focal offset is sqrt(a²-b²): an oval spanning 0..100 by 0..60 gives a=50, b=30, offset
		// 40 and foci (10,30) and (90,30). A touch at (100,30) has distances 90 and 10, summing to
		// 2a=100. A circle has offset 0, putting both foci at the centre.
		f1 = (float) Math.sqrt(Math.pow(a, 2) - Math.pow(b, 2));
		f2 = f1;
		if (swappedRadius) {
			f1x = x0 - f1;
			f2x = x0 + f2;
			f1y = f2y = y0;
		}
		else {
			f1y = y0 - f1;
			f2y = y0 + f2;
			f1x = f2x = x0;
		}
		float dx1 = Math.abs(f1x - x);
		float dx2 = Math.abs(f2x - x);
		float dy1 = Math.abs(f1y - y);
		float dy2 = Math.abs(f2y - y);
		distance1 = (float) Math.sqrt(Math.pow(dx1, 2) + Math.pow(dy1, 2));
		distance2 = (float) Math.sqrt(Math.pow(dx2, 2) + Math.pow(dy2, 2));
		majorRadius = a;
	}
}
