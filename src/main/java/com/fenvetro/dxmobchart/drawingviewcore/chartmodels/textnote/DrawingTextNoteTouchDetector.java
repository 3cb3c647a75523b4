/*
 * Decides whether a touch at (x, y), widened by pointerSize, hits a text note, using the pixel
 * data computed for it. The base detector is asked first, and its answer is returned unchanged
 * when it reports a hit. Otherwise three areas are tried in order: the box around the arrow
 * points, the plate rectangle and the icon rectangle. The first area that contains the touch
 * yields the shared TOUCHING_DRAWING result, and NOT_TOUCHING_DRAWING is returned when none does.
 */
package com.fenvetro.dxmobchart.drawingviewcore.chartmodels.textnote;

import com.fenvetro.dxmobchart.chartviewcore.core.ChartTouchInformation;
import com.fenvetro.dxmobchart.chartviewcore.helpers.GeometryHelper;
import com.fenvetro.dxmobchart.chartviewcore.struct.PointCoordinates;
import com.fenvetro.dxmobchart.chartviewcore.struct.RectangleF;
import com.fenvetro.dxmobchart.drawingviewcore.core.DrawingTouchDetector;
import com.fenvetro.dxmobchart.drawingviewcore.core.DrawingTouchObject;

public class DrawingTextNoteTouchDetector extends DrawingTouchDetector<DrawingTextNotePixelData> {

    @Override
    public ChartTouchInformation<DrawingTouchObject> getChartTouchInformation(DrawingTextNotePixelData pixelData, float x, float y, float pointerSize) {

        ChartTouchInformation<DrawingTouchObject> standardInfo = super.getChartTouchInformation(pixelData, x, y, pointerSize);

        // A hit from the base detector is returned as is, so whatever touch object it carries is
        // kept instead of the generic constant.
        if (standardInfo.isTouchingChart())
            return standardInfo;

        // With no arrow points the box test is skipped. Starting the bounds at Float.MAX_VALUE and
        // -Float.MAX_VALUE lets the first point set all four bounds.
        if (!pixelData.getArrowPoints().isEmpty()) {
            float minX = Float.MAX_VALUE;
            float maxX = -Float.MAX_VALUE;
            float minY = Float.MAX_VALUE;
            float maxY = -Float.MAX_VALUE;

            for (PointCoordinates arrowPoint : pixelData.getArrowPoints()) {
                minX = Math.min(minX, arrowPoint.getX());
                maxX = Math.max(maxX, arrowPoint.getX());
                minY = Math.min(minY, arrowPoint.getY());
                maxY = Math.max(maxY, arrowPoint.getY());
            }

            // Only the bounding box of the arrow is tested, not its outline. For points (10,20),
            // (30,5) and (20,40) the box runs from x 10 to 30 and from y 5 to 40, so a touch at
            // (29,38) counts even though it is outside the triangle.
            if (GeometryHelper.isTouchInsideRectangle(x, y, pointerSize, minX, minY, maxX, maxY)) {
                return DrawingTouchDetector.TOUCHING_DRAWING;
            }
        }

        {
            RectangleF plateRect = pixelData.getPlateRect();

            // A null rectangle means there is no plate to hit, and the check moves on to the icon.
            if (plateRect != null) {
                if (plateRect.contains(x, y, pointerSize)) {
                    return TOUCHING_DRAWING;
                }
            }
        }

        {
            RectangleF iconRect = pixelData.getIconRect();

            if (iconRect != null) {
                if (iconRect.contains(x, y, pointerSize)) {
                    return TOUCHING_DRAWING;
                }
            }
        }

        return NOT_TOUCHING_DRAWING;
    }
}
