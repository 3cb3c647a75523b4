/*
 * Turns two data series into pixel polygons that fill the band between them, tagged with which
 * series lies higher on screen. calculatePixelData walks the visible indices and builds
 * FillSegments, closing one wherever the graphs touch, cross or hit a non-finite value.
 * createFillArea then clips each segment to the content area vertically, using intersection for
 * crossing points. The clipped areas replace the CloudPixelData's list on every call. The two
 * point pools are shared state, reset at the start of each calculation.
 */
package com.fenvetro.dxmobchart.chartviewcore.chartmodels.cloud;

import com.fenvetro.dxmobchart.chartviewcore.core.PixelComputer;
import com.fenvetro.dxmobchart.chartviewcore.core.TextMeasurerFactory;
import com.fenvetro.dxmobchart.chartviewcore.core.Viewport;
import com.fenvetro.dxmobchart.chartviewcore.struct.PointCoordinates;
import com.fenvetro.dxmobchart.chartviewcore.tools.PointsListPool;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CloudPixelComputer extends PixelComputer<CloudDataSource, CloudSettings, CloudPixelData> {

    /**
     * Both pools are reset at the start of every calculatePixelData call, before any points are
     * added.
     */
    public final PointsListPool firstGraphPoints = new PointsListPool();
    public final PointsListPool secondGraphPoints = new PointsListPool();

    public CloudPixelComputer(CloudSettings settings, TextMeasurerFactory measurerFactory) {
        super(settings, measurerFactory);
    }

    @Override
    public CloudPixelData createPixelData() {
        return new CloudPixelData();
    }

    @Override
    public void applySettings() {

    }

    @Override
    public void calculatePixelData(Viewport viewport, CloudPixelData data) {
        // The right bound is extended by one index, then both ends are clamped to the source's
        // index bounds. Example: control indices 3.7 and 9.2 give the range 3..10 before clamping.
        int min = (int)viewport.getLeftControlIndex();
        int max = (int)viewport.getRightControlIndex() + 1;
        CloudDataSource source = getDataSource();

        if (max > source.getMaxIdX())
            max = source.getMaxIdX();
        if (viewport.getLeftControlIndex() < source.getMinIdX())
            min = source.getMinIdX();

        double indexSpace = viewport.getIndexSpace();
        firstGraphPoints.reset();
        secondGraphPoints.reset();
        // x starts at the pixel of the first index and grows by indexSpace per step instead of
        // being recomputed per index.
        double currentX = viewport.getXByIndex(min);

        // Holds closed segments; fillSegment is the one currently being built.
        List<FillSegment> fillSegments = new ArrayList<>();
        FillSegment fillSegment = new FillSegment();
        while (min <= max) {
            // A NaN or infinite value in either graph starts a fresh segment with no side chosen,
            // so the next finite index begins a new polygon.
            if (Double.isNaN(source.getFirstGraphValue(min)) || Double.isNaN(source.getSecondGraphValue(min))
                    || Double.isInfinite(source.getFirstGraphValue(min)) || Double.isInfinite(source.getSecondGraphValue(min))) {
                fillSegment = new FillSegment();
            } else {
                float firstGraphY = viewport.getYByValue(source.getFirstGraphValue(min));
                PointCoordinates firstPoint = firstGraphPoints.addPoint((float) currentX, firstGraphY);
                float secondGraphY = viewport.getYByValue(source.getSecondGraphValue(min));
                PointCoordinates secondPoint = secondGraphPoints.addPoint((float) currentX, secondGraphY);
                if (fillSegment.getOnTop() == null) { // start of fill segment
                    if (firstPoint.getY() < secondPoint.getY()) { // y axis is reversed on canvas
                        fillSegment.setOnTop(true);
                        fillSegment.appendPoint(firstPoint);
                        fillSegment.prependPoint(secondPoint);
                    } else if (secondPoint.getY() < firstPoint.getY()) {
                        fillSegment.setOnTop(false);
                        fillSegment.prependPoint(firstPoint);
                        fillSegment.appendPoint(secondPoint);
                    } else {
                        // Equal heights leave the side undecided: the point goes into both lists,
                        // and the next index where the graphs differ picks the side.
                        fillSegment.appendPoint(firstPoint);
                        fillSegment.prependPoint(secondPoint);
                    }
                } else if (firstPoint.getY() == secondPoint.getY()) {
                    fillSegment.appendPoint(firstPoint);
                    fillSegments.add(fillSegment);
                    fillSegment = new FillSegment();
                    fillSegment.appendPoint(firstPoint);
                    fillSegment.prependPoint(secondPoint);
                } else {
                    // On the same side, the upper point extends the forward list and the lower one
                    // the backward list.
                    boolean firstGraphOnTop = firstPoint.getY() < secondPoint.getY();
                    if (firstGraphOnTop == fillSegment.getOnTop()) {
                        if (firstPoint.getY() < secondPoint.getY()) {
                            fillSegment.appendPoint(firstPoint);
                            fillSegment.prependPoint(secondPoint);
                        } else if (firstPoint.getY() > secondPoint.getY()) {
                            fillSegment.appendPoint(secondPoint);
                            fillSegment.prependPoint(firstPoint);
                        }
                    } else {
                        // The graphs crossed between the previous and current index. The crossing
                        // point is found from the previous upper point (lastPoint) and previous
                        // lower point (firstPoint) toward the current points of the same graphs.
                        // It closes this segment and opens one with the flipped side.
                        PointCoordinates intersection;
                        if (fillSegment.getOnTop()) {
                            intersection = intersection(fillSegment.lastPoint(), firstPoint, fillSegment.firstPoint(), secondPoint);
                        } else {
                            intersection = intersection(fillSegment.lastPoint(), secondPoint, fillSegment.firstPoint(), firstPoint);
                        }
                        fillSegment.appendPoint(intersection);
                        fillSegments.add(fillSegment);
                        fillSegment = new FillSegment(!fillSegment.getOnTop());
                        fillSegment.appendPoint(intersection);
                        if (fillSegment.getOnTop()) {
                            fillSegment.appendPoint(firstPoint);
                            fillSegment.prependPoint(secondPoint);
                        } else {
                            fillSegment.appendPoint(secondPoint);
                            fillSegment.prependPoint(firstPoint);
                        }
                    }
                }
            }
            min++;
            currentX += indexSpace;
        }
        // A trailing segment is kept only once a side was chosen, so one made only of equal points
        // is dropped.
        if (fillSegment.getOnTop() != null)
            fillSegments.add(fillSegment);

        List<CloudFillArea> fillAreas = new ArrayList<>();
        float contentTop = viewport.getContentTop();
        float contentBottom = viewport.getContentBottom();
        float panelWidth = viewport.getPanelWidth();
        // A null result means no part of the segment lies inside the content area, so it is
        // skipped.
        for (Iterator iterator = fillSegments.iterator(); iterator.hasNext();) {
            FillSegment fillArea = (FillSegment)iterator.next();
            CloudFillArea filledArea = createFillArea(fillArea, contentTop, contentBottom, panelWidth);
            if (filledArea != null)
                fillAreas.add(filledArea);
        }
        data.setFillAreas(fillAreas);
    }

    /**
     * Clips the segment outline in two passes, first against contentTop and then against
     * contentBottom. Each pass walks every edge p1 to p2, including the closing edge. It keeps p2
     * when p2 is inside, adds the crossing when the edge leaves, and adds the crossing then p2
     * when the edge enters. Returns null if either pass leaves nothing.
     */
    public final CloudFillArea createFillArea(FillSegment segment, float contentTop, float contentBottom, float panelWidth) {
        // The clip edges are horizontal lines. intersection treats them as infinite lines, so only
        // their y matters.
        PointCoordinates leftPoint = new PointCoordinates(-panelWidth, contentTop);
        PointCoordinates rightPoint = new PointCoordinates(panelWidth*2, contentTop);
        List<PointCoordinates> coords = new ArrayList<>();
        // Example with contentTop 10: p1.y 20 and p2.y 0 add the crossing at y 10; p1.y 0 and p2.y
        // 20 add the crossing, then p2. The crossing is computed only when p1 and p2 lie on
        // opposite sides, so the edge is never horizontal and d is never zero.
        for (int i = 1; i < segment.pointCount(); i++) {
            PointCoordinates p1 = segment.pointAt(i - 1);
            PointCoordinates p2 = segment.pointAt(i);
            if (p1.getY() >= contentTop) {
                if (p2.getY() >= contentTop)
                    coords.add(p2);
                else
                    coords.add(intersection(p1, p2, leftPoint, rightPoint));
            } else {
                if (p2.getY() >= contentTop) {
                    coords.add(intersection(p1, p2, leftPoint, rightPoint));
                    coords.add(p2);
                }
            }
        }
        // Closing edge from the last outline point back to the first.
        PointCoordinates p1 = segment.pointAt(segment.pointCount() - 1);
        PointCoordinates p2 = segment.pointAt(0);
        if (p1.getY() >= contentTop) {
            if (p2.getY() >= contentTop)
                coords.add(p2);
            else
                coords.add(intersection(p1, p2, leftPoint, rightPoint));
        } else {
            if (p2.getY() >= contentTop) {
                coords.add(intersection(p1, p2, leftPoint, rightPoint));
                coords.add(p2);
            }
        }
        // Empty means the whole outline lies above contentTop on screen.
        if (coords.isEmpty())
            return null;

        // Second pass over the top-clipped outline, with the clip points moved down to
        // contentBottom.
        List<PointCoordinates> coordsBottom = new ArrayList<>();
        leftPoint.setCoordinates(leftPoint.getX(), contentBottom);
        rightPoint.setCoordinates(rightPoint.getX(), contentBottom);
        for (int i = 1; i < coords.size(); i++) {
            p1 = coords.get(i - 1);
            p2 = coords.get(i);
            if (p1.getY() <= contentBottom) {
                if (p2.getY() <= contentBottom)
                    coordsBottom.add(p2);
                else
                    coordsBottom.add(intersection(p1, p2, leftPoint, rightPoint));
            } else {
                if (p2.getY() <= contentBottom) {
                    coordsBottom.add(intersection(p1, p2, leftPoint, rightPoint));
                    coordsBottom.add(p2);
                }
            }
        }
        p1 = coords.get(coords.size() - 1);
        p2 = coords.get(0);
        if (p1.getY() <= contentBottom) {
            if (p2.getY() <= contentBottom)
                coordsBottom.add(p2);
            else
                coordsBottom.add(intersection(p1, p2, leftPoint, rightPoint));
        } else {
            if (p2.getY() <= contentBottom) {
                coordsBottom.add(intersection(p1, p2, leftPoint, rightPoint));
                coordsBottom.add(p2);
            }
        }
        // Empty means the whole outline lies below contentBottom on screen.
        if (coordsBottom.isEmpty())
            return null;

        return new CloudFillArea(segment.getOnTop(), coordsBottom);

    }
    
    /**
     * Intersection of the infinite lines through p1-p2 and p3-p4, using the determinant form. It
     * throws when the lines are parallel (d is 0). Example: (0,0)-(2,2) and (0,2)-(2,0) give d -8,
     * ax 0, ay -4, so x is -8/-8 = 1 and y is 1.
     */
    public final PointCoordinates intersection(PointCoordinates p1, PointCoordinates p2, PointCoordinates p3, PointCoordinates p4) {
        float x1 = p1.getX(), y1 = p1.getY(), x2 = p2.getX(), y2 = p2.getY(), x3 = p3.getX(), y3 = p3.getY(), x4 = p4.getX(), y4 = p4.getY();
        float d = (x1 - x2) * (y3 - y4) - (y1 - y2) * (x3 - x4);
        if (d == 0)
            throw new RuntimeException("no intersection");
        float ax = x1*y2-y1*x2;
        float ay = x3*y4-y3*x4;
        float x = (ax * (x3 - x4) - (x1 - x2) * ay) / d;
        float y = (ax * (y3 - y4) - (y1 - y2) * ay) / d;
        return new PointCoordinates(x, y);
    }

    /**
     * The forward list holds the upper curve from left to right, and the backward list holds the
     * lower curve prepended, so right to left. Reading forward then backward traces a closed
     * outline.
     */
    public static class FillSegment {
        /**
         * Stays null until the side is decided. True means the first graph has the smaller y, so
         * it is drawn higher.
         */
        public Boolean onTop;
        public List<PointCoordinates> forwardPoints;
        public List<PointCoordinates> backwardPoints;

        public FillSegment() {
            initLists();
        }

        public FillSegment(boolean l) {
            this.onTop = l;
            initLists();
        }

        public void prependPoint(PointCoordinates point) {
            backwardPoints.add(0, point);
        }

        public void appendPoint(PointCoordinates point) {
            forwardPoints.add(point);
        }

        public final void initLists() {
            forwardPoints = new ArrayList<>();
            backwardPoints = new ArrayList<>();
        }

        /**
         * Indexes the forward list first, then the backward list. Example: with 3 forward and 2
         * backward points, index 4 maps to backward index 1.
         */
        public PointCoordinates pointAt(int index) {
            if (index >= forwardPoints.size())
                return backwardPoints.get(index - forwardPoints.size());
            return forwardPoints.get(index);
        }

        public int pointCount() {
            return forwardPoints.size() + backwardPoints.size();
        }

        /**
         * The most recently prepended point, which is the previous lower point.
         */
        public PointCoordinates firstPoint() {
            return backwardPoints.get(0);
        }

        /**
         * The latest upper point.
         */
        public PointCoordinates lastPoint() {
            return forwardPoints.get(forwardPoints.size() - 1);
        }

        public Boolean getOnTop() {
            return onTop;
        }

        public void setOnTop(boolean onTop) {
            this.onTop = onTop;
        }

    }

}
