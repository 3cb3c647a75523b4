/*
 * Draws the y-axis grid as two sets of line segments, thin and bold, each with its own paint built
 * in applySettings. draw passes each list to drawLines, which strokes every segment in it with the
 * given paint.
 */
package com.fenvetro.tdmobile.android.ui.positions.analyze.graph.drawers;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.fenvetro.dxmobchart.chartviewcore.struct.SegmentCoordinates;
import com.fenvetro.dxmobchart.droid.base.LineDrawerHelper;
import com.fenvetro.dxmobchart.droid.base.PaintHelper;
import com.fenvetro.dxmobchart.droid.base.drawers.Drawer;
import com.fenvetro.tdmobile.chartmodel.analyze.chartmodels.yaxis.lines.RiskGraphYAxisLinesSettings;
import com.fenvetro.tdmobile.chartmodel.analyze.chartmodels.yaxis.lines.YAxisLinesPixelData;

import java.util.List;

public class RiskGraphYAxisLinesDrawer extends Drawer<YAxisLinesPixelData, RiskGraphYAxisLinesSettings> {

    public final LineDrawerHelper lineDrawer = new LineDrawerHelper();

    public Paint thinLinePaint;
    public Paint boldLinePaint;

    public RiskGraphYAxisLinesDrawer(RiskGraphYAxisLinesSettings settings) {
        super(settings);
    }

    @Override
    public void applySettings() {
        thinLinePaint = PaintHelper.createPaintFromLinePaint(getSettings().getThinLinePaint());
        boldLinePaint = PaintHelper.createPaintFromLinePaint(getSettings().getBoldLinePaint());
    }

    @Override
    public void draw(Canvas canvas, YAxisLinesPixelData data) {
        // Thin lines are drawn first, so where a bold line overlaps a thin one the bold line stays
        // visible on top.
        drawLines(canvas, data.getThinLines(), thinLinePaint);
        drawLines(canvas, data.getBoldLines(), boldLinePaint);
    }

    public final void drawLines(Canvas canvas, List<SegmentCoordinates> lines, Paint paint) {
        // An empty list draws nothing. A null list would throw here, so the pixel data has to
        // supply both lists.
        for (SegmentCoordinates segment : lines) {
            lineDrawer.drawLine(canvas, segment, paint);
        }
    }
}
