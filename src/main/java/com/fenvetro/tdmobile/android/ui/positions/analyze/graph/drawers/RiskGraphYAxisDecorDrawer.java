/*
 * Draws one decorative y-axis line from pixel data, using a single paint that applySettings builds
 * from the settings' line paint, so applySettings has to run before draw.
 */
package com.fenvetro.tdmobile.android.ui.positions.analyze.graph.drawers;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.fenvetro.dxmobchart.droid.base.LineDrawerHelper;
import com.fenvetro.dxmobchart.droid.base.PaintHelper;
import com.fenvetro.dxmobchart.droid.base.drawers.Drawer;
import com.fenvetro.tdmobile.chartmodel.analyze.chartmodels.yaxis.decor.YAxisDecorPixelData;
import com.fenvetro.tdmobile.chartmodel.analyze.chartmodels.yaxis.decor.YAxisDecorSettings;

public class RiskGraphYAxisDecorDrawer extends Drawer<YAxisDecorPixelData, YAxisDecorSettings> {

    public final LineDrawerHelper lineDrawer = new LineDrawerHelper();

    public Paint linePaint;

    public RiskGraphYAxisDecorDrawer(YAxisDecorSettings settings) {
        super(settings);
    }

    @Override
    public void applySettings() {
        linePaint = PaintHelper.createPaintFromLinePaint(getSettings().getLinePaint());
    }

    @Override
    public void draw(Canvas canvas, YAxisDecorPixelData data) {
        // There is no null check here, so the pixel data must always supply a line.
        lineDrawer.drawLine(canvas, data.getLine(), linePaint);
    }
}
