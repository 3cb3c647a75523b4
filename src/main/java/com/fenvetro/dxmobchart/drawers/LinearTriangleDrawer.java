/*
 * Draws a filled triangle with its apex toward smaller canvas y at each valid point, reusing one
 * Path across points and using a fill copy of the line paint.
 */
package com.fenvetro.dxmobchart.drawers;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.fenvetro.dxmobchart.chartviewcore.chartmodels.linear.LinearSettings;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.linear.StudyPointCoordinates;

public class LinearTriangleDrawer extends LinearDrawer {

    public final Path trianglePath = new Path();
    public Paint fillPaint;

    public LinearTriangleDrawer(LinearSettings settings) {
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
        // With point size 4, side is 2: the base runs from x-4 to x+4 at y+2 and the apex is at
        // (x, y-4), so the point lies inside the triangle.
        float side = getWidth(data) / 2;
        // rewind drops the previous triangle so the reused path does not accumulate shapes.
        trianglePath.rewind();
        trianglePath.moveTo(x - side * 2, y + side);
        trianglePath.lineTo(x, y - side * 2);
        trianglePath.lineTo(x + side * 2, y + side);
        trianglePath.lineTo(x - side * 2, y + side);
        canvas.drawPath(trianglePath, fillPaint);
    }
}
