/*
 * Decides whether a touch hits the trend channel. It first defers to the base detector. If that
 * finds no touch, it tests the first line, then the second line, then each curve, and reports
 * touching the drawing on the first segment within the touch radius.
 */
package com.fenvetro.dxmobchart.drawingviewcore.chartmodels.trendchannel;

import com.fenvetro.dxmobchart.chartviewcore.core.ChartTouchInformation;
import com.fenvetro.dxmobchart.chartviewcore.helpers.GeometryHelper;
import com.fenvetro.dxmobchart.chartviewcore.struct.SegmentCoordinates;
import com.fenvetro.dxmobchart.drawingviewcore.core.DrawingTouchDetector;
import com.fenvetro.dxmobchart.drawingviewcore.core.DrawingTouchObject;

public class DrawingTrendChannelTouchDetector extends DrawingTouchDetector<DrawingTrendChannelPixelData> {
    @Override
    public ChartTouchInformation<DrawingTouchObject> getChartTouchInformation(final DrawingTrendChannelPixelData pixelData,
                                                                              final float x, final float y,
                                                                              final float touchRadius) {

        // Whatever the base detector reports as touching wins over the segment tests below.
        final ChartTouchInformation<DrawingTouchObject> chartTouchInformation =  super.getChartTouchInformation(pixelData, x, y, touchRadius);

        if(chartTouchInformation.isTouchingChart()) {
            return chartTouchInformation;
        } else if(GeometryHelper.isTouchOnSegment(x, y, touchRadius, pixelData.getFirstLine()) ||
                GeometryHelper.isTouchOnSegment(x, y, touchRadius, pixelData.getSecondLine())) {
            return TOUCHING_DRAWING;
        } else {
            // Curves include null placeholders for hidden entries, so
            // GeometryHelper.isTouchOnSegment receives those nulls as well.
            for(final SegmentCoordinates curve : pixelData.getCurves()) {
                if (GeometryHelper.isTouchOnSegment(x, y, touchRadius, curve)) {
                    return TOUCHING_DRAWING;
                }
            }
            return NOT_TOUCHING_DRAWING;
        }
    }
}
