/*
 * Draws a filled square centered on each valid point, using a fill copy of the line paint.
 */
package com.fenvetro.dxmobchart.drawers;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.fenvetro.dxmobchart.chartviewcore.chartmodels.linear.LinearSettings;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.linear.StudyPointCoordinates;

public class LinearSquareDrawer extends LinearDrawer {

    public Paint fillPaint;

    public LinearSquareDrawer(LinearSettings settings) {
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
        // Half the point size is the half-side, so the side equals the size; size 8 spans x-4 to
        // x+4 and y-4 to y+4.
        float side = getWidth(data) / 2;
        canvas.drawRect(x - side, y - side, x + side, y + side, fillPaint);
    }
}
