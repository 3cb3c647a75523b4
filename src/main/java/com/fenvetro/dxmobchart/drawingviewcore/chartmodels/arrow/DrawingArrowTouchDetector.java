/*
 * Decides whether a touch hits an arrow. The base detector's answer wins whenever it reports a
 * touch; otherwise the touch counts only if it lies within the radius of the shaft segment running
 * from the tail to the tip.
 */
package com.fenvetro.dxmobchart.drawingviewcore.chartmodels.arrow;

import com.fenvetro.dxmobchart.chartviewcore.core.ChartTouchInformation;
import com.fenvetro.dxmobchart.chartviewcore.helpers.GeometryHelper;
import com.fenvetro.dxmobchart.chartviewcore.struct.PointCoordinates;
import com.fenvetro.dxmobchart.drawingviewcore.core.DrawingTouchDetector;
import com.fenvetro.dxmobchart.drawingviewcore.core.DrawingTouchObject;

import java.util.List;

public class DrawingArrowTouchDetector extends DrawingTouchDetector<DrawingArrowPixelData> {

    @Override
    public ChartTouchInformation<DrawingTouchObject> getChartTouchInformation(DrawingArrowPixelData pixelData, float x,
                                                                              float y, float radius) {
        ChartTouchInformation<DrawingTouchObject> touchInformation =
                super.getChartTouchInformation(pixelData, x, y, radius);
        // A hit found by the base detector is returned as is, keeping its touch object.
        if (touchInformation.isTouchingChart()) {
            return touchInformation;
        }

        List<PointCoordinates> controlPoints = pixelData.getControlPointCoordinates();
        // Without a tip the tail point means nothing, so no shaft test is made.
        if (controlPoints.isEmpty()) {
            return NOT_TOUCHING_DRAWING;
        }

        return GeometryHelper.isTouchOnSegment(x, y, radius, pixelData.getStartPoint(),
                controlPoints.get(0)) ? TOUCHING_DRAWING : NOT_TOUCHING_DRAWING;
    }
}
