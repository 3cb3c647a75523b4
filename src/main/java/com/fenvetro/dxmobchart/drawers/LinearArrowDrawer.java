/*
 * Draws a filled arrow at each valid point of a series, sized by the point size that getWidth
 * returns. The tip sits on the point, and the body extends toward larger canvas y when isDownward
 * is true and toward smaller y otherwise. applySettings makes a fill-style copy of the line paint,
 * and one Path is reused for every arrow.
 */
package com.fenvetro.dxmobchart.drawers;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.fenvetro.dxmobchart.chartviewcore.chartmodels.linear.LinearSettings;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.linear.StudyPointCoordinates;

public class LinearArrowDrawer extends LinearDrawer {

    public Paint paint;
    public final Path path = new Path();
    public final boolean isDownward;

    public LinearArrowDrawer(LinearSettings settings, boolean isDownward) {
        super(settings);
        this.isDownward = isDownward;
    }

    @Override
    public void applySettings() {
        super.applySettings();
        paint = new Paint(getLinePaint());
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void drawValue(Canvas canvas, float x, float y, StudyPointCoordinates data) {
        float side = getWidth(data);
        drawArrow(canvas, x, y, side, isDownward);
    }

    public final void drawArrow(Canvas canvas, float x, float y, float side, boolean isDownward) {
        // Example with side 4 and isDownward: tip at (x, y), head corners at (x±4, y+4), shaft
        // half-width sideX2/4 = 2, shaft running from y+4 to y+8.
        int direction = isDownward ? 1 : -1;
        float sideX2 = side * 2;
        // rewind drops the previous arrow's contours so the reused path holds only this one.
        path.rewind();
        path.moveTo(x, y);
        path.lineTo(x + side, y + side * direction);
        path.lineTo(x + sideX2 / 4, y + side * direction);
        path.lineTo(x + sideX2 / 4, y + sideX2 * direction);
        path.lineTo(x - sideX2 / 4, y + sideX2 * direction);
        path.lineTo(x - sideX2 / 4, y + side * direction);
        path.lineTo(x - side, y + side * direction);
        path.lineTo(x, y);
        canvas.drawPath(path, paint);
    }
}
