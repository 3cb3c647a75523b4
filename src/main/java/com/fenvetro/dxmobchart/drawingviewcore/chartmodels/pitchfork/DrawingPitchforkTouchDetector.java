/*
 * Decides whether a touch at (x, y) hits a pitchfork drawing, with touchDiff as the tolerance. The
 * base detector is asked first, and its answer wins when it reports a chart touch. Otherwise the
 * handle, retracement and trend segments are tested, then each extra line in order, and the first
 * hit returns TOUCHING_DRAWING.
 */
package com.fenvetro.dxmobchart.drawingviewcore.chartmodels.pitchfork;

import com.fenvetro.dxmobchart.chartviewcore.core.ChartTouchInformation;
import com.fenvetro.dxmobchart.chartviewcore.helpers.GeometryHelper;
import com.fenvetro.dxmobchart.chartviewcore.struct.SegmentCoordinates;
import com.fenvetro.dxmobchart.drawingviewcore.core.DrawingTouchDetector;
import com.fenvetro.dxmobchart.drawingviewcore.core.DrawingTouchObject;

public class DrawingPitchforkTouchDetector extends DrawingTouchDetector<DrawingPitchforkPixelData> {
    @Override
    public ChartTouchInformation<DrawingTouchObject> getChartTouchInformation(
            DrawingPitchforkPixelData drawingPixelData, float x, float y, float touchDiff) {
        ChartTouchInformation<DrawingTouchObject> result = super.getChartTouchInformation(
                drawingPixelData,
                x,
                y,
                touchDiff);
        // A result that already touches the chart is returned as is, so the segment tests below
        // run only when the base check found nothing.
        if (result.isTouchingChart()) {
            return result;
        }

        if (GeometryHelper.isTouchOnSegment(x, y, touchDiff, drawingPixelData.getHandleLine())) {
            return TOUCHING_DRAWING;
        }

        if (GeometryHelper.isTouchOnSegment(x, y, touchDiff, drawingPixelData.getRetracementLine())) {
            return TOUCHING_DRAWING;
        }

        if (GeometryHelper.isTouchOnSegment(x, y, touchDiff, drawingPixelData.getTrendLine())) {
            return TOUCHING_DRAWING;
        }

        for (int i = 0; i < drawingPixelData.getLines().size(); i++) {
            // Each element of getLines is cast to SegmentCoordinates, so an element of any other
            // type throws ClassCastException here; an empty list falls through to
            // NOT_TOUCHING_DRAWING.
            if (GeometryHelper.isTouchOnSegment(x, y, touchDiff,
                    (SegmentCoordinates) drawingPixelData.getLines().get(i))) {
                return TOUCHING_DRAWING;
            }
        }

        return NOT_TOUCHING_DRAWING;
    }
}
