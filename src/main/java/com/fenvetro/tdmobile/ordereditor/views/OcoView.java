/*
 * Arranges all orders in a ring of up to eight slots around an OCO indicator and draws an arrow
 * from the indicator toward each occupied slot. The helper's constructor inserts the indicator at
 * child index 0, so the child count used for slot and row decisions includes the indicator.
 * measureContent centres the indicator across the total width, assigns holder i to ring position i
 * and the add-order view to the next one, and returns the row height plus padding. dispatchDraw
 * reuses the indicator position written there.
 */
package com.fenvetro.tdmobile.ordereditor.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import com.fenvetro.tdmobile.android.R;

import java.util.List;

/**
 * Lays out child orders around an OCO indicator and draws arrows from the indicator to them.
 */
public class OcoView extends ComplexOrderContainerView {
    /**
     * Non-root mode uses a row threshold of 4 and discounts no child when deciding which arrows
     * exist.
     */
    public final OcoViewHelper ocoHelper = new OcoViewHelper(this, false);
    public final OrderDirectionDrawer arrowDrawer;

    public OcoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.OrdersView);
        int drawableRes = a.getResourceId(R.styleable.OrdersView_arrowDrawable, 0);
        a.recycle();
        arrowDrawer = new OrderDirectionDrawer(context.getDrawable(drawableRes));
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);

        int childCount = getChildCount();
        View oco = ocoHelper.getOcoIndicatorView();

        OrderLayoutParams lp = (OrderLayoutParams) oco.getLayoutParams();
        // Each step is half the indicator size, so (dx + 1) * step reaches the left edge, centre
        // or right edge for dx -1, 0 or 1, and likewise vertically.
        int stepX = oco.getWidth() / 2;
        int stepY = oco.getHeight() / 2;

        for (int dx = -1; dx <= 1; dx++) {
            for (int dy = -1; dy <= 1; dy++) {
                // A slot gets an arrow once the child count reaches its table entry. For ring
                // position p that entry is p + 2: the indicator plus p + 1 items.
                if (ocoHelper.hasView(dx, dy, childCount)) {
                    // Diagonal slots use the overload that shifts the rotated arrow half its size
                    // back toward the indicator.
                    if (dx != 0 && dy != 0) {
                        arrowDrawer.drawImage(canvas, lp.x + (dx + 1) * stepX, lp.y + (dy + 1) * stepY,
                                ocoHelper.getRotation(dx, dy), dx, dy);
                    } else {
                        arrowDrawer.drawImage(canvas, lp.x + (dx + 1) * stepX, lp.y + (dy + 1) * stepY,
                                ocoHelper.getRotation(dx, dy));
                    }
                }
            }
        }
    }

    @Override
    public int measureContent(int width, int height) {
        measureParams.measureItem(getChildAt(0));
        int childCount = getChildCount();
        int top = getPaddingTop();

        ocoHelper.placeIndicator(top + ocoHelper.getIndicatorTop(childCount, measureParams.getCellSize()),
                measureParams.getTotalWidth() / 2, measureParams.getMaxIndicatorSize());

        List<OrderViewHolder> holders = getOrderHolders();
        for (int i = 0; i < holders.size(); i++) {
            View child = holders.get(i).getView();

            OrderLayoutParams lp = (OrderLayoutParams) child.getLayoutParams();

            // Example with cell 100, startX 0 and the threshold reached: position 0 lands at x 0
            // in the middle row (y offset 100), position 1 at x 200, and position 2 at x 100 in
            // the top row.
            lp.x = measureParams.getStartX() + ocoHelper.getLeft(i, measureParams.getCellSize())
                    + measureParams.getOffsetX(child);
            lp.y = top + ocoHelper.getTop(i, childCount, measureParams.getCellSize())
                    + measureParams.getOffsetY(child);
        }

        View button = getAddOrderView();
        OrderLayoutParams lp = (OrderLayoutParams) button.getLayoutParams();
        lp.x = measureParams.getStartX() + ocoHelper.getLeft(holders.size(), measureParams.getCellSize())
                + measureParams.getOffsetX(button);
        lp.y = top + ocoHelper.getTop(holders.size(), childCount, measureParams.getCellSize())
                + measureParams.getOffsetY(button);

        // One, two or three cell-high rows depending on child count, plus both paddings, because
        // top started at paddingTop.
        return ocoHelper.getLines(childCount) * measureParams.getCellSize() + getPaddingTop() + getPaddingBottom();
    }
}
