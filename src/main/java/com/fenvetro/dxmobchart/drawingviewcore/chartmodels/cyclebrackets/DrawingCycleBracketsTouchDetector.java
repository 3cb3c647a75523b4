/*
 * Decides whether a touch hits a cycle-brackets drawing once the base detector reports no hit,
 * using the pixel control points. In LINES style each point is a vertical line. Otherwise each
 * neighbouring pair of points carries an arc with radius equal to half the spacing of the first
 * two points, centred midway on the first point's Y.
 */
package com.fenvetro.dxmobchart.drawingviewcore.chartmodels.cyclebrackets;

import com.fenvetro.dxmobchart.chartviewcore.core.ChartTouchInformation;
import com.fenvetro.dxmobchart.chartviewcore.struct.PointCoordinates;
import com.fenvetro.dxmobchart.drawingviewcore.core.DrawingTouchDetector;
import com.fenvetro.dxmobchart.drawingviewcore.core.DrawingTouchObject;

import java.util.Iterator;
import java.util.List;

public class DrawingCycleBracketsTouchDetector extends DrawingTouchDetector<DrawingCycleBracketsPixelData> {

	@Override
	public ChartTouchInformation<DrawingTouchObject> getChartTouchInformation(DrawingCycleBracketsPixelData drawingData,
																			 float touchX, float touchY, float detectTouchAccuracy) {
		ChartTouchInformation<DrawingTouchObject> detectionResult = super.getChartTouchInformation(drawingData, touchX, touchY, detectTouchAccuracy);

		if (detectionResult.isTouchingChart()) {
			return detectionResult;
		} else {
			List<PointCoordinates> lines = drawingData.getControlPointCoordinates();
			// Fewer than two points means nothing to hit; touchY above the first point's Y or
			// below the top visible Y is rejected, so only the arc half with Y not greater than
			// the first point's Y counts.
			if (lines.size() < 2 || touchY < drawingData.getTopVisibleCoordinateY() || touchY > lines.get(0).getY())
				return NOT_TOUCHING_DRAWING;

			if (drawingData.getStyle() == DrawingCycleBracketsStyle.LINES) {
				for (PointCoordinates line : lines) {
					if (touchX >= line.getX() - detectTouchAccuracy && touchX <= line.getX() + detectTouchAccuracy) {
						return TOUCHING_DRAWING;
					}
				}
			}
			else {
				// Example: points at x=100 and x=140 with accuracy 5 give delta 20 and a ring
				// between 15²=225 and 25²=625; a touch at (120, y0-20) has squared distance 400
				// and hits.
				float delta = (lines.get(1).getX() - lines.get(0).getX()) / 2f;
				float radius = delta + detectTouchAccuracy;
				float radiusSqr = radius * radius;
				float radiusInnerSqr = Math.max(0, delta - detectTouchAccuracy);
				radiusInnerSqr = radiusInnerSqr * radiusInnerSqr;
				float y = lines.get(0).getY();
				float dy = touchY - y;
				dy *= dy;
				for (int i = 0; i < lines.size() - 1; i++) {
					float x = lines.get(i).getX() + delta;
					float dx = touchX - x;
					float lengthSqr = dx * dx + dy;
					if (lengthSqr <= radiusSqr && lengthSqr >= radiusInnerSqr) {
						return TOUCHING_DRAWING;
					}
				}
			}
			return NOT_TOUCHING_DRAWING;
		}
	}
}
