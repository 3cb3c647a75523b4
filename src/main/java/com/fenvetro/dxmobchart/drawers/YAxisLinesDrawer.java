/*
 * Draws horizontal y-axis grid lines from the pixel data, using the bold paint for the outermost
 * lines and the thin paint for those between. Both paints come from applySettings, which must run
 * before draw.
 */
package com.fenvetro.dxmobchart.drawers;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.fenvetro.dxmobchart.chartviewcore.chartmodels.yaxis.lines.YAxisLine;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.yaxis.lines.YAxisLinesPixelData;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.yaxis.lines.YAxisLinesSettings;
import com.fenvetro.dxmobchart.droid.base.LineDrawerHelper;
import com.fenvetro.dxmobchart.droid.base.PaintHelper;
import com.fenvetro.dxmobchart.droid.base.drawers.Drawer;

import java.util.List;

public class YAxisLinesDrawer extends Drawer<YAxisLinesPixelData, YAxisLinesSettings> {

    public final LineDrawerHelper lineDrawer = new LineDrawerHelper();

    public Paint boldLinePaint;
    public Paint thinLinePaint;

    public YAxisLinesDrawer(YAxisLinesSettings settings) {
        super(settings);
    }

    @Override
    public void draw(Canvas canvas, YAxisLinesPixelData pixelData) {
        drawLines(canvas, pixelData.getYAxisLines());
    }

    public final void drawLines(Canvas canvas, List<YAxisLine> lines) {
        // A single line is both first and last, so it is bold; with two lines both are bold; an
        // empty list draws nothing.
        for (int i = 0; i < lines.size(); i++) {
            // first and last lines are drawn bold
            Paint linePaint = (i == 0 || i == lines.size() - 1) ? boldLinePaint : thinLinePaint;
            YAxisLine line = lines.get(i);
            // Each line is horizontal at its own y coordinate, running from its start x to its end
            // x.
            lineDrawer.drawLine(canvas, line.getXStart(), line.getYCoordinate(), line.getXEnd(), line.getYCoordinate(), linePaint);
        }
    }

    @Override
    public void applySettings() {
        thinLinePaint = PaintHelper.createPaintFromLinePaint(getSettings().getThinLinePaint());
        boldLinePaint = PaintHelper.createPaintFromLinePaint(getSettings().getBoldLinePaint());
    }
}
