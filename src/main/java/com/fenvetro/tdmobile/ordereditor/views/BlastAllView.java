package com.fenvetro.tdmobile.ordereditor.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Container that lays out all orders in a grid.
 */
public class BlastAllView extends ComplexOrderContainerView {

    public BlastAllView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Places children in equal square cells from left to right and wraps rows. Returns the content
     * height including the bottom padding.
     */
    @Override
    public int measureContent(int widthMeasureSpec, int heightMeasureSpec) {
        // lay out children as in some kind of grid
        measureParams.measureCell(getChildAt(0));
        int currentX = measureParams.getStartX();
        int currentY = getPaddingTop();
        int chsize = getChildCount();
        for (int i = 0; i < chsize; i++) {
            View order = getChildAt(i);
            OrderLayoutParams lp = (OrderLayoutParams) order.getLayoutParams();
            // wrap to the next row if the cell exceeds the right border
            if (currentX + measureParams.getCellSize() > measureParams.getStartX() +
                    measureParams.getAvailableWidth()) {
                currentX = measureParams.getStartX();
                currentY += measureParams.getCellSize();
            }
            // update layout params
            lp.x = currentX + measureParams.getOffsetX(order);
            lp.y = currentY + measureParams.getOffsetY(order);
            currentX += measureParams.getCellSize();
        }
        // total content height
        return currentY + measureParams.getCellSize() + getPaddingBottom();
    }

}
