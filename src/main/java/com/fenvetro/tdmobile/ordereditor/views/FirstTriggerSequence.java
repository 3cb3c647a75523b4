/*
 * Lays orders out in a snake pattern, left to right and then right to left on alternate rows, and
 * draws an arrow between each pair of neighbouring children pointing from one to the next.
 * measureContent measures the first child before reading the cell size, writes every child's
 * position into its OrderLayoutParams and returns the total height. dispatchDraw reads those same
 * positions, so it depends on a finished measure pass.
 */
package com.fenvetro.tdmobile.ordereditor.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import com.fenvetro.tdmobile.android.R;

/**
 * Lays out child orders row by row, changing direction on each row, and draws sequence arrows between them.
 */
public class FirstTriggerSequence extends ComplexOrderContainerView {
    public final OrderDirectionDrawer arrowDrawer;

    public FirstTriggerSequence(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.OrdersView);
        int drawableRes = a.getResourceId(R.styleable.OrdersView_arrowDrawable, 0);
        a.recycle();
        arrowDrawer = new OrderDirectionDrawer(context.getDrawable(drawableRes));
        setWillNotDraw(false);
    }

    @Override
    public int measureContent(int width, int height) {
        measureParams.measureItem(getChildAt(0));
        int left = measureParams.getStartX();
        int top = getPaddingTop();
        int stride = 1;
        int childCount = getChildCount();

        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            OrderLayoutParams lp = (OrderLayoutParams) child.getLayoutParams();

            lp.x = left + measureParams.getOffsetX(child);
            lp.y = top + measureParams.getOffsetY(child);
            left += measureParams.getCellSize() * stride;
            // For example, with startX 0, available width 300 and cell 100, children go to x 0,
            // 100 and 200. Left then becomes 300, and 300 + 100 > 300, so the next row starts at x
            // 200 and runs 200, 100, 0 before wrapping again.
            if (stride > 0 && left + measureParams.getCellSize() > measureParams.getStartX() + measureParams.getAvailableWidth()) {
                top += measureParams.getCellSize();
                // Rightward rows end by restarting at the rightmost cell that fits fully, now
                // moving left.
                left = measureParams.getStartX() + measureParams.getAvailableWidth() - measureParams.getCellSize();
                stride = -1;
            } else if (stride < 0 && left < measureParams.getStartX()) {
                top += measureParams.getCellSize();
                left = measureParams.getStartX();
                stride = 1;
            }
        }

        return top + measureParams.getCellSize() + getPaddingBottom();
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);

        int childCount = getChildCount();
        // One arrow per neighbouring pair; with the add-order view hidden, one fewer pair is
        // drawn, so the last child gets no incoming arrow.
        int count = isAddOrdersVisible() ? childCount - 1 : childCount - 2;

        for (int i = 0; i < count; i++) {
            View controller1 = getChildAt(i);
            OrderLayoutParams lp1 = (OrderLayoutParams) controller1.getLayoutParams();

            View controller2 = getChildAt(i + 1);
            OrderLayoutParams lp2 = (OrderLayoutParams) controller2.getLayoutParams();

            // When the next child is to the right, the arrow points at 90 degrees. It is centred
            // in the gap between the first child's right edge and the next child's left edge, at
            // the first child's vertical middle.
            if (lp1.x < lp2.x) {
                int x = (lp2.x + lp1.x + controller1.getMeasuredWidth()) / 2;
                arrowDrawer.drawImage(canvas, x, lp1.y + controller1.getMeasuredHeight() / 2, 90);
            } else if (lp1.x > lp2.x) {
                int x = (lp2.x + lp1.x + controller2.getMeasuredWidth()) / 2;
                arrowDrawer.drawImage(canvas, x, lp1.y + controller1.getMeasuredHeight() / 2, 270);
            } else {
                int y = (lp1.y + lp2.y + controller1.getMeasuredHeight()) / 2;
                arrowDrawer.drawImage(canvas, lp1.x + controller1.getMeasuredWidth() / 2, y, 180);
            }

        }
    }
}
