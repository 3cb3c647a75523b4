/*
 * Draws one filled bar per point, spanning x minus to x plus the bar width and running vertically
 * between the point's y and its bottom coordinate. Bars whose y lies above the bottom use the up
 * paint and all others the down paint. When either configured histogram paint is missing, both
 * directions use one fill copy of the line paint.
 */
package com.fenvetro.dxmobchart.drawers;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.fenvetro.dxmobchart.chartviewcore.chartmodels.linear.LinearSettings;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.linear.StudyPointCoordinates;
import com.fenvetro.dxmobchart.droid.base.PaintHelper;

public class LinearHistogramDrawer extends LinearDrawer {

    public Paint upPaint;
    public Paint downPaint;

    public LinearHistogramDrawer(LinearSettings settings) {
        super(settings);
    }

    @Override
    public void applySettings() {
        super.applySettings();
        if (getSettings().getHistogramUpPaint() == null || getSettings().getHistogramDownPaint() == null) {
            upPaint = new Paint(getLinePaint());
            upPaint.setStyle(Paint.Style.FILL);
            // Both fields point to the same object, so up and down bars look the same in this
            // case.
            downPaint = upPaint;
        } else {
            upPaint = PaintHelper.createPaintFromFillPaint(getSettings().getHistogramUpPaint());
            downPaint = PaintHelper.createPaintFromFillPaint(getSettings().getHistogramDownPaint());
        }
    }

    @Override
    public void drawValue(Canvas canvas, float x, float y, StudyPointCoordinates data) {
        float side = getWidth(data);
        float top = y;
        float bottom = data.getBottomCoord();
        Paint paint = upPaint;
        // Canvas y grows downward, so bottom > top means the value lies above the base. For
        // example, y 40 with bottom 100 gives an up bar from 40 to 100, while y 120 gives top 100,
        // bottom 120 and the down paint. Equal or NaN coordinates also take this branch.
        if (!(bottom > top)) {
            bottom = top;
            top = data.getBottomCoord();
            paint = downPaint;
        }
        canvas.drawRect(x - side, top, x + side, bottom, paint);
    }

    @Override
    public float getWidth(StudyPointCoordinates data) {
        return data.getBarWidth();
    }
}
