package com.fenvetro.dxmobchart.droid.base.drawers;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.fenvetro.dxmobchart.chartviewcore.struct.PointCoordinates;

public class DrawerHelper {

	/**
	 *
	 * @param point1 point near base
	 * @param point2 triangle tip point
	 * @param baseWidth base length
	 * @param height base - tip distance
	 * @param paint Paint to draw with
     * @param temporaryPath temporary state for path to draw (may be shared across all calls)
	 */
	public static void drawIsoscelesTriangle(Canvas canvas,
											 PointCoordinates point1,
											 PointCoordinates point2,
											 float baseWidth,
											 float height,
											 Paint paint,
                                             Path temporaryPath) {
		drawIsoscelesTriangle(canvas, point1.getX(), point1.getY(), point2.getX(),point2.getY(), baseWidth, height, paint, temporaryPath);
	}

	/**
	 * Draws a filled triangle whose tip sits at point2 and whose base, baseWidth wide, is height
	 * back toward point1.
	 */
	public static void drawIsoscelesTriangle(Canvas canvas,
											 float point1X,
											 float point1Y,
											 float point2X,
											 float point2Y,
											 float baseWidth,
											 float height,
											 Paint paint,
                                             Path temporaryPath) {
		// The path is reused across calls, so it is cleared first; rewind keeps its internal
		// storage for the next call.
		temporaryPath.rewind();
		canvas.save();
		// Angle that turns the local +x axis toward the direction from point1 to point2, e.g.
		// point2 straight right of point1 gives atan2(dx, 0)=pi/2, so the angle is 0 degrees.
		final double angleInDegrees = (float) Math.toDegrees(-Math.atan2(point2X - point1X, point2Y - point1Y) + Math.PI/2f);
		// Translate then rotate makes the tip the origin, so the path is built once in local
		// coordinates along the x axis.
		canvas.translate(point2X, point2Y);
		canvas.rotate((float) angleInDegrees, 0, 0);

		temporaryPath.moveTo(0, 0);
		temporaryPath.lineTo(-height, baseWidth/2f);
		temporaryPath.lineTo(-height, -baseWidth/2f);

		canvas.drawPath(temporaryPath, paint);
		// Restores the transform saved above; without it the translate and rotate would leak into
		// later drawing on this canvas.
		canvas.restore();
	}

}
