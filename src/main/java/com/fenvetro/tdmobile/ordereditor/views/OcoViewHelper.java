/*
 * Maps ring positions around an OCO indicator to cell offsets, row counts and arrow directions,
 * and places the indicator view that it inflates and inserts as child 0 of the container.
 * Positions 0 to 7 fill left, right, top and bottom, then the four corners. The tables are indexed
 * [dy + 1][dx + 1], with dx and dy in -1..1 and the centre unused. Counts passed in are child
 * counts; root mode raises the threshold by one and subtracts one child in hasView.
 */
package com.fenvetro.tdmobile.ordereditor.views;

import android.view.LayoutInflater;
import android.view.View;

import com.fenvetro.tdmobile.android.R;

/**
 * Layout helper for the OCO container views.
 */
public class OcoViewHelper {
    /**
     * Arrow angle in degrees for each direction from the indicator, e.g. 90 for the left slot and
     * 0 for the bottom slot.
     */
    public static final float[][] rotationTable = {
            {135, 180, 225},
            { 90,   0, 270},
            { 45,   0, 315}
    };
    /**
     * Minimum child count at which each slot is occupied; ring position p needs p + 2.
     */
    public static final int[][] minViewCounts = {
            { 6, 4, 7},
            { 2, 0, 3},
            { 8, 5, 9}
    };

    public final boolean root; // root means first-triggers-oco
    public final ComplexOrderContainerView container;
    public final View ocoIndicator;

    public OcoViewHelper(ComplexOrderContainerView container, boolean root) {
        this.container = container;
        ocoIndicator = LayoutInflater.from(container.getContext()).
                inflate(R.layout.complex_order_oco_indicator, container, false);
        container.addView(ocoIndicator, 0);
        this.root = root;
    }

    public View getOcoIndicatorView() {
        return ocoIndicator;
    }

    public int getIndicatorTop(int orderCount, int h) {
        if (orderCount < getCountThreshold()) {
            return 0;
        } else {
            return h;
        }
    }

    public int getTop(int position, int orderCount, int h) {
        // Below the threshold all items share one row at offset 0. Otherwise positions 0 and 1
        // take the middle row, 3, 6 and 7 the bottom row, and the rest the top row.
        if (orderCount < getCountThreshold()) {
            return 0;
        } else {
            switch (position) {
                case 0:
                case 1:
                    return h;

                case 3:
                case 6:
                case 7:
                    return 2 * h;

                default:
                    return 0;
            }
        }
    }

    /**
     * Column offset in cells: positions 1, 5 and 7 go right, 2 and 3 go centre, and the others go
     * left.
     */
    public int getLeft(int position, int h) {
        switch (position) {
            case 1:
            case 5:
            case 7:
                return 2 * h;

            case 2:
            case 3:
                return h;

            default:
                return 0;
        }
    }

    /**
     * Non-root example with threshold 4: 3 children give one row, exactly 4 add the top slot for
     * two rows, and 5 or more reach the bottom row for three.
     */
    public int getLines(int orderCount) {
        if (orderCount < getCountThreshold()) {
            return 1;
        } else if (orderCount < getCountThreshold() + 1) {
            return 2;
        } else {
            return 3;
        }
    }

    public boolean hasView(int dx, int dy, int childCount) {
        if (dx == 0 && dy == 0) {
            return false;
        }
        if (root) {
            childCount--;
        }
        return childCount >= minViewCounts[dy + 1][dx + 1];
    }

    public void placeIndicator(int top, int centerX, int maxSize) {
        View indicator = ocoIndicator;
        // The indicator gets a vertical slot of its width plus item spacing, capped at maxSize,
        // and is centred in it. For example, width and height 40, spacing 16 and max 80 give w 56
        // and y = top + 8.
        int w = Math.min(indicator.getMeasuredWidth() + container.getMaxItemSpacing(), maxSize);
        ComplexOrderContainerView.OrderLayoutParams lp =
                (ComplexOrderContainerView.OrderLayoutParams) indicator.getLayoutParams();
        lp.x = centerX - indicator.getMeasuredWidth() / 2;
        lp.y = top + (w - indicator.getMeasuredHeight()) / 2;
    }

    public float getRotation(int dx, int dy) {
        return rotationTable[dy + 1][dx + 1];
    }

    public final int getCountThreshold() {
        return root ? 5 : 4;
    }
}
