/*
 * Draws the price axis from pixel data: first the axis line, then each dash segment, then each
 * text label. This order puts the labels on top of the lines. Both paints are created in
 * applySettings, so it has to run before draw.
 */
package com.fenvetro.tdmobile.android.ui.positions.analyze.graph.drawers;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.fenvetro.dxmobchart.chartviewcore.struct.SegmentCoordinates;
import com.fenvetro.dxmobchart.chartviewcore.struct.TextLine;
import com.fenvetro.dxmobchart.droid.base.LineDrawerHelper;
import com.fenvetro.dxmobchart.droid.base.PaintHelper;
import com.fenvetro.dxmobchart.droid.base.drawers.Drawer;
import com.fenvetro.tdmobile.chartmodel.analyze.chartmodels.priceaxis.PriceAxisPixelData;
import com.fenvetro.tdmobile.chartmodel.analyze.chartmodels.priceaxis.PriceAxisSettings;

public class RiskGraphPriceAxisDrawer extends Drawer<PriceAxisPixelData, PriceAxisSettings> {

    public final LineDrawerHelper lineDrawer = new LineDrawerHelper();

    public Paint linePaint;
    public Paint textPaint;

    public RiskGraphPriceAxisDrawer(PriceAxisSettings settings) {
        super(settings);
    }

    @Override
    public void applySettings() {
        linePaint = PaintHelper.createPaintFromLinePaint(getSettings().getLinePaint());
        textPaint = PaintHelper.createPaintFromTextPaint(getSettings().getTextPaint());
    }

    @Override
    public void draw(Canvas canvas, PriceAxisPixelData data) {
        // The axis line is drawn without a null check, so draw needs the pixel data to supply one.
        lineDrawer.drawLine(canvas, data.getLine(), linePaint);

        for (SegmentCoordinates dash : data.getDashes()) {
            lineDrawer.drawLine(canvas, dash, linePaint);
        }

        for (TextLine textLine : data.getLabels()) {
            // Subtracting the negative ascent makes the label's y the top of the text: a y of 50
            // with an ascent of -10 gives a baseline at 60.
            canvas.drawText(
                    textLine.getText(),
                    textLine.getX(),
                    textLine.getY() - textPaint.ascent(),
                    textPaint
            );
        }
    }
}
