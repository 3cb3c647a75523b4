/*
 * Draws candles whose body colour follows the candle trend type and whose wick colour follows the
 * line trend type, so body and wick of one candle can come from different trend groups. For each
 * valid candle, the body is drawn first when both offsets are known. The two wick segments are
 * drawn after it, and each one stops at a body edge.
 */
package com.fenvetro.dxmobchart.drawers;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.fenvetro.dxmobchart.chartviewcore.chartmodels.candle.CandleCoordinates;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.candle.CandlePixelData;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.candle.CandleSettings;
import com.fenvetro.dxmobchart.droid.base.PaintHelper;
import com.fenvetro.dxmobchart.droid.base.drawers.Drawer;

import java.util.List;

public class CandleTrendDrawer extends Drawer<CandlePixelData, CandleSettings> {

    public Paint incrementFillPaint;
    public Paint decrementFillPaint;
    public Paint neutralFillPaint;

    public Paint incrementLinePaint;
    public Paint decrementLinePaint;
    public Paint neutralLinePaint;

    public CandleTrendDrawer(CandleSettings settings) {
        super(settings);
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
                Paint fillPaint = PaintHelper.getPaintByTrend(candle.getCandleTrendType(), incrementFillPaint, decrementFillPaint, neutralFillPaint);
                Paint linePaint = PaintHelper.getPaintByTrend(candle.getLineTrendType(), incrementLinePaint, decrementLinePaint, neutralLinePaint);
                float x = candle.getBaselineX();
                // Despite the names, openY holds the smaller and closeY the larger of the open and
                // close coordinates; the wicks and drawBody rely on that order.
                float openY = Math.min(candle.getOpenValueCoord(), candle.getCloseValueCoord());
                float closeY = Math.max(candle.getOpenValueCoord(), candle.getCloseValueCoord());
                if (!Float.isNaN(pixelData.getMinOffsetX()) && !Float.isNaN(pixelData.getMaxOffsetX())) {
                    float leftX = x - pixelData.getMinOffsetX();
                    float rightX = x + pixelData.getMaxOffsetX();
                    // A null fill paint for this trend falls back to the line paint, so the body
                    // is still drawn.
                    if (fillPaint == null)
                        fillPaint = linePaint;
                    drawBody(canvas, openY, closeY, leftX, rightX, fillPaint);
                }

                // The first wick runs from the min value coordinate to the larger body edge y, and
                // the second from the smaller body edge y to the max value coordinate.
                canvas.drawLine(x, candle.getMinValueCoord(), x, closeY, linePaint);
                canvas.drawLine(x, openY, x, candle.getMaxValueCoord(), linePaint);
            }
        }
    }

    /**
     * Expects openY no greater than closeY, as draw passes them. Equal values give no height, so a
     * horizontal line in the fill paint takes the rectangle's place.
     */
    private void drawBody(Canvas canvas, float openY, float closeY, float leftX, float rightX, Paint fillPaint) {
        if (openY != closeY) {
            canvas.drawRect(leftX, openY, rightX, closeY, fillPaint);
        } else {
            canvas.drawLine(leftX, openY, rightX, openY, fillPaint);
        }
    }

}
