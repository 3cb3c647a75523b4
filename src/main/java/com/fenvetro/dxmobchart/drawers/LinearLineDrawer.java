/*
 * Connects consecutive valid points with straight segments passed to lineHelper, and tracks the
 * last point in previousX and previousY. onStartDraw resets that state. Each gap calls drawLine
 * and then clears the helper, and onEndDraw calls drawLine for what remains, so lines break at
 * empty points rather than bridging them.
 */
package com.fenvetro.dxmobchart.drawers;

import android.graphics.Canvas;

import com.fenvetro.dxmobchart.chartviewcore.chartmodels.linear.LinearSettings;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.linear.StudyPointCoordinates;
import com.fenvetro.dxmobchart.droid.base.LineDrawerHelper;

public class LinearLineDrawer extends LinearDrawer {

    public final LineDrawerHelper lineHelper = new LineDrawerHelper();
    public float previousX = Float.NaN;
    public float previousY = Float.NaN;

    public LinearLineDrawer(LinearSettings settings) {
        super(settings);
    }

    @Override
    public void onEmptyPointFound(Canvas canvas) {
        previousX = Float.NaN;
        previousY = Float.NaN;
        // drawLine runs before clearLine so the run that ends at the gap is handed to the canvas
        // before the helper's state is dropped.
        lineHelper.drawLine(
                canvas,
                getLinePaint()
        );
        lineHelper.clearLine();
    }

    @Override
    public void onStartDraw(Canvas canvas) {
        previousX = Float.NaN;
        previousY = Float.NaN;
        lineHelper.clearLine();
    }

    @Override
    public void onEndDraw(Canvas canvas) {
        lineHelper.drawLine(
                canvas,
                getLinePaint()
        );
    }

    @Override
    public void drawValue(Canvas canvas, float x, float y, StudyPointCoordinates data) {
        // The first point of a run only sets the previous coordinates, since a segment needs two
        // points.
        if (!Float.isNaN(previousX) && !Float.isNaN(previousY)) {
            lineHelper.lineTo(
                    canvas,
                    previousX, previousY,
                    x, y,
                    getLinePaint()
            );
        }
        previousX = x;
        previousY = y;
    }

}
