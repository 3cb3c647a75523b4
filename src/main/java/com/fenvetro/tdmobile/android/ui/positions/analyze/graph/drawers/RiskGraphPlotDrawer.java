/*
 * Draws the risk-graph plot as a polyline, joining each consecutive pair of pixel points with one
 * straight segment, using a single line paint built in applySettings.
 */
package com.fenvetro.tdmobile.android.ui.positions.analyze.graph.drawers;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.fenvetro.dxmobchart.chartviewcore.struct.PointCoordinates;
import com.fenvetro.dxmobchart.droid.base.LineDrawerHelper;
import com.fenvetro.dxmobchart.droid.base.PaintHelper;
import com.fenvetro.dxmobchart.droid.base.drawers.Drawer;
import com.fenvetro.tdmobile.chartmodel.analyze.chartmodels.plot.PlotPixelData;
import com.fenvetro.tdmobile.chartmodel.analyze.chartmodels.plot.PlotSettings;

import java.util.List;

public class RiskGraphPlotDrawer extends Drawer<PlotPixelData, PlotSettings> {

    public final LineDrawerHelper lineDrawer = new LineDrawerHelper();

    public Paint linePaint;

    public RiskGraphPlotDrawer(PlotSettings settings) {
        super(settings);
    }

    @Override
    public void applySettings() {
        linePaint = PaintHelper.createPaintFromLinePaint(getSettings().getLinePaint());
    }

    @Override
    public void draw(Canvas canvas, PlotPixelData data) {
        List<PointCoordinates> points = data.getPoints();
        // Starting at 1 pairs each point with the one before it, so n points give n - 1 segments;
        // for example, 4 points draw 3. With 0 or 1 point nothing is drawn.
        for (int i = 1; i < points.size(); i++) {
            lineDrawer.drawLine(canvas, points.get(i - 1), points.get(i), linePaint);
        }
    }
}
