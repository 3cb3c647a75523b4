/*
 * Draws one straight segment between the start and end points in the pixel data, with a single
 * line paint that applySettings builds from the settings.
 */
package com.fenvetro.dxmobchart.drawers;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.fenvetro.dxmobchart.chartviewcore.chartmodels.infinitelines.InfiniteLinePixelData;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.infinitelines.InfiniteLineSettings;
import com.fenvetro.dxmobchart.droid.base.PaintHelper;
import com.fenvetro.dxmobchart.droid.base.drawers.Drawer;

public class InfiniteLineDrawer extends Drawer<InfiniteLinePixelData, InfiniteLineSettings> {

    public Paint linePaint;

    @Override
    public void applySettings() {
        linePaint = PaintHelper.createPaintFromLinePaint(getSettings().getLinePaint());
    }

    @Override
    public void draw(Canvas canvas, InfiniteLinePixelData pixeldata) {
        // The segment runs exactly between the given points; any stretching to the chart edges has
        // to be already present in the pixel data.
        canvas.drawLine(
                pixeldata.getXStart(),
                pixeldata.getYStart(),
                pixeldata.getXEnd(),
                pixeldata.getYEnd(),
                linePaint);
    }

    public InfiniteLineDrawer(InfiniteLineSettings settings) {
        super(settings);
    }
}
