package com.fenvetro.tdmobile.android.ui.quotes;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import androidx.annotation.Nullable;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.chart.AndroidChartGraphics;
import com.fenvetro.tdmobile.model.chart.ChartCore;
import com.fenvetro.tdmobile.model.chart.ChartDataSource;
import com.fenvetro.tdmobile.model.chart.ChartMetrics;
import com.fenvetro.tdmobile.model.chart.DefaultChartMetrics;
import com.fenvetro.tdmobile.model.chart.DrawChartContext;
import com.fenvetro.tdmobile.model.chart.MiniChartDataSource;
import com.fenvetro.tdmobile.utils.TimedBitmapLRUCache;
import com.fenvetro.tosmobile.api.InstrumentDataTO;

/**
 * Draws Spark Chart Bitmap for quotes
 */

public class SparkChartDrawer {
    /**
     * Renders spark charts into bitmaps and caches one bitmap per symbol so unchanged data is not
     * redrawn.
     */
    public final AndroidChartGraphics chartGraphics;
    public final ChartMetrics chartMetrics;
    public final TimedBitmapLRUCache bitmapCache;
    public final int minCandleWidth;

    /**
     * Cache key for the most recently drawn chart, whose size is reused when the caller passes no
     * size.
     */
    private static final String BMP_PLACEHOLDER = "BMP_PLACEHOLDER";

    public SparkChartDrawer(Context context) {
        chartGraphics = new AndroidChartGraphics(context, true);
        // Holds at most 100 entries, counting the placeholder entry.
        bitmapCache = new TimedBitmapLRUCache(100);
        minCandleWidth = context.getResources().getDimensionPixelSize(R.dimen.watchlist_chart_min_candle_width);
        chartMetrics = new DefaultChartMetrics();
    }

    /**
     * Draws spark chart Bitmap image.
     *
     * @param item   The <tt>InstrumentDataTO</tt> containing mini-chart data.
     * @param width  Width of spark chart bitmap.
     * @param height Height of spark chart bitmap.
     * @return <tt>Bitmap</tt> representing mini-chart image. Most recently created mini-chart Bitmap is
     * cached, and this bitmap is returned if no new data is present. We check this by checking bitmap timestamp
     * and last quote timestamp stored in bitmap holder.
     */
    @Nullable
    public Bitmap drawSparkChart(InstrumentDataTO item, int width, int height) {
        // A 0x0 request borrows the size of the last drawn bitmap; with no such bitmap nothing is
        // drawn and null is returned.
        if (width == 0 && height == 0) {
            Bitmap placeHolderBitmap = bitmapCache.getBitmap(BMP_PLACEHOLDER);
            if (placeHolderBitmap != null) {
                width = placeHolderBitmap.getWidth();
                height = placeHolderBitmap.getHeight();
            }
        }

        // Drawing needs at least one tick and a positive size; otherwise the result is null.
        if (item.getTickChart().size() > 0 && width > 0 && height > 0) {
            String symbol = item.getSymbol().getSymbol();
            ChartDataSource chartData = new MiniChartDataSource(item);
            // The timestamp of the last point decides whether the cached bitmap is still current.
            long currentTimestamp = chartData.getTimestamp(chartData.size() - 1);
            Bitmap bitmap = bitmapCache.getBitmap(symbol);
            boolean upToDate = bitmapCache.isBitmapUpToDate(symbol, currentTimestamp);

            // No new tick since the cached bitmap was drawn, so it is returned without redrawing.
            if (upToDate) {
                return bitmap;
            }

            if (bitmap == null || bitmap.getWidth() != width || bitmap.getHeight() != height) {
                // A bitmap is only reused when it already has the requested width and height.
                bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            } else {
                // Clears the old image to transparent before redrawing on it.
                bitmap.eraseColor(0);
            }

            DrawChartContext drawChartContext = new DrawChartContext(chartData);
            drawChartContext.setIndexRange(0, chartData.size(), 0);

            final Canvas canvas = new Canvas(bitmap);
            chartGraphics.prepare(canvas, width, height);

            ChartCore chartCore = new ChartCore(chartGraphics, chartMetrics, drawChartContext);
            // Spreads the points across the width, but never narrower than minCandleWidth, e.g.
            // width 200 over 50 points gives 4.
            int candleWidth = Math.max(minCandleWidth, width / chartData.size());
            chartCore.setCandleWidth(candleWidth);
            // Bitmap height is passed; it always matches the requested height.
            chartCore.drawLinearPriceData(chartData.getChartData(), -7829368, -7829368, bitmap.getHeight(), 1);
            bitmapCache.putBitmap(symbol, currentTimestamp, bitmap);
            // Also stored under the placeholder key so later 0x0 requests can borrow this size.
            bitmapCache.putBitmap(BMP_PLACEHOLDER, currentTimestamp, bitmap);
            return bitmap;
        }
        return null;
    }
}
