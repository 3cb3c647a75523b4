/*
 * Draws each time axis label at its x position; all labels share one vertical origin from the
 * pixel data. Subtracting the negative ascent moves the baseline below that origin so the top of
 * the text lines up with it: origin 100 with ascent -12 gives baseline 112. textPaint comes from
 * applySettings, which must run before draw.
 */
package com.fenvetro.dxmobchart.drawers;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.fenvetro.dxmobchart.chartviewcore.chartmodels.timeaxis.labels.TimeAxisLabel;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.timeaxis.labels.TimeAxisLabelsPixelData;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.timeaxis.labels.TimeAxisSettings;
import com.fenvetro.dxmobchart.droid.base.PaintHelper;
import com.fenvetro.dxmobchart.droid.base.drawers.Drawer;

public class TimeAxisLabelsDrawer extends Drawer<TimeAxisLabelsPixelData, TimeAxisSettings> {

    public Paint textPaint;

    public TimeAxisLabelsDrawer(TimeAxisSettings settings) {
        super(settings);
    }

    @Override
    public void applySettings() {
        textPaint = PaintHelper.createPaintFromTextPaint(getSettings().getTextPaint());
    }

    @Override
    public void draw(Canvas canvas, TimeAxisLabelsPixelData data) {
        for (TimeAxisLabel label : data.getTimeAxisLabels()) {
            canvas.drawText(label.getText(), label.getXPos(), data.getTextOriginY() - textPaint.ascent(), textPaint);
        }
    }
}
