/*
 * Extends the single-segment touch test so that it also covers the curves of the pixel data. The
 * superclass result, which already includes the segment test, is returned when it reports
 * isTouchingChart. Otherwise each curve is tested in list order, and the first one within
 * touchRadius returns TOUCHING_DRAWING. NOT_TOUCHING_DRAWING comes back when no curve is hit,
 * including when the list is empty.
 */
package com.fenvetro.dxmobchart.drawingviewcore.chartmodels;

import com.fenvetro.dxmobchart.chartviewcore.core.ChartTouchInformation;
import com.fenvetro.dxmobchart.chartviewcore.helpers.GeometryHelper;
import com.fenvetro.dxmobchart.chartviewcore.struct.SegmentCoordinates;
import com.fenvetro.dxmobchart.drawingviewcore.core.DrawingTouchObject;
import com.fenvetro.dxmobchart.drawingviewcore.core.SegmentAndCurvesDrawingPixelData;

import java.util.List;

public class DrawingSegmentAndCurvesTouchDetector<TPixelData extends SegmentAndCurvesDrawingPixelData> extends DrawingSegmentTouchDetector<TPixelData> {
    @Override
    public ChartTouchInformation<DrawingTouchObject> getChartTouchInformation(TPixelData pixelData, float touchX, float touchY, float touchRadius) {
        ChartTouchInformation<DrawingTouchObject> chartTouchInformation = super.getChartTouchInformation(
                pixelData, touchX, touchY, touchRadius);
        if (chartTouchInformation.isTouchingChart())
            return chartTouchInformation;

        List<SegmentCoordinates> curves = pixelData.getCurves();
        for (SegmentCoordinates curve : curves) {
            if (GeometryHelper.isTouchOnSegment(touchX, touchY, touchRadius, curve))
                return TOUCHING_DRAWING;
        }

        return NOT_TOUCHING_DRAWING;
    }
}
