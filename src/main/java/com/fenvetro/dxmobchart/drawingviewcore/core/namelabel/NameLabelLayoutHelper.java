package com.fenvetro.dxmobchart.drawingviewcore.core.namelabel;

import com.fenvetro.dxmobchart.chartviewcore.struct.Direction;
import com.fenvetro.dxmobchart.chartviewcore.struct.Label;
import com.fenvetro.dxmobchart.chartviewcore.struct.PointCoordinates;
import com.fenvetro.dxmobchart.chartviewcore.struct.RectangleF;
import com.fenvetro.dxmobchart.chartviewcore.struct.SegmentCoordinates;
import com.fenvetro.dxmobchart.chartviewcore.tools.RectangleFListPool;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.fibonacciextensions.DrawingFibonacciRatiosPixelData;
import com.fenvetro.dxmobchart.drawingviewcore.core.DrawingPixelData;

import java.util.List;

/**
 * Class contains static utility functions for layout calculations.
 */
public class NameLabelLayoutHelper {

    // Extend bounding rectangle with coordinates.
    public static void extendBoundingRect(RectangleF rect, PointCoordinates coordinates) {
        if (coordinates == null) {
            return;
        }

        rect.setLeft(Math.min(rect.getLeft(), coordinates.getX()));
        rect.setRight(Math.max(rect.getRight(), coordinates.getX()));
        rect.setTop(Math.min(rect.getTop(), coordinates.getY()));
        rect.setBottom(Math.max(rect.getBottom(), coordinates.getY()));
    }

    // Extend bounding rectangle with segment.
    public static void extendBoundingRect(RectangleF rect, SegmentCoordinates segment) {
        if (segment == null) {
            return;
        }
        extendBoundingRect(rect, segment.getStartPoint());
        extendBoundingRect(rect, segment.getEndPoint());
    }

    // Extend bounding rectangle with other rectangle.
    public static void extendBoundingRect(RectangleF rect, RectangleF section) {
        if (section == null || !section.isValid()) {
            return;
        }

        rect.setLeft(Math.min(rect.getLeft(), section.getLeft()));
        rect.setTop(Math.min(rect.getTop(), section.getTop()));
        rect.setRight(Math.max(rect.getRight(), section.getRight()));
        rect.setBottom(Math.max(rect.getBottom(), section.getBottom()));
    }

    //  Rectangle that does not intersect anything.
    public static void getInvalidRect(RectangleF rect) {
        rect.setValues(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY,
                Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);
    }

    // Returns whether given rectangle intersects any of the given occupied rectangles.
    public static boolean rectIntersects(RectangleF rect, List<RectangleF> occupiedRects) {
        for (RectangleF occupiedRect : occupiedRects) {
            // Invalid rects, such as unextended bounding rects, never block placement.
            if (occupiedRect.isValid() && rect.intersects(occupiedRect)) {
                return true;
            }
        }
        return false;
    }

    // Add rectangles bounding the control points and the other visual elements of the drawing.
    public static void addAllRestrictingRects(RectangleFListPool pool, DrawingFibonacciRatiosPixelData data) {
        RectangleF r;

        addControlPointsRestrictingRect(pool, data);

        // Add bounding rect for all visual elements other than control points
        r = pool.addNext();
        getInvalidRect(r);
        extendBoundingRectWithSegments(r, data.getCurves());
        extendBoundingRectWithLabels(r, data.getStartLabels());
        extendBoundingRectWithLabels(r, data.getEndLabels());
    }

    // Add rectangle bounding the drawing control points.
    public static void addControlPointsRestrictingRect(RectangleFListPool pool, DrawingPixelData data) {
        RectangleF r = pool.addNext();
        getInvalidRect(r);
        extendBoundingRectWithPoints(r, data.getControlPointCoordinates());
    }

    // Add rectangle that keeps the name label on the given direction side of the point.
    public static void addDirectionRestrictingRects(RectangleFListPool pool,
                                                    PointCoordinates point, Direction direction) {
        RectangleF r = pool.addNext();
        r.setValues(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY);
        switch (direction) {
            case LEFT:
                r.setLeft(point.getX());
                break;
            case UP:
                r.setTop(point.getY());
                break;
            case DOWN:
                r.setBottom(point.getY());
                break;
            default:
                r.setRight(point.getX());
                break;
        }
    }

    // Add rectangles bounding the given segments
    public static void addSegmentsRestrictingRects(RectangleFListPool pool,
                                                   List<SegmentCoordinates> segments,
                                                   boolean joinSegments) {
        RectangleF r;

        // When joinSegments is true, all segments share one bounding rect. When it is false, each
        // non-null segment gets its own.
        if (joinSegments) {
            r = pool.addNext();
            getInvalidRect(r);
            extendBoundingRectWithSegments(r, segments);
        } else {
            // add rectangle for each segment
            for (SegmentCoordinates segment : segments) {
                // Null segments are skipped here so no empty pooled rect is added.
                if (segment != null) {
                    r = pool.addNext();
                    getInvalidRect(r);
                    extendBoundingRect(r, segment);
                }
            }
        }
    }

    public static void extendBoundingRectWithLabels(RectangleF rect, List<Label> labels) {
        if (labels == null) {
            return;
        }

        for (Label l : labels) {
            if (l != null) {
                extendBoundingRect(rect, l.getBoundaries());
            }
        }
    }

    public static void extendBoundingRectWithPoints(RectangleF rect, List<PointCoordinates> points) {
        if (points == null) {
            return;
        }

        for (PointCoordinates p : points) {
            extendBoundingRect(rect, p);
        }
    }

    public static void extendBoundingRectWithSegments(RectangleF rect, List<SegmentCoordinates> segments) {
        if (segments == null) {
            return;
        }

        for (SegmentCoordinates s : segments) {
            extendBoundingRect(rect, s);
        }
    }
}
