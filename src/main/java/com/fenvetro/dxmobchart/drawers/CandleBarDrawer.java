/*
 * Draws bar-style candles. Each valid candle gets a vertical line between its min and max value
 * coordinates. When a bar offset is known, it also gets a tick to the left at the open and one to
 * the right at the close. The three paints are built in applySettings from the settings' line
 * paints and picked per candle by its line trend type.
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

public class CandleBarDrawer extends Drawer<CandlePixelData, CandleSettings> {

    public Paint incrementPaint;
    public Paint decrementPaint;
    public Paint neutralPaint;

    public CandleBarDrawer(CandleSettings settings) {
        super(settings);
    }

    @Override
    public void applySettings() {
        incrementPaint = PaintHelper.createPaintFromLinePaint(getSettings().getIncrementLinePaint());
        decrementPaint = PaintHelper.createPaintFromLinePaint(getSettings().getDecrementLinePaint());
        neutralPaint = PaintHelper.createPaintFromLinePaint(settings.getNeutralLinePaint());
    }

    @Override
    public void draw(Canvas canvas, CandlePixelData pixelData) {
        List<CandleCoordinates> candleList = pixelData.getCandleCoordinatesList();
        for (CandleCoordinates candle : candleList) {
            if (candle != null && candle.isValid()) {
                Paint paint = PaintHelper.getPaintByTrend(candle.getLineTrendType(), incrementPaint, decrementPaint, neutralPaint);
                float x = candle.getBaselineX();
                canvas.drawLine(x, candle.getMinValueCoord(), x, candle.getMaxValueCoord(), paint);
                // A NaN max offset leaves only the vertical line. Example: x 100 and max offset 4
                // put the open tick from 96 to 100 and the close tick from 100 to 104; the min
                // offset is not used here.
                if (!Float.isNaN(pixelData.getMaxOffsetX())) {
                    float openY = candle.getOpenValueCoord();
                    float closeY = candle.getCloseValueCoord();
                    float leftX = x - pixelData.getMaxOffsetX();
                    float rightX = x + pixelData.getMaxOffsetX();
                    drawTicks(canvas, openY, closeY, leftX, rightX, x, paint);
                }
            }
        }
    }

    /**
     * Each tick ends at centreX, so both meet the candle's vertical line at their inner end.
     */
    public final void drawTicks(Canvas canvas, float openY, float closeY, float leftX, float rightX, float centerX, Paint paint) {
        canvas.drawLine(leftX, openY, centerX, openY, paint);
        canvas.drawLine(centerX, closeY, rightX, closeY, paint);
    }
}
