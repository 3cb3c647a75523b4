/*
 * Draws a filled circle at each point's close-value coordinate and skips points where that
 * coordinate is NaN. The radius is the full point size, so size 6 gives a circle 12 pixels across,
 * twice what LinearPointDrawer draws. The fill paint is a copy of the line paint made in
 * applySettings.
 */
package com.fenvetro.dxmobchart.drawers;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.fenvetro.dxmobchart.chartviewcore.chartmodels.linear.LinearSettings;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.linear.StudyPointCoordinates;

public class LinearPointAtCloseDrawer extends LinearDrawer {

    public Paint fillPaint;

    public LinearPointAtCloseDrawer(LinearSettings settings) {
        super(settings);
    }

    @Override
    public void applySettings() {
        super.applySettings();
        fillPaint = new Paint(getLinePaint());
        fillPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void drawValue(Canvas canvas, float x, float y, StudyPointCoordinates data) {
        float side = getWidth(data);
        canvas.drawCircle(x, y, side, fillPaint);
    }

    @Override
    public float getPointY(StudyPointCoordinates data) {
        return data.getCloseValueCoord();
    }
}
