package com.fenvetro.tdmobile.android.ui.quotes.details.depth.hist;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.fenvetro.tdmobile.android.ui.theme.ThemeManager;

/**
 * Draws one horizontal bar whose length is histogramValue's share of totalSize, growing from the
 * left or the right edge.
 */
public class HistogramView extends View {

    public final Paint paint = new Paint();

    public HistogramAlignment alignment = HistogramAlignment.LEFT;

    public long totalSize;
    public long histogramValue;

    public HistogramView(Context context) {
        this(context, null);
    }

    public HistogramView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HistogramView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // A zero or negative total draws nothing, which also keeps the division below from
        // dividing by zero.
        if (totalSize > 0) {
            int hisViewWidth = getMeasuredWidth();
            // The product is computed in long, so a large histogramValue does not overflow int
            // arithmetic; for example width 300, value 25 and total 100 give borderX 75. A value
            // above totalSize draws past the view edge.
            long borderX = (hisViewWidth * histogramValue) / totalSize;
            if (alignment.equals(HistogramAlignment.RIGHT)) {
                canvas.drawRect(hisViewWidth - borderX, 0, hisViewWidth, getMeasuredHeight(), paint);
            } else {
                canvas.drawRect(0, 0, borderX, getMeasuredHeight(), paint);
            }
        }
    }

    /**
     * Tells if the histogram should be aligned to the right or left side
     *
     * @param alignment histogram's alignment
     */
    public void setAlignment(HistogramAlignment alignment) {
        this.alignment = alignment;
        invalidate();
    }

    /**
     * Update histogram with new data
     *
     * @param size         new histogram size
     * @param priceNumber number of the price that is represented by new histogram size
     */
    public void setHistogram(long size, int priceNumber) {
        this.histogramValue = size;
        // The color is looked up on every update, so a bar changes color when its price number
        // changes.
        paint.setColor(ThemeManager.getMarketDepthHistogramColors(getContext()).getPriceColor(priceNumber));
        invalidate();
    }

    /**
     * Updates histogram's {@link #totalSize total histogram size}.
     * Together with {@link #histogramValue histogram value} total size defines the histogram chart.
     *
     * @param totalSize total size of histogram
     */
    public void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
        invalidate();
    }

    public enum HistogramAlignment {
        LEFT, RIGHT
    }
}
