/*
 * Tests whether a touch lands on the drawing's single segment. The base detector is asked first,
 * and its result wins whenever isTouchingChart is true. Otherwise GeometryHelper checks the touch
 * point against the segment from pixelData within touchRadius, giving TOUCHING_DRAWING or
 * NOT_TOUCHING_DRAWING. The curves variant builds on this result.
 */
package com.fenvetro.dxmobchart.drawingviewcore.chartmodels;

import com.fenvetro.dxmobchart.chartviewcore.core.ChartTouchInformation;
import com.fenvetro.dxmobchart.chartviewcore.helpers.GeometryHelper;
import com.fenvetro.dxmobchart.drawingviewcore.core.DrawingTouchDetector;
import com.fenvetro.dxmobchart.drawingviewcore.core.DrawingTouchObject;
import com.fenvetro.dxmobchart.drawingviewcore.core.SegmentDrawingPixelData;

public class DrawingSegmentTouchDetector<TPixelData extends SegmentDrawingPixelData> extends DrawingTouchDetector<TPixelData> {
    @Override
    public ChartTouchInformation<DrawingTouchObject>
    getChartTouchInformation(TPixelData pixelData, float touchX, float touchY, float touchRadius) {
        ChartTouchInformation<DrawingTouchObject> chartTouchInformation = super.getChartTouchInformation(
                pixelData, touchX, touchY, touchRadius);
        if (chartTouchInformation.isTouchingChart())
            return chartTouchInformation;

        if (GeometryHelper.isTouchOnSegment(touchX, touchY, touchRadius, pixelData.getSegment()))
            return TOUCHING_DRAWING;
        else
            return NOT_TOUCHING_DRAWING;
    }
}
