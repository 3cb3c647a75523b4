/*
 * Draws the time axis as an optional horizontal line across its x range at the line's y, then a
 * small filled square for each timestamp point. Both paints come from applySettings, which must
 * run before draw.
 */
package com.fenvetro.dxmobchart.drawers;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.fenvetro.dxmobchart.chartviewcore.chartmodels.timeaxis.labels.TimeAxisSettings;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.timeaxis.points.TimeAxisPointsPixelData;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.yaxis.lines.YAxisLine;
import com.fenvetro.dxmobchart.chartviewcore.struct.PointCoordinates;
import com.fenvetro.dxmobchart.droid.base.PaintHelper;
import com.fenvetro.dxmobchart.droid.base.drawers.Drawer;

public class TimeAxisPointsDrawer extends Drawer<TimeAxisPointsPixelData, TimeAxisSettings> {

    public Paint linePaint;
    public Paint dotPaint;

    public TimeAxisPointsDrawer(TimeAxisSettings settings) {
        super(settings);
    }

    @Override
    public void applySettings() {
        linePaint = PaintHelper.createPaintFromLinePaint(getSettings().getLinePaint());
        dotPaint = PaintHelper.createPaintFromFillPaint(getSettings().getDotPaint());
    }

    @Override
    public void draw(Canvas canvas, TimeAxisPointsPixelData points) {
        YAxisLine line = points.getTimestampsLine();
        // The line is skipped when the data has none, but the dots are still drawn.
        if (line != null) {
            canvas.drawLine(line.getXStart(), line.getYCoordinate(), line.getXEnd(), line.getYCoordinate(), linePaint);
        }
        // Each dot is a square of side dotWidthPx, centered on the point's x and hanging down from
        // its y. Width 4 at (50, 10) covers 48 to 52 horizontally and 10 to 14 vertically.
        float halfDotSize = getSettings().getDotWidthPx() / 2.0F;
        for (PointCoordinates point : points.getTimeAxisPoints()) {
            canvas.drawRect(
                    point.getX() - halfDotSize,
                    point.getY(),
                    point.getX() + halfDotSize,
                    point.getY() + getSettings().getDotWidthPx(),
                    dotPaint
            );
        }
    }
}
