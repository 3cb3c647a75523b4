/*
 * Tests a touch first against the segment through the base detector, and if that misses, against
 * the polyline through the spiral points.
 */
package com.fenvetro.dxmobchart.drawingviewcore.chartmodels.fibonaccispiral;

import com.fenvetro.dxmobchart.chartviewcore.core.ChartTouchInformation;
import com.fenvetro.dxmobchart.chartviewcore.helpers.GeometryHelper;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.DrawingSegmentTouchDetector;
import com.fenvetro.dxmobchart.drawingviewcore.core.DrawingTouchDetector;
import com.fenvetro.dxmobchart.drawingviewcore.core.DrawingTouchObject;

public class DrawingFibonacciSpiralTouchDetector
        extends DrawingSegmentTouchDetector<DrawingFibonacciSpiralPixelData> {

    @Override
    public ChartTouchInformation<DrawingTouchObject> getChartTouchInformation(DrawingFibonacciSpiralPixelData pixelData, float touchPixelX, float touchPixelY, float touchRadius) {
        ChartTouchInformation<DrawingTouchObject> chartTouchInformation = super.getChartTouchInformation(pixelData, touchPixelX, touchPixelY, touchRadius);
        if (chartTouchInformation.isTouchingChart()) {
            return chartTouchInformation;
        }

        // Without a segment there is nothing to test, so the touch misses; otherwise the segment's
        // end point is passed to the polyline test together with the spiral points.
        boolean touching = pixelData.getSegment() != null
                && GeometryHelper.isTouchOnPolyline(touchPixelX, touchPixelY, touchRadius,
                pixelData.getSegment().getEndPoint(), pixelData.getSpiralPoints());
        return touching ? DrawingTouchDetector.TOUCHING_DRAWING : DrawingTouchDetector.NOT_TOUCHING_DRAWING;
    }

}
