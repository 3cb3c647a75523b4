/*
 * Draws the y-axis value labels, each as a filled plate rectangle with its text painted over it.
 * The paints are built in applySettings, which must run before draw.
 */
package com.fenvetro.dxmobchart.drawers;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.fenvetro.dxmobchart.chartviewcore.chartmodels.yaxis.labels.YAxisLabelsPixelData;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.yaxis.labels.YAxisLabelsSettings;
import com.fenvetro.dxmobchart.chartviewcore.struct.Label;
import com.fenvetro.dxmobchart.chartviewcore.struct.RectangleF;
import com.fenvetro.dxmobchart.droid.base.PaintHelper;
import com.fenvetro.dxmobchart.droid.base.drawers.Drawer;

public class YAxisLabelsDrawer extends Drawer<YAxisLabelsPixelData, YAxisLabelsSettings> {

    public Paint platePaint;
    public Paint textPaint;

    public YAxisLabelsDrawer(YAxisLabelsSettings settings) {
        super(settings);
    }

    @Override
    public void draw(Canvas canvas, YAxisLabelsPixelData pixelData) {
        for (Label yAxisLabel : pixelData.getYAxisLabels()) {
            RectangleF rectangleF = yAxisLabel.getBoundaries();
            // The plate is drawn first so the text drawn next stays on top of it.
            canvas.drawRect(rectangleF.getLeft(), rectangleF.getTop(), rectangleF.getRight(), rectangleF.getBottom(), platePaint);
            // Subtracting the negative ascent moves the baseline down by the font's ascent, so the
            // text origin y marks the top of the glyphs. With an origin y of 100 and an ascent of
            // -12, the baseline lands at 112.
            canvas.drawText(yAxisLabel.getText(), yAxisLabel.getTextOriginX(), yAxisLabel.getTextOriginY() - textPaint.ascent(), textPaint);
        }
    }

    @Override
    public void applySettings() {
        textPaint = PaintHelper.createPaintFromTextPaint(getSettings().getTextPaint());
        platePaint = PaintHelper.createPaintFromFillPaint(getSettings().getPlatePaint());
    }
}
