/*
 * Decides whether a touch hits a Fibonacci ratios drawing, within the given tolerance. It checks
 * the base detector's targets first, then the extension line, the trend line and each level curve
 * in list order, and stops at the first hit.
 */
package com.fenvetro.dxmobchart.drawingviewcore.chartmodels.fibonacciextensions;

import com.fenvetro.dxmobchart.chartviewcore.core.ChartTouchInformation;
import com.fenvetro.dxmobchart.chartviewcore.helpers.GeometryHelper;
import com.fenvetro.dxmobchart.chartviewcore.struct.SegmentCoordinates;
import com.fenvetro.dxmobchart.drawingviewcore.core.DrawingTouchDetector;
import com.fenvetro.dxmobchart.drawingviewcore.core.DrawingTouchObject;

public class DrawingFibonacciRatiosTouchDetector extends DrawingTouchDetector<DrawingFibonacciRatiosPixelData> {
    @Override
    public ChartTouchInformation<DrawingTouchObject> getChartTouchInformation(DrawingFibonacciRatiosPixelData pixelData,
                                                                              float x, float y, float tolerance) {
        // A touch the base detector already reports is returned unchanged, before the drawing's
        // own segments are checked.
        ChartTouchInformation<DrawingTouchObject> touchInformation = super.getChartTouchInformation(pixelData, x, y, tolerance);
        if (touchInformation.isTouchingChart())
            return touchInformation;
        if (GeometryHelper.isTouchOnSegment(x, y, tolerance, pixelData.getExtensionLine()))
            return TOUCHING_DRAWING;
        if (GeometryHelper.isTouchOnSegment(x, y, tolerance, pixelData.getTrendLine()))
            return TOUCHING_DRAWING;
        // The curves list holds null for hidden, off-screen or clipped levels, and these entries
        // are passed to GeometryHelper as they are, as are null trend and extension lines.
        for (SegmentCoordinates fiboCurve : pixelData.getCurves())
            if (GeometryHelper.isTouchOnSegment(x, y, tolerance, fiboCurve))
                return TOUCHING_DRAWING;
        return NOT_TOUCHING_DRAWING;
    }
}
