/*
 * Draws a miniature grid with one small rectangle per adapter item, then dims everything outside a
 * selector window and outlines that window. measure must run before draw. It reads the span count
 * from the layout manager and computes the number of columns. It sizes the cells, at most 10dp
 * wide and 6dp tall with 2px gaps, and centres drawBounds inside the bounds by splitting the
 * leftover space. Cells fill each column top to bottom before moving right. When the columns
 * cannot fit, overflowing makes draw spread them evenly across drawBounds instead.
 */
package com.fenvetro.tdmobile.android.ui.widget.recycler.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Region;

import androidx.appcompat.R;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvetro.tdmobile.android.ui.theme.ThemeManager;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;

public class GridIndicatorDrawer extends RecyclerScrollIndicator.IndicatorDrawer {

    public final Paint itemPaint = new Paint();
    public final Paint borderPaint = new Paint();
    public final Paint maskPaint = new Paint();

    public final Rect drawBounds = new Rect();
    public final Rect selectorRect = new Rect();

    public final Context context;

    public int itemWidth;
    public int itemHeight;
    /**
     * Holds the number of grid columns, the item count divided by spanCount and rounded up.
     */
    public int rowCount;
    public int spanCount;
    /**
     * True when the columns at their minimum width plus gaps are wider than the bounds.
     */
    public boolean overflowing;

    public GridIndicatorDrawer(Context context) {
        this.context = context;
        itemPaint.setStyle(Paint.Style.FILL);
        itemPaint.setAntiAlias(true);

        int colorControl = ThemeManager.getRes(context, R.attr.colorControlNormal);
        borderPaint.setColor(context.getResources().getColor(colorControl));
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(UiUtils.dpToPx(context.getResources(), 1));
        borderPaint.setAntiAlias(true);

        int color = ThemeManager.getRes(context, android.R.attr.windowBackground);
        color = context.getResources().getColor(color);
        maskPaint.setStyle(Paint.Style.FILL);
        maskPaint.setColor(dimColor(color));
    }

    public final int computeRowCount() {
        int itemCount = getItemCount();
        // Ceiling division: 7 items with spanCount 3 give 2 full columns plus 1 partial, so 3.
        int rowCount = itemCount / spanCount;
        return (itemCount % spanCount == 0) ? rowCount : rowCount + 1;
    }

    public final int resolveSpanCount(RecyclerView.LayoutManager layoutManager) {
        // Layout managers other than GridLayoutManager count as a single span, so each item gets
        // its own column.
        return layoutManager instanceof GridLayoutManager ? ((GridLayoutManager) layoutManager).getSpanCount() : 1;
    }

    /**
     * Keeps the RGB channels and scales alpha to 60%; an opaque 255 becomes round(153.0) = 153.
     */
    public final int dimColor(int color) {
        int alpha = Color.alpha(color);
        return Color.argb(Math.round(alpha * 0.6f), Color.red(color), Color.green(color), Color.blue(color));
    }

    @Override
    public void draw(Canvas canvas, int selectorOffset, int selectorWidth) {
        final int left = getDrawBounds().left;
        final int top = getDrawBounds().top;
        final int itemCount = getItemCount();

        for (int i = 0; i < itemCount; i++) {
            int col = i / spanCount;
            int row = i % spanCount;

            // Each column takes itemWidth plus a 2px gap.
            int leftItem = col * (itemWidth + 2);

            if (overflowing) {
                // Spreads columns evenly: a 100px draw width, 40 columns and col 10 give 10 * 100
                // / 40 = 25.
                leftItem = col * getDrawBounds().width() / rowCount;
            }

            int topItem = top + row * (itemHeight + 2);
            drawItem(canvas, i, left + leftItem, topItem, left + leftItem + itemWidth, topItem + itemHeight);
        }

        drawSelector(canvas, selectorOffset, selectorWidth);
    }

    public void drawItem(Canvas canvas, int position, int ileft, int itop, int iright, int ibottom) {
        itemPaint.setColor(getItemColor(position));
        canvas.drawRect(ileft, itop, iright, ibottom, itemPaint);
    }

    public void drawSelector(Canvas canvas, int selectorOffset, int selectorWidth) {
        // The selector reaches 4dp above and below the full bounds, not just drawBounds.
        int vertOffset = UiUtils.dpToPx(context.getResources(), 4);

        // selector's border
        selectorRect.set(selectorOffset, getBounds().top - vertOffset,
                selectorWidth + selectorOffset, getBounds().bottom + vertOffset);

        // mask the area outside of selector
        canvas.save();
        // The DIFFERENCE clip lets the mask cover drawBounds everywhere except the selector.
        // save/restore lifts the clip before the border is drawn.
        canvas.clipRect(selectorRect, Region.Op.DIFFERENCE);
        canvas.drawRect(getDrawBounds(), maskPaint);
        canvas.restore();
        canvas.drawRect(selectorRect, borderPaint);
    }

    @Override
    public Rect getDrawBounds() {
        return drawBounds;
    }

    /**
     * Every cell is white by default; subclasses can override this per position.
     */
    public int getItemColor(int position) {
        return Color.WHITE;
    }

    @Override
    public void measure(RecyclerView.LayoutManager layoutManager) {
        spanCount = resolveSpanCount(layoutManager);
        rowCount = computeRowCount();

        // With no items rowCount is 0; the guard avoids dividing by it and leaves drawBounds as it
        // was.
        if (rowCount > 0) {
            // Example: a width of 50 and 10 columns give (50 - 18) / 10 = 3, so lostWidth = 50 -
            // 30 - 18 = 2. With 30 columns the quotient truncates to 0, the floor of 1 applies,
            // and lostWidth = 50 - 30 - 58 = -38, which sets overflowing.
            itemWidth = Math.max(1, (getWidth() - 2 * (rowCount - 1)) / rowCount);
            itemWidth = Math.min(UiUtils.dpToPx(context.getResources(), 10), itemWidth);
            int lostWidth = (getWidth() - itemWidth * rowCount) - 2 * (rowCount - 1);
            overflowing = lostWidth < 0;
            lostWidth = Math.max(0, lostWidth);

            // Height uses the same formula over spanCount cells, capped at 6dp. lostHeight is not
            // clamped at zero.
            itemHeight = Math.max(1, (getHeight() - 2 * (spanCount - 1)) / spanCount);
            itemHeight = Math.min(UiUtils.dpToPx(context.getResources(), 6), itemHeight);
            int lostHeight = (getHeight() - itemHeight * spanCount) - 2 * (spanCount - 1);

            // Half the leftover goes to each side; integer halving of an odd leftover, such as 3,
            // insets each side by only 1.
            drawBounds.set(getBounds().left + lostWidth / 2, getBounds().top + lostHeight / 2,
                    getBounds().right - lostWidth / 2, getBounds().bottom - lostHeight / 2);
        }
    }
}
