/*
 * Joins consecutive valid points with horizontal segments drawn at the later point's y, from the
 * previous point's x to the current x. previousX carries the last x between drawValue calls and is
 * reset at the start of each draw and at every gap. As a result no segment crosses empty points,
 * and the first point after a gap only records its x. With trimEnds, each segment is shortened by
 * the point width at both ends.
 */
package com.fenvetro.dxmobchart.drawers;

import android.graphics.Canvas;

import com.fenvetro.dxmobchart.chartviewcore.chartmodels.linear.LinearSettings;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.linear.StudyPointCoordinates;
import com.fenvetro.dxmobchart.droid.base.LineDrawerHelper;

public class LinearHorizontalDrawer extends LinearDrawer {

    public final boolean trimEnds;
    public float previousX = Float.NaN;
    public final LineDrawerHelper lineHelper = new LineDrawerHelper();

    public LinearHorizontalDrawer(LinearSettings settings) {
        this(settings, false);
    }

    public LinearHorizontalDrawer(LinearSettings settings, boolean trimEnds) {
        super(settings);
        this.trimEnds = trimEnds;
    }

    @Override
    public void onStartDraw(Canvas canvas) {
        previousX = Float.NaN;
    }

    @Override
    public void onEmptyPointFound(Canvas canvas) {
        // Forgetting the previous point stops a line from bridging the gap across empty points.
        previousX = Float.NaN;
    }

    @Override
    public void drawValue(Canvas canvas, float x, float y, StudyPointCoordinates data) {
        //Draw horizontal lines between points.
        float side = getWidth(data);
        if (!Float.isNaN(previousX)) {
            // Example: previousX 10, x 30 and width 3 give a segment from 13 to 27 with trimming
            // and from 10 to 30 without it.
            if (trimEnds) {
                lineHelper.drawLine(
                        canvas,
                        previousX + side,
                        y,
                        x - side,
                        y,
                        getLinePaint()
                );
            } else {
                lineHelper.drawLine(
                        canvas,
                        previousX,
                        y,
                        x,
                        y,
                        getLinePaint()
                );
            }
        }
        // Recorded even for the first point of a run, so the next point has a start.
        previousX = x;
    }
}
