/*
 * Draws a label as a filled plate over the label rectangle, with the text left-aligned inside the
 * padding and centered vertically in the padded area. Without text nothing is drawn, not even the
 * plate.
 */
package com.fenvetro.dxmobchart.drawers;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.fenvetro.dxmobchart.chartviewcore.chartmodels.scrollablelabel.ScrollableLabelPixelData;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.scrollablelabel.ScrollableLabelSettings;
import com.fenvetro.dxmobchart.chartviewcore.struct.Padding;
import com.fenvetro.dxmobchart.chartviewcore.struct.RectangleF;
import com.fenvetro.dxmobchart.droid.base.PaintHelper;
import com.fenvetro.dxmobchart.droid.base.drawers.Drawer;

public class ScrollableLabelDrawer extends Drawer<ScrollableLabelPixelData, ScrollableLabelSettings> {

    public Paint textPaint;
    public Paint platePaint;

    public ScrollableLabelDrawer(ScrollableLabelSettings settings) {
        super(settings);
    }

    @Override
    public void applySettings() {
        textPaint = PaintHelper.createPaintFromTextPaint(getSettings().getTextPaint());
        platePaint = PaintHelper.createPaintFromFillPaint(getSettings().getPlatePaint());
    }

    @Override
    public void draw(Canvas canvas, ScrollableLabelPixelData data) {
        if (data.getText() == null) return;
        RectangleF rect = data.getLabelRect();
        Padding padding = getSettings().getTextPadding();
        canvas.drawRect(rect.getLeft(), rect.getTop(), rect.getRight(), rect.getBottom(), platePaint);
        // ascent is negative, so this is the distance from the glyphs' visual center down to the
        // baseline; ascent -20 and descent 5 give 7.5.
        float textOffset = - (textPaint.ascent() + textPaint.descent()) / 2;
        // This is half the inner height. With rect top 0, height 40 and padding 4 above and below,
        // it is 16, so the baseline is 0+4+16+7.5 = 27.5 and the glyphs center at y 20.
        float textCentralAlign = (rect.getHeight() - padding.getTop() - padding.getBottom()) / 2;
        canvas.drawText(
                data.getText(),
                rect.getLeft() + padding.getLeft(),
                rect.getTop() + padding.getTop() + textCentralAlign + textOffset,
                textPaint
        );
    }
}
