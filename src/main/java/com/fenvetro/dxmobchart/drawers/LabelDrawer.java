/*
 * Draws one text label at the position held in the pixel data, with a text paint that
 * applySettings builds from the label settings.
 */
package com.fenvetro.dxmobchart.drawers;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.fenvetro.dxmobchart.chartviewcore.chartmodels.label.LabelPixelData;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.label.LabelSettings;
import com.fenvetro.dxmobchart.droid.base.PaintHelper;
import com.fenvetro.dxmobchart.droid.base.drawers.Drawer;

public class LabelDrawer extends Drawer<LabelPixelData, LabelSettings> {

    public Paint textPaint;

    @Override
    public void applySettings() {
        textPaint = PaintHelper.createPaintFromTextPaint(getSettings().getLabelPaint());
    }

    @Override
    public void draw(Canvas canvas, LabelPixelData data) {
        // Android's drawText treats y as the text baseline and places x according to the paint's
        // text alignment.
        canvas.drawText(data.getLabel(), data.getX(), data.getY(), textPaint);
    }

    public LabelDrawer(LabelSettings settings) {
        super(settings);
    }
}
