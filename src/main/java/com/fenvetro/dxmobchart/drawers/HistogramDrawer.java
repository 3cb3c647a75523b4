/*
 * Draws histogram bars from precomputed pixel rectangles, colouring each one by its trend type as
 * increment, decrement or neutral. applySettings must run before draw to build the six paints and
 * the width threshold. For each bar, draw then chooses between a filled rectangle and a centred
 * vertical line depending on the bar's pixel width.
 */
package com.fenvetro.dxmobchart.drawers;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.fenvetro.dxmobchart.chartviewcore.chartmodels.candle.TrendType;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.histogram.HistogramCoordinates;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.histogram.HistogramPixelData;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.histogram.HistogramSettings;
import com.fenvetro.dxmobchart.chartviewcore.struct.RectangleF;
import com.fenvetro.dxmobchart.droid.base.PaintHelper;
import com.fenvetro.dxmobchart.droid.base.drawers.Drawer;

public class HistogramDrawer extends Drawer<HistogramPixelData, HistogramSettings>{
    public Paint incrementFillPaint;
    public Paint decrementFillPaint;
    public Paint neutralFillPaint;
    public Paint incrementLinePaint;
    public Paint decrementLinePaint;
    public Paint neutralLinePaint;
    /**
     * Pixel-width threshold read from the settings; a bar must be strictly wider than this to be
     * drawn as a rectangle.
     */
    public float controlWidth;

    @Override
    public void applySettings() {
        incrementFillPaint = PaintHelper.createPaintFromFillPaint(getSettings().getIncrementHistogramPaint());
        decrementFillPaint = PaintHelper.createPaintFromFillPaint(getSettings().getDecrementHistogramPaint());
        neutralFillPaint = PaintHelper.createPaintFromFillPaint(getSettings().getNeutralHistogramPaint());
        incrementLinePaint = PaintHelper.createPaintFromLinePaint(getSettings().getIncrementLinePaint());
        decrementLinePaint = PaintHelper.createPaintFromLinePaint(getSettings().getDecrementLinePaint());
        neutralLinePaint = PaintHelper.createPaintFromLinePaint(getSettings().getNeutralLinePaint());
        controlWidth = getSettings().getConrolWidth();
    }

    @Override
    public void draw(Canvas canvas, HistogramPixelData pixeldata) {
        // Bars are painted in list order, so a later bar covers an earlier one wherever they
        // overlap.
        for(HistogramCoordinates item : pixeldata.getHistogramCoordinates()) {
            RectangleF rectangle = item.getRectangleF();
            TrendType type = item.getTrendType();
            // Wide bars are filled rectangles; narrow ones collapse to a vertical line
            if(rectangle.getRight() - rectangle.getLeft() > controlWidth) {
                // The trend type and the three fill paints go in increment, decrement, neutral
                // order. With controlWidth 3, a bar 8 px wide is filled here, while one exactly 3
                // px wide fails the strict test and takes the line branch.
                Paint paint = PaintHelper.getPaintByTrend(type,
                        incrementFillPaint,
                        decrementFillPaint,
                        neutralFillPaint);
                canvas.drawRect(rectangle.getLeft(), rectangle.getBottom(), rectangle.getRight(), rectangle.getTop(), paint);
            } else {
                Paint paint = PaintHelper.getPaintByTrend(type,
                        incrementLinePaint,
                        decrementLinePaint,
                        neutralLinePaint);
                // The line sits at the bar's horizontal midpoint, e.g. left 10 and right 12 give x
                // = 11, and it spans the full height from top to bottom.
                float left = (rectangle.getRight() + rectangle.getLeft()) / 2f;
                canvas.drawLine(left, rectangle.getTop(), left, rectangle.getBottom(), paint);
            }
        }
    }

    public HistogramDrawer(HistogramSettings settings) {
        super(settings);
    }
}
