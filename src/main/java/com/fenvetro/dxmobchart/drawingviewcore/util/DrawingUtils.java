/*
 * Static helpers that fit drawing geometry to a Viewport: rays and segments are clipped against
 * its edges through GeometryHelper, x spans are tested against its content bounds, and midpoints
 * of value-index points are added to a ValueIndexListPool. No state is kept; each method works
 * only on the objects passed in.
 */
package com.fenvetro.dxmobchart.drawingviewcore.util;

import com.fenvetro.dxmobchart.chartviewcore.core.Viewport;
import com.fenvetro.dxmobchart.chartviewcore.helpers.GeometryHelper;
import com.fenvetro.dxmobchart.chartviewcore.struct.PointCoordinates;
import com.fenvetro.dxmobchart.chartviewcore.struct.SegmentCoordinates;
import com.fenvetro.dxmobchart.chartviewcore.struct.ValueIndexPoint;
import com.fenvetro.dxmobchart.chartviewcore.tools.ValueIndexListPool;

import java.util.List;

import javax.annotation.Nonnull;

public class DrawingUtils {

	public static void calculateRayInCamera(PointCoordinates startPoint, PointCoordinates endPoint, Viewport viewport) {
		GeometryHelper.calculateRayInRectangle(startPoint, endPoint, viewport.getLeftX(), viewport.getTopY(), viewport.getRightX(),
				viewport.getBottomY());
	}

	public static void calculateRayInCamera(SegmentCoordinates segmentCoordinates, Viewport viewport) {
		GeometryHelper.calculateRayInRectangle(segmentCoordinates.getStartPoint(), segmentCoordinates.getEndPoint(), viewport.getLeftX(),
				viewport.getTopY(), viewport.getRightX(), viewport.getBottomY());
	}

	/**
	 * Cuts against the left, top, bottom and right edges in that order and returns null as soon as
	 * any cut reports false; otherwise it returns the same instance it was given, so the caller
	 * sees whatever the cuts wrote into it.
	 */
	public static SegmentCoordinates cutSegmentInCamera(SegmentCoordinates segmentCoordinates, Viewport viewport) {
		if (!GeometryHelper.cutSegmentLeft(segmentCoordinates, viewport.getLeftX())) {
			return null;
		}
		if (!GeometryHelper.cutSegmentTop(segmentCoordinates, viewport.getTopY())) {
			return null;
		}
		if (!GeometryHelper.cutSegmentBottom(segmentCoordinates, viewport.getBottomY())) {
			return null;
		}
		if (!GeometryHelper.cutSegmentRight(segmentCoordinates, viewport.getRightX())) {
			return null;
		}
		return segmentCoordinates;
	}

	public static boolean lineIsWithingContentByX(float x1, float x2, Viewport viewport) {
		float contentLeft = viewport.getContentLeft();
		float contentRight = viewport.getContentRight();
		// False only when both ends lie left of the content or both lie right of it; with content
		// 0..100, x1 = -10 and x2 = 150 pass, while x1 = -10 and x2 = -5 fail.
		return (x1 >= contentLeft || x2 >= contentLeft) && (x1 <= contentRight || x2 <= contentRight);
	}

	public static void addCenterOfFirstTwoPoints(ValueIndexListPool pool, List<? extends ValueIndexPoint> list) {
		if (list.size() > 1) {
			ValueIndexPoint firstPoint = list.get(0);
			ValueIndexPoint secondPoint = list.get(1);
			addCenterOfTwoPoints(pool, firstPoint, secondPoint);
		}
	}

	public static void addCenterOfTwoPoints(ValueIndexListPool pool, ValueIndexPoint firstPoint, ValueIndexPoint secondPoint) {
		// Index is averaged as float and value as double: indices 3 and 6 with values 10 and 20
		// add the point 4.5, 15.0; lists shorter than two add nothing.
		pool.addValueIndexCoordinates(
				(firstPoint.getIndex() + secondPoint.getIndex()) / 2.0f,
				(firstPoint.getValue() + secondPoint.getValue()) / 2.0
		);
	}

	public static void calculateLineExtensions(@Nonnull SegmentCoordinates segmentCoordinates, boolean end, boolean start, Viewport viewport) {
		// The end flag passes the end point first and the start flag the start point first; with
		// both set the end call runs first, so the start call receives the points as that call
		// left them.
		if (end) {
			calculateRayInCamera(segmentCoordinates.getEndPoint(), segmentCoordinates.getStartPoint(), viewport);
		}
		if (start) {
			calculateRayInCamera(segmentCoordinates.getStartPoint(), segmentCoordinates.getEndPoint(), viewport);
		}
	}
}
