/*
 * Hit-tests a touch against the cloud's fill polygons by even-odd ray casting. A horizontal ray
 * runs from the touch point to twice the largest x found in each area. Every outline edge it
 * crosses, the closing edge included, adds to a running count. The scan stops at the first area
 * where the count is odd and reports a hit, and the returned information never carries a touch
 * object.
 */
package com.fenvetro.dxmobchart.chartviewcore.chartmodels.cloud;

import com.fenvetro.dxmobchart.chartviewcore.core.ChartTouchDetector;
import com.fenvetro.dxmobchart.chartviewcore.core.ChartTouchInformation;
import com.fenvetro.dxmobchart.chartviewcore.struct.PointCoordinates;

import java.util.Iterator;

public class CloudTouchDetector implements ChartTouchDetector<CloudPixelData, CloudTouchObject> {

    @Override
    public ChartTouchInformation<CloudTouchObject> getChartTouchInformation(CloudPixelData data, float touchX, float touchY, float touchRadius) {
        PointCoordinates touchP1 = new PointCoordinates(touchX, touchY);
        PointCoordinates touchP2 = new PointCoordinates();

        boolean intersection = false;
        int intersectionCount = 0;
        for (CloudFillArea fillArea : data.getFillAreas()) {
            touchP2.setCoordinates(maxX(fillArea) * 2, touchY);
            for (int i = 0; i < fillArea.getCoordinates().size() - 1; i++)
                if (segmentsIntersect(fillArea.getCoordinates().get(i), fillArea.getCoordinates().get(i + 1), touchP1, touchP2))
                    intersectionCount++;
            // Closing edge from the last point back to the first.
            if (segmentsIntersect(fillArea.getCoordinates().get(fillArea.getCoordinates().size() - 1), fillArea.getCoordinates().get(0), touchP1, touchP2))
                intersectionCount++;
            if (intersectionCount % 2 != 0) {
                intersection = true;
                break;
            }
        }
        return new ChartTouchInformation<CloudTouchObject>(intersection, null);
    }

    /**
     * Scans the area's points for the largest x, which is used to extend the ray past the polygon.
     */
    public static float maxX(CloudFillArea area) {
        Float maxX = Float.MIN_VALUE;
        for (Iterator iterator = area.getCoordinates().iterator(); iterator.hasNext();) {
            PointCoordinates pointCoordinates = (PointCoordinates)iterator.next();
            if (maxX < pointCoordinates.getX())
                maxX = pointCoordinates.getX();
        }
        return (float)maxX;
    }

    /**
     * Tests an edge p1-p2 against a ray from p3. Coordinates are shifted so p3 is the origin, and
     * the edge's line y = m*x + a is intersected with y = 0, so the ray is taken as horizontal.
     * The crossing must lie in the edge's box (l1) and in the box from the origin to p4 (l2). A
     * horizontal edge never counts, and a vertical edge counts when it spans y 0 at or right of
     * the origin (l3). Example: edge (4,0)-(6,10), p3 (0,5), p4 (20,5) give m 5, a -25, crossing
     * (5,0), so true.
     */
    public static boolean segmentsIntersect(PointCoordinates p1, PointCoordinates p2, PointCoordinates p3, PointCoordinates p4) {
        float x1 = p1.getX(), y1 = p1.getY(), x2 = p2.getX(), y2 = p2.getY(), x3 = p3.getX(), y3 = p3.getY(), x4 = p4.getX(), y4 = p4.getY();
        // the end of the second segment is not shifted by p3
        float mx = x1 - x3, ix = x2 - x3, ax = x4;
        float my = y1 - y3, iy = y2 - y3, ay = y4;
        float m = (iy - my)/(ix - mx);
        float a = my - m * mx;
        if (m == 0)
            return false;
        float x = -(a - 0)/(m - 0);
        float y = m * x + a;
        boolean l1 = x >= Math.min(mx, ix) && x <= Math.max(mx, ix) && y >= Math.min(my, iy) && y <= Math.max(my, iy);
        boolean l2 = x >= Math.min(0, ax) && x <= Math.max(0, ax) && y >= Math.min(0, ay) && y <= Math.max(0, ay);
        boolean l3 = Float.isInfinite(m) && (0 <= Math.max(iy, my) && 0 >= Math.min(my, iy)) && 0 <= mx;
        return (l1 && l2) || l3;
    }

}
