/*
 * Draws the chart's vertical timestamp lines. applySettings turns the settings' line paint into an
 * Android Paint, and draw then strokes one segment per TimestampLine in the pixel data.
 * applySettings must run before draw, or linePaint is still null.
 */
package com.fenvetro.dxmobchart.drawers;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.fenvetro.dxmobchart.chartviewcore.chartmodels.timeaxis.lines.TimestampLine;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.timeaxis.lines.TimestampLinesPixelData;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.timeaxis.lines.TimestampLinesSettings;
import com.fenvetro.dxmobchart.droid.base.LineDrawerHelper;
import com.fenvetro.dxmobchart.droid.base.PaintHelper;
import com.fenvetro.dxmobchart.droid.base.drawers.Drawer;

public class TimestampLinesDrawer extends Drawer<TimestampLinesPixelData, TimestampLinesSettings> {

    public final LineDrawerHelper lineDrawer = new LineDrawerHelper();

    public Paint linePaint;

    public TimestampLinesDrawer(TimestampLinesSettings settings) {
        super(settings);
    }

    @Override
    public void draw(Canvas canvas, TimestampLinesPixelData pixelData) {
        for (TimestampLine line : pixelData.getTimestampLines()) {
            // Both ends share the line's x, so each segment is vertical, running from the line's
            // bottom y up to its top y.
            lineDrawer.drawLine(canvas, line.getxCoordinate(), line.getBottomYCoordinate(), line.getxCoordinate(), line.getTopYCoordinate(), linePaint);
        }
    }

    @Override
    public void applySettings() {
        linePaint = PaintHelper.createPaintFromLinePaint(getSettings().getLinePaint());
    }
}
