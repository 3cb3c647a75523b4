/*
 * Draws lines on a Canvas, sending paints that carry a path effect through one shared Path and all
 * others straight to drawLine. For polylines the order is clearLine, then lineTo per segment, then
 * drawLine(canvas, paint) to stroke the built path; without a path effect lineTo draws each
 * segment at once and that last call draws nothing.
 */
package com.fenvetro.dxmobchart.droid.base;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.fenvetro.dxmobchart.chartviewcore.struct.PointCoordinates;
import com.fenvetro.dxmobchart.chartviewcore.struct.SegmentCoordinates;

public class LineDrawerHelper {

	public final Path path = new Path();

	public void drawLine(Canvas canvas, SegmentCoordinates segmentCoordinates, Paint linePaint) {
		if (segmentCoordinates != null) {
			drawLine(canvas, segmentCoordinates.getStartPoint(), segmentCoordinates.getEndPoint(), linePaint);
		}
	}

	public void drawLine(Canvas canvas, PointCoordinates startPoint, PointCoordinates endPoint, Paint linePaint) {
		drawLine(canvas, startPoint.getX(), startPoint.getY(), endPoint.getX(), endPoint.getY(), linePaint);
	}

	public void drawLine(Canvas canvas, float x1, float y1, float x2, float y2, Paint linePaint) {
		if (hasPathEffect(linePaint)) {
			drawPathSegment(canvas, x1, y1, x2, y2, linePaint);
		} else {
			canvas.drawLine(x1, y1, x2, y2, linePaint);
		}
	}

	public void drawLine(Canvas canvas, Paint linePaint) {
		if (hasPathEffect(linePaint)) {
			canvas.drawPath(path, linePaint);
		}
	}

	public final void drawPathSegment(Canvas canvas, float x1, float y1, float x2, float y2, Paint linePaint) {
		// Rewinding reuses the shared path, so calling this in the middle of a lineTo sequence
		// discards the segments gathered so far.
		path.rewind();
		path.moveTo(x1, y1);
		path.lineTo(x2, y2);
		canvas.drawPath(path, linePaint);
	}

	public final boolean hasPathEffect(Paint paint) {
		return paint.getPathEffect() != null;
	}

	public void clearLine() {
		path.rewind();
	}

	public void lineTo(Canvas canvas, float x1, float y1, float x2, float y2, Paint linePaint) {
		if (hasPathEffect(linePaint)) {
			// Only the first segment's start point is used; later segments just extend the path
			// from its last point.
			if (path.isEmpty()) {
				path.moveTo(x1, y1);
			}
			path.lineTo(x2, y2);
		} else {
			canvas.drawLine(x1, y1, x2, y2, linePaint);
		}
	}

}
