/*
 * Fills the area under the close-price line. For each adjacent pair of valid candles, it reuses
 * one Path to trace a quadrilateral from each candle's close down to that candle's bottom
 * coordinate, then fills it with areaPaint. areaPaint is built in applySettings from the settings'
 * area fill paint, so applySettings must run before draw.
 */
package com.fenvetro.dxmobchart.drawers;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.fenvetro.dxmobchart.chartviewcore.chartmodels.candle.CandleCoordinates;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.candle.CandlePixelData;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.candle.CandleSettings;
import com.fenvetro.dxmobchart.droid.base.PaintHelper;
import com.fenvetro.dxmobchart.droid.base.drawers.Drawer;

import java.util.List;

public class CandleAreaDrawer extends Drawer<CandlePixelData, CandleSettings> {

    public Paint areaPaint;
    /**
     * Reused for every quad; rewind clears its contours but keeps allocated storage, avoiding an
     * allocation per pair.
     */
    public final Path areaPath = new Path();

    public CandleAreaDrawer(CandleSettings settings) {
        super(settings);
    }

    @Override
    public void draw(Canvas canvas, CandlePixelData pixelData) {
        List<CandleCoordinates> candleList = pixelData.getCandleCoordinatesList();
        // Starting at 1 pairs each candle with its predecessor, so fewer than two entries draw
        // nothing, and a null or invalid candle drops both quads that touch it, leaving a gap.
        for (int i = 1; i < candleList.size(); i++) {
            CandleCoordinates prev = candleList.get(i - 1);
            CandleCoordinates current = candleList.get(i);
            if (prev != null && prev.isValid() && current != null && current.isValid()) {
                float currentX = current.getBaselineX();
                float currentY = current.getCloseValueCoord();
                float prevX = prev.getBaselineX();
                float prevY = prev.getCloseValueCoord();

                areaPath.rewind();
                // Corners run current bottom, current close, previous close, previous bottom; the
                // bottom y of each side is taken from its own candle.
                areaPath.moveTo(currentX, current.getBottomCoord());
                areaPath.lineTo(currentX, currentY);
                areaPath.lineTo(prevX, prevY);
                areaPath.lineTo(prevX, prev.getBottomCoord());
                areaPath.close();
                canvas.drawPath(areaPath, areaPaint);
            }
        }
    }

    @Override
    public void applySettings() {
        areaPaint = PaintHelper.createPaintFromFillPaint(settings.getAreaFillPaint());
    }
}
