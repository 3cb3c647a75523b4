/*
 * Draws each legend entry as text at its own pixel position, in the entry's color or, when the
 * entry has none, the color of the configured text paint. applySettings builds the one shared
 * paint and records its color, so it must run before draw; draw then recolors that paint for each
 * entry.
 */
package com.fenvetro.dxmobchart.drawers;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.fenvetro.dxmobchart.chartviewcore.chartmodels.legend.LegendPixelData;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.legend.LegendPixelItem;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.legend.LegendSettings;
import com.fenvetro.dxmobchart.droid.base.PaintHelper;
import com.fenvetro.dxmobchart.droid.base.drawers.Drawer;

public class LegendDrawer extends Drawer<LegendPixelData, LegendSettings> {

    public Paint paint;
    public int defaultColor;

    public LegendDrawer(LegendSettings settings) {
        super(settings);
    }

    @Override
    public void applySettings() {
        paint = PaintHelper.createPaintFromTextPaint(getSettings().getTextPaint());
        // Kept separately because draw overwrites the paint's color per entry, so the configured
        // color would otherwise be lost after the first colored entry.
        defaultColor = paint.getColor();
    }

    @Override
    public void draw(Canvas canvas, LegendPixelData data) {
        for (LegendPixelItem itemData : data.getLegendPixelItems()) {

            // The color is set on every pass, because the shared paint would otherwise keep the
            // previous entry's color.
            if (itemData.getColor() == null) {
                paint.setColor(defaultColor);
            } else {
                paint.setColor(itemData.getColor());
            }

            canvas.drawText(
                    itemData.getLegend(),
                    itemData.getX(),
                    itemData.getY(),
                    paint
            );
        }
    }
}
