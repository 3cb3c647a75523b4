/*
 * Static float geometry for hit-testing and clipping chart drawings: distances between points and
 * lines, touch tests on segments, polylines and rectangles, line intersections, and trimming
 * segments at horizontal or vertical lines. Smaller y counts as higher, matching screen
 * coordinates. Most segment helpers rest on the two primitives at the end,
 * lineIntersectionWithHLine and lineIntersectionWithVLine, whose flag either keeps the whole
 * infinite line or rejects crossings behind the first point, turning it into a ray. The cut and
 * ray methods change the SegmentCoordinates or PointCoordinates passed in instead of returning new
 * objects.
 */
package com.fenvetro.dxmobchart.chartviewcore.helpers;

import com.fenvetro.dxmobchart.chartviewcore.struct.PointCoordinates;
import com.fenvetro.dxmobchart.chartviewcore.struct.SegmentCoordinates;
import com.fenvetro.dxmobchart.chartviewcore.struct.ValueIndexCoordinates;
import com.fenvetro.dxmobchart.chartviewcore.struct.ValueIndexPoint;

import java.util.List;

import javax.annotation.Nullable;

/**
 * A lot of geometry stuff
 */
public class GeometryHelper {

	/**
	 * Distance to the infinite line through the segment's ends, not to the segment itself.
	 */
	public static float distanceBetweenPointAndLine(SegmentCoordinates segmentCoordinates,
	                                                PointCoordinates givenPoint) {
		return distanceBetweenPointAndLine(segmentCoordinates.getStartPoint(),
				segmentCoordinates.getEndPoint(),
				givenPoint.getX(),
				givenPoint.getY());
	}

	public static float distanceBetweenPointAndLine(SegmentCoordinates segmentCoordinates,
	                                                float x, float y) {
		return distanceBetweenPointAndLine(segmentCoordinates.getStartPoint(),
				segmentCoordinates.getEndPoint(),
				x,
				y);
	}

	public static float distanceBetweenPoints(PointCoordinates firstPoint,
	                                          float secondPointX, float secondPointY) {
		// Euclidean distance; Math.hypot works in double and the result is narrowed to float.
		return (float) Math.hypot(secondPointX - firstPoint.getX(),
				secondPointY - firstPoint.getY());

	}

	public static float distanceBetweenPoints(PointCoordinates firstPoint, PointCoordinates secondPoint) {
		return distanceBetweenPoints(firstPoint, secondPoint.getX(), secondPoint.getY());
	}

	public static boolean isTouchOnSegment(float touchX, float touchY, float touchRadius,
	                                       PointCoordinates firstPoint,
	                                       PointCoordinates secondPoint) {
		float maxX = Math.max(firstPoint.getX(), secondPoint.getX());
		float minX = Math.min(firstPoint.getX(), secondPoint.getX());
		// The cheap bounding-box test, widened by the radius on each side, runs first and rejects
		// touches far from the segment along either axis.
		if (touchX < minX - touchRadius || touchX > maxX + touchRadius) {
			return false;
		}
		float maxY = Math.max(firstPoint.getY(), secondPoint.getY());
		float minY = Math.min(firstPoint.getY(), secondPoint.getY());
		if (touchY < minY - touchRadius || touchY > maxY + touchRadius) {
			return false;
		}
		float distance;

		// Equal endpoints define no line, and the line formula would divide by zero, so the
		// distance to the single point is used instead.
		if (secondPoint.equals(firstPoint)) {
			distance = distanceBetweenPoints(secondPoint, touchX, touchY);
		} else {
			// Past the box test, the distance to the infinite line stands in for the distance to
			// the segment, since the box already bounds the ends.
			distance = distanceBetweenPointAndLine(secondPoint,
					firstPoint,
					touchX,
					touchY);
		}

		return distance <= touchRadius;
	}

	public static boolean isTouchOnSegment(float touchX, float touchY, float touchRadius,
	                                       @Nullable SegmentCoordinates segmentCoordinates) {
		if (segmentCoordinates == null) {
			return false;
		}

		return isTouchOnSegment(touchX,
				touchY,
				touchRadius,
				segmentCoordinates.getStartPoint(),
				segmentCoordinates.getEndPoint());
	}

	/**
	 * Tests each consecutive pair, starting with startPoint and the first list element; an empty
	 * list returns false without testing startPoint alone.
	 */
	public static boolean isTouchOnPolyline(float touchX, float touchY, float touchRadius,
	                                        PointCoordinates startPoint,
	                                        List<PointCoordinates> additionalPoints) {
		PointCoordinates lastPoint = startPoint;

		for (PointCoordinates currentPoint : additionalPoints) {
			if (isTouchOnSegment(touchX, touchY, touchRadius, currentPoint, lastPoint)) {
				return true;
			}
			lastPoint = currentPoint;
		}
		return false;
	}

	public static boolean isTouchInsideRectangle(float touchX, float touchY, float touchRadius,
	                                             float leftX, float topY, float rightX, float bottomY) {
		// Rectangle edges are inclusive and grown outward by the radius, so a touch up to
		// touchRadius outside still counts.
		return leftX - touchRadius <= touchX && touchX <= rightX + touchRadius && topY - touchRadius <= touchY && touchY <= bottomY + touchRadius;
	}

	public static boolean pointIsHigherThanLine(SegmentCoordinates segmentCoordinates,
	                                            PointCoordinates pointCoordinates) {
		float x1 = segmentCoordinates.getStartPoint().getX();
		float x2 = segmentCoordinates.getEndPoint().getX();
		float y1 = segmentCoordinates.getStartPoint().getY();
		float y2 = segmentCoordinates.getEndPoint().getY();
		float xStar = pointCoordinates.getX();
		float yStar = pointCoordinates.getY();
		// Evaluates the segment's line at the point's x and returns true when the point's y is
		// smaller, that is, higher on screen.
		float yEstimated = y2 + (((y2 - y1) / (x2 - x1)) * (xStar - x2));
		return yStar < yEstimated;
	}

	public static float segmentLength(SegmentCoordinates segmentCoordinates) {
		return distanceBetweenPoints(segmentCoordinates.getStartPoint(), segmentCoordinates.getEndPoint());
	}

	/**
	 * Adds index and value components separately; diff below does the same with subtraction.
	 */
	public static ValueIndexCoordinates sum(ValueIndexPoint p1, ValueIndexPoint p2) {
		float idXDiff = p1.getIndex() + p2.getIndex();
		double valueDiff = p1.getValue() + p2.getValue();
		return new ValueIndexCoordinates(idXDiff, valueDiff);
	}

	public static ValueIndexCoordinates diff(ValueIndexPoint p1, ValueIndexPoint p2) {
		float idXDiff = p1.getIndex() - p2.getIndex();
		double valueDiff = p1.getValue() - p2.getValue();
		return new ValueIndexCoordinates(idXDiff, valueDiff);
	}

	public static PointCoordinates linesIntersection(PointCoordinates firstLineP1,
	                                                 PointCoordinates firstLineP2,
	                                                 PointCoordinates secondLineP1,
	                                                 PointCoordinates secondLineP2) {
		return linesIntersection(firstLineP1.getX(), firstLineP1.getY(),
				firstLineP2.getX(), firstLineP2.getY(),
				secondLineP1.getX(), secondLineP1.getY(),
				secondLineP2.getX(), secondLineP2.getY());
	}

	/**
	 * Intersection of two lines, each given by two points; null if the lines are parallel
	 */
	public static PointCoordinates linesIntersection(float x1, float y1,
	                                                 float x2, float y2,
	                                                 float x3, float y3,
	                                                 float x4, float y4) {
		// Denominator of the two-line determinant formula; zero means the lines are parallel or
		// coincide.
		float denominator = ((x1 - x2) * (y3 - y4)) - ((y1 - y2) * (x3 - x4));
		if (denominator == 0) {
			return null;
		}
		// Example: lines (0,0)-(2,2) and (0,2)-(2,0) give denominator -8 and numerators -8, so the
		// result is (1,1).
		float x = (((x1 * y2 - y1 * x2) * (x3 - x4)) - ((x1 - x2) * (x3 * y4 - y3 * x4))) / denominator;
		float y = (((x1 * y2 - y1 * x2) * (y3 - y4)) - ((y1 - y2) * (x3 * y4 - y3 * x4))) / denominator;
		return new PointCoordinates(x, y);
	}

	public static float distanceBetweenPointAndLine(PointCoordinates lineP1,
	                                                PointCoordinates lineP2,
	                                                float x,
	                                                float y) {
		return distanceBetweenPointAndLine(lineP1.getX(), lineP1.getY(), lineP2.getX(), lineP2.getY(), x, y);
	}

	/**
	 * Distance from a point to the line through two points, using the line equation ax + by + c = 0
	 */
	public static float distanceBetweenPointAndLine(float x1, float y1,
	                                                float x2, float y2,
	                                                float x0, float y0/*point*/) {
		// Line through the two points written as ax + by + c = 0; the distance is |ax0 + by0 + c|
		// / sqrt(a² + b²).
		float aCoefficient = y1 - y2;
		float bCoefficient = x2 - x1;
		float cCoefficient = (x1 * y2) - (x2 * y1);
		// Example: line (0,0)-(4,0) gives a=0, b=4, c=0, and point (1,3) gives 12/4 = 3.
		return (float) (Math.abs(aCoefficient * x0 + bCoefficient * y0 + cCoefficient)
				/ Math.hypot(aCoefficient, bCoefficient));
	}

	/**
	 * Moves endPoint onto the first rectangle edge, in the order left, right, top, bottom, that
	 * the ray from startPoint through endPoint crosses within that edge's span. If no edge
	 * qualifies, endPoint is left unchanged.
	 */
	public static void calculateRayInRectangle(PointCoordinates startPoint,
	                                           PointCoordinates endPoint,
	                                           float rectangleLeft, float rectangleTop,
	                                           float rectangleRight, float rectangleBottom) {
		// An edge is tried only when startPoint is strictly inside it on that axis. Example: start
		// (5,5), end (6,5) in 0..10: the left crossing lies behind the ray and is null, so
		// endPoint becomes (10,5).
		if (startPoint.getX() > rectangleLeft) {
			Float crossVerticalY = lineIntersectionWithVLine(startPoint, endPoint, true, rectangleLeft);
			if (crossVerticalY != null && crossVerticalY >= rectangleTop && crossVerticalY <= rectangleBottom) {
				endPoint.setCoordinates(rectangleLeft, crossVerticalY);
				return;
			}
		}
		if (startPoint.getX() < rectangleRight) {
			Float crossVerticalY = lineIntersectionWithVLine(startPoint, endPoint, true, rectangleRight);
			if (crossVerticalY != null && crossVerticalY >= rectangleTop && crossVerticalY <= rectangleBottom) {
				endPoint.setCoordinates(rectangleRight, crossVerticalY);
				return;
			}
		}
		if (startPoint.getY() > rectangleTop) {
			Float crossHorizontal = lineIntersectionWithHLine(startPoint, endPoint, true, rectangleTop);
			if (crossHorizontal != null && crossHorizontal >= rectangleLeft && crossHorizontal <= rectangleRight) {
				endPoint.setCoordinates(crossHorizontal, rectangleTop);
				return;
			}
		}
		if (startPoint.getY() < rectangleBottom) {
			Float crossHorizontal = lineIntersectionWithHLine(startPoint, endPoint, true, rectangleBottom);
			if (crossHorizontal != null && crossHorizontal >= rectangleLeft && crossHorizontal <= rectangleRight) {
				endPoint.setCoordinates(crossHorizontal, rectangleBottom);
			}
		}
	}

	/**
	 * Midpoint, returned as a new object.
	 */
	public static PointCoordinates centralPoint(PointCoordinates p1, PointCoordinates p2) {
		return new PointCoordinates((p1.getX() + p2.getX()) / 2, (p1.getY() + p2.getY()) / 2);
	}

	/**
	 * Uses the unlimited line, so endPoint moves to the crossing even when it lies outside the
	 * segment; nothing changes only when the line is horizontal and startPoint is off y.
	 */
	public static void cutLineEndIfIntersectionWithHLine(SegmentCoordinates segmentCoordinates, float y) {
		Float newX = lineIntersectionWithHLine(segmentCoordinates.getStartPoint(), segmentCoordinates.getEndPoint(), false, y);
		if (newX != null) {
			segmentCoordinates.setEndPoint(newX, y);
		}
	}

	public static void cutLineEndIfIntersectionWithVLine(SegmentCoordinates segmentCoordinates, float x) {
		Float newY = lineIntersectionWithVLine(segmentCoordinates.getStartPoint(), segmentCoordinates.getEndPoint(), false, x);
		if (newY != null) {
			segmentCoordinates.setEndPoint(x, newY);
		}
	}

	public static void cutLineStartIfIntersectionWithHLine(SegmentCoordinates segmentCoordinates, float y) {
		Float newX = lineIntersectionWithHLine(segmentCoordinates.getStartPoint(), segmentCoordinates.getEndPoint(), false, y);
		if (newX != null) {
			segmentCoordinates.setStartPoint(newX, y);
		}
	}

	public static void cutLineStartIfIntersectionWithVLine(SegmentCoordinates segmentCoordinates, float x) {
		Float newY = lineIntersectionWithVLine(segmentCoordinates.getStartPoint(), segmentCoordinates.getEndPoint(), false, x);
		if (newY != null) {
			segmentCoordinates.setStartPoint(x, newY);
		}
	}

	/**
	 * Cuts off the segment part that is below given y
	 *
	 * @return false if whole segment is below given y, true otherwise
	 */
	public static boolean cutSegmentBottom(SegmentCoordinates segmentCoordinates, float y) {
		// Both ends below: nothing visible remains. Otherwise the single end below y moves onto y,
		// and a segment already above y is left as is.
		if (segmentCoordinates.getStartPoint().getY() > y && segmentCoordinates.getEndPoint().getY() > y) {
			return false;
		} else if (segmentCoordinates.getStartPoint().getY() > y) {
			cutLineStartIfIntersectionWithHLine(segmentCoordinates, y);
		} else if (segmentCoordinates.getEndPoint().getY() > y) {
			cutLineEndIfIntersectionWithHLine(segmentCoordinates, y);
		}
		return true;
	}

	/**
	 * @return false if whole segment is on the left side of given x, true otherwise
	 */
	public static boolean cutSegmentLeft(SegmentCoordinates segmentCoordinates, float x) {
		// Same scheme horizontally: an end left of x moves to the crossing with the vertical line
		// at x.
		if (segmentCoordinates.getStartPoint().getX() < x && segmentCoordinates.getEndPoint().getX() < x) {
			return false;
		} else if (segmentCoordinates.getStartPoint().getX() < x) {
			cutLineStartIfIntersectionWithVLine(segmentCoordinates, x);
		} else if (segmentCoordinates.getEndPoint().getX() < x) {
			cutLineEndIfIntersectionWithVLine(segmentCoordinates, x);
		}
		return true;
	}

	/**
	 * @return false if whole segment is on the right side of given x, true otherwise
	 */
	public static boolean cutSegmentRight(SegmentCoordinates segmentCoordinates, float x) {
		// Both ends past x discards the segment; otherwise whichever single end exceeds x is
		// pulled back to x.
		if (segmentCoordinates.getStartPoint().getX() > x && segmentCoordinates.getEndPoint().getX() > x) {
			return false;
		} else if (segmentCoordinates.getEndPoint().getX() > x) {
			cutLineEndIfIntersectionWithVLine(segmentCoordinates, x);
		} else if (segmentCoordinates.getStartPoint().getX() > x) {
			cutLineStartIfIntersectionWithVLine(segmentCoordinates, x);
		}
		return true;
	}

	/**
	 * Cuts off the segment part that is above given y
	 *
	 * @return false if whole segment is above given y, true otherwise
	 */
	public static boolean cutSegmentTop(SegmentCoordinates segmentCoordinates, float y) {
		// Mirror of cutSegmentBottom: an end with y smaller than the limit moves onto it.
		if (segmentCoordinates.getStartPoint().getY() < y && segmentCoordinates.getEndPoint().getY() < y) {
			return false;
		} else if (segmentCoordinates.getStartPoint().getY() < y) {
			cutLineStartIfIntersectionWithHLine(segmentCoordinates, y);
		} else if (segmentCoordinates.getEndPoint().getY() < y) {
			cutLineEndIfIntersectionWithHLine(segmentCoordinates, y);
		}
		return true;
	}

	/**
	 * Returns the x at which the line through p1 and p2 reaches height y, or null. With the flag
	 * set, crossings on the side of p1 away from p2 are rejected, which gives a ray rather than a
	 * bounded segment.
	 */
	public static Float lineIntersectionWithHLine(PointCoordinates p1, PointCoordinates p2,
	                                              boolean limitToySegment, float y) {
		float yDiff = y - p1.getY();
		// p1 already on y returns p1's x before the horizontal check, so even a horizontal line
		// yields a result here.
		if (yDiff == 0) {
			return p1.getX();
		}

		float lineYDiff = p2.getY() - p1.getY();
		if (lineYDiff == 0) {
			return null;
		}
		// yDiff and lineYDiff of opposite signs put the target behind p1 relative to the direction
		// of p2.
		if (limitToySegment && ((lineYDiff > 0 && yDiff < 0) || (lineYDiff < 0 && yDiff > 0))) {
			return null;
		}
		float lineXDiff = p2.getX() - p1.getX();
		// Example: p1 (0,0), p2 (2,4), y=2 gives 0 + 2*2/4 = 1.
		return p1.getX() + (yDiff * lineXDiff / lineYDiff);
	}

	/**
	 * Vertical counterpart: returns the y at which the line reaches x, with the same rules for p1
	 * on the line, a parallel line and the ray flag.
	 */
	public static Float lineIntersectionWithVLine(PointCoordinates p1, PointCoordinates p2,
	                                              boolean limitToySegment, float x) {
		float xDiff = x - p1.getX();
		if (xDiff == 0) {
			return p1.getY();
		}

		float lineXDiff = p2.getX() - p1.getX();
		if (lineXDiff == 0) {
			return null;
		}
		if (limitToySegment && ((lineXDiff > 0 && xDiff < 0) || (lineXDiff < 0 && xDiff > 0))) {
			return null;
		}
		float lineYDiff = p2.getY() - p1.getY();
		return p1.getY() + (xDiff * lineYDiff / lineXDiff);
	}

}
