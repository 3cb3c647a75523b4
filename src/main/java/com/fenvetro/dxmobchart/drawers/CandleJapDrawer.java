/*
 * Draws Japanese candlesticks. For each valid candle, it draws a wick between the min and max
 * value coordinates. Then, when both horizontal offsets are known, it draws a body between the
 * open and close coordinates over the wick. Fill and line paints are built in applySettings, and
 * both are chosen per candle from its candle trend type, so body and wick of one candle fall in
 * the same trend group.
 */
package com.fenvetro.dxmobchart.drawers;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.fenvetro.dxmobchart.chartviewcore.chartmodels.candle.CandleCoordinates;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.candle.CandlePixelData;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.candle.CandleSettings;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.candle.TrendType;
import com.fenvetro.dxmobchart.droid.base.PaintHelper;
import com.fenvetro.dxmobchart.droid.base.drawers.Drawer;

import java.util.List;

public class CandleJapDrawer extends Drawer<CandlePixelData, CandleSettings> {

    public Paint incrementFillPaint;
    public Paint decrementFillPaint;
    public Paint neutralFillPaint;

    public Paint incrementLinePaint;
    public Paint decrementLinePaint;
    public Paint neutralLinePaint;

    public CandleJapDrawer(CandleSettings candleSettings) {
        super(candleSettings);
    }

    @Override
    public void applySettings() {
        incrementFillPaint = PaintHelper.createPaintFromFillPaint(settings.getIncrementFillPaint());
        decrementFillPaint = PaintHelper.createPaintFromFillPaint(settings.getDecrementFillPaint());
        neutralFillPaint = PaintHelper.createPaintFromFillPaint(settings.getNeutralFillPaint());

        incrementLinePaint = PaintHelper.createPaintFromLinePaint(settings.getIncrementLinePaint());
        decrementLinePaint = PaintHelper.createPaintFromLinePaint(settings.getDecrementLinePaint());
        neutralLinePaint = PaintHelper.createPaintFromLinePaint(settings.getNeutralLinePaint());
    }

    @Override
    public void draw(Canvas canvas, CandlePixelData pixelData) {
        List<CandleCoordinates> candleList = pixelData.getCandleCoordinatesList();
        for (CandleCoordinates candle : candleList) {
            if (candle != null && candle.isValid()) {
                TrendType candleTrendType = candle.getCandleTrendType();
                Paint fillPaint = PaintHelper.getPaintByTrend(candleTrendType, incrementFillPaint, decrementFillPaint, neutralFillPaint);
                Paint linePaint = PaintHelper.getPaintByTrend(candleTrendType, incrementLinePaint, decrementLinePaint, neutralLinePaint);

                float x = candle.getBaselineX();
                // The wick goes first, so the body drawn next lies over its middle part.
                canvas.drawLine(x, candle.getMinValueCoord(), x, candle.getMaxValueCoord(), linePaint);

                // If either offset is NaN, only the wick is drawn. The body may be asymmetric: x
                // 50, min offset 3 and max offset 5 give a body from 47 to 55.
                if (!Float.isNaN(pixelData.getMinOffsetX()) && !Float.isNaN(pixelData.getMaxOffsetX())) {
                    float leftX = x - pixelData.getMinOffsetX();
                    float rightX = x + pixelData.getMaxOffsetX();
                    float openY = candle.getOpenValueCoord();
                    float closeY = candle.getCloseValueCoord();
                    drawBody(canvas, openY, closeY, leftX, rightX, fillPaint);
                }
            }
        }
    }

    /**
     * Orders the two y values itself, so open 120 and close 80 give a rectangle from 80 to 120.
     * When they are equal, the rectangle would have no height, so a horizontal line in the fill
     * paint marks the body instead.
     */
    public final void drawBody(Canvas canvas, float openY, float closeY, float leftX, float rightX, Paint fillPaint) {
        if (openY != closeY) {
            canvas.drawRect(leftX, Math.min(openY, closeY), rightX, Math.max(openY, closeY), fillPaint);
        } else {
            canvas.drawLine(leftX, openY, rightX, openY, fillPaint);
        }
    }

}
