/*
 * Hit-tests an oval drawing: the base detector's result is returned whenever it reports a touch,
 * otherwise the touch is tested against the ellipse inscribed in the pixel rect, and a null rect
 * means not touched.
 */
package com.fenvetro.dxmobchart.drawingviewcore.chartmodels.oval;

import com.fenvetro.dxmobchart.chartviewcore.core.ChartTouchInformation;
import com.fenvetro.dxmobchart.chartviewcore.struct.RectangleF;
import com.fenvetro.dxmobchart.drawingviewcore.core.DrawingTouchDetector;
import com.fenvetro.dxmobchart.drawingviewcore.core.DrawingTouchObject;
import com.fenvetro.dxmobchart.drawingviewcore.core.FillableRectDrawingPixelData;

public class DrawingOvalTouchDetector extends DrawingTouchDetector<FillableRectDrawingPixelData> {
    @Override
    public ChartTouchInformation<DrawingTouchObject> getChartTouchInformation(
        FillableRectDrawingPixelData drawingData, float x, float y, float touchRadius) {
        ChartTouchInformation<DrawingTouchObject> info = super.getChartTouchInformation(drawingData,
            x, y, touchRadius);
        if (info.isTouchingChart()) {
            return info;
        } else {
            RectangleF oval = drawingData.getRect();
            return oval != null
                && isTouchOnOval(x, y, touchRadius, oval, drawingData.isFilled())
                ? TOUCHING_DRAWING : NOT_TOUCHING_DRAWING;
        }
    }

    /**
     * Tests the ellipse inequality dx²/a² + dy²/b² ≤ 1 with both semi-axes grown by touchRadius.
     * Example: a 100×60 rect gives rx 50, ry 30; with radius 10 the axes become 60 and 40, so a
     * point 55 px right of center scores 3025/3600 ≈ 0.84 and touches.
     */
    public final boolean isTouchOnOval(float x, float y, float touchRadius,
                                       RectangleF rectangleF, boolean filled) {
        float a;
        float b;
        float centerX = rectangleF.getCenterX();
        float centerY = rectangleF.getCenterY();
        float kx = (x - centerX);
        kx *= kx;
        float ky = (y - centerY);
        ky *= ky;
        float rx = rectangleF.getWidth() / 2f;
        float ry = rectangleF.getHeight() / 2f;
        a = rx + touchRadius;
        b = ry + touchRadius;
        boolean touching = kx / (a * a) + ky / (b * b) <= 1;
        // an unfilled oval is touched only near its outline, not inside it
        if (touching && !filled && rx > touchRadius && ry > touchRadius) {
            a = rx - touchRadius;
            b = ry - touchRadius;
            touching = kx / (a * a) + ky / (b * b) >= 1;
        }
        return touching;
    }
}
