/*
 * Draws a filled circle at each valid point's y, using a fill-style copy of the line paint made in
 * applySettings.
 */
package com.fenvetro.dxmobchart.drawers;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.fenvetro.dxmobchart.chartviewcore.chartmodels.linear.LinearSettings;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.linear.StudyPointCoordinates;

public class LinearPointDrawer extends LinearDrawer {

    public Paint fillPaint;

    public LinearPointDrawer(LinearSettings settings) {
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
        // The radius is half the point size, so the diameter equals the size; size 6 gives radius
        // 3.
        canvas.drawCircle(x, y, side / 2, fillPaint);
    }
}
