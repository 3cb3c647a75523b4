/*
 * Draws a close-price line chart: one segment between the closes of each adjacent pair of valid
 * candles, coloured by the later candle's line trend type using paints built in applySettings.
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

public class CandleLineDrawer extends Drawer<CandlePixelData, CandleSettings> {

    public Paint incrementLinePaint;
    public Paint decrementLinePaint;
    public Paint neutralLinePaint;

    public CandleLineDrawer(CandleSettings settings) {
        super(settings);
    }

    @Override
    public void applySettings() {
        incrementLinePaint = PaintHelper.createPaintFromLinePaint(getSettings().getIncrementLinePaint());
        decrementLinePaint = PaintHelper.createPaintFromLinePaint(getSettings().getDecrementLinePaint());
        neutralLinePaint = PaintHelper.createPaintFromLinePaint(getSettings().getNeutralLinePaint());
    }

    @Override
    public void draw(Canvas canvas, CandlePixelData pixelData) {
        List<CandleCoordinates> candleList = pixelData.getCandleCoordinatesList();
        // An empty list returns at once; a one-element list passes this check, but the loop below
        // does not run.
        if (candleList.isEmpty()) {
            return;
        }
        // n candles yield at most n - 1 segments; a null or invalid candle removes both segments
        // that touch it, so the line breaks there.
        for (int i = 1; i < candleList.size(); i++) {
            CandleCoordinates prev = candleList.get(i - 1);
            CandleCoordinates current = candleList.get(i);
            if (prev != null && prev.isValid() && current != null && current.isValid()) {
                // The colour comes from current, the later candle in the list, not from prev.
                Paint paint = PaintHelper.getPaintByTrend(current.getLineTrendType(), incrementLinePaint, decrementLinePaint, neutralLinePaint);
                canvas.drawLine(current.getBaselineX(), current.getCloseValueCoord(), prev.getBaselineX(), prev.getCloseValueCoord(), paint);
            }
        }
    }

}
