/*
 * Hit-tests a parallel-lines drawing: the base detector's result wins whenever it reports a touch;
 * otherwise the touch counts if GeometryHelper.isTouchOnSegment accepts either line stored in the
 * pixel data.
 */
package com.fenvetro.dxmobchart.drawingviewcore.chartmodels.parallellines;

import com.fenvetro.dxmobchart.chartviewcore.core.ChartTouchInformation;
import com.fenvetro.dxmobchart.chartviewcore.helpers.GeometryHelper;
import com.fenvetro.dxmobchart.drawingviewcore.core.DrawingTouchDetector;
import com.fenvetro.dxmobchart.drawingviewcore.core.DrawingTouchObject;
import com.fenvetro.dxmobchart.drawingviewcore.core.TwoLinesDrawingPixelData;

public class DrawingParallelLinesTouchDetector extends DrawingTouchDetector<TwoLinesDrawingPixelData> {

    @Override
    public ChartTouchInformation<DrawingTouchObject> getChartTouchInformation(TwoLinesDrawingPixelData drawingData,
                                                                              float x, float y,
                                                                              float touchRadius) {
        ChartTouchInformation<DrawingTouchObject> info = super.getChartTouchInformation(drawingData,
            x, y, touchRadius);
        if (info.isTouchingChart()) {
            return info;
        } else {
            boolean touchOnFirstLine = GeometryHelper.isTouchOnSegment(
                x, y, touchRadius, drawingData.getFirstLine());
            // Short-circuits, so the second segment is tested only when the first was missed; the
            // result is the same either way, just cheaper.
            boolean touchOnSecondLine = !touchOnFirstLine && GeometryHelper.isTouchOnSegment(
                x, y, touchRadius, drawingData.getSecondLine());

            // Both outcomes are the TOUCHING_DRAWING or NOT_TOUCHING_DRAWING values inherited from
            // the base detector.
            return touchOnFirstLine || touchOnSecondLine ? TOUCHING_DRAWING : NOT_TOUCHING_DRAWING;
        }
    }
}
