package com.fenvetro.tdmobile.ordereditor.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Lays out the children following the first one in rows that wrap at the available width.
 * With exactly two children the second one is aligned horizontally with the first one.
 */
public class FirstTriggerAll extends PncView {

    public FirstTriggerAll(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int measureContingent(int top) {
        // Child 0 is the triggering order and is never repositioned here; only children from index
        // 1 on are placed.
        int childCount = getChildCount();
        int y = top;

        if (childCount == 2) {
            // a single triggered order is aligned with the first child
            View child = getChildAt(1);
            OrderLayoutParams lp = (OrderLayoutParams) child.getLayoutParams();
            lp.x = ((OrderLayoutParams) getChildAt(0).getLayoutParams()).x;
            lp.y = top + measureParams.getOffsetY(child);
        } else {
            int x = measureParams.getStartX();

            for (int i = 1; i < childCount; i++) {
                View child = getChildAt(i);

                OrderLayoutParams lp = (OrderLayoutParams) child.getLayoutParams();
                // Wraps before a cell would overflow the row, so with a width of three cells the
                // fourth child starts a new row.
                if (x + measureParams.getCellSize() > measureParams.getStartX() + measureParams.getAvailableWidth()) {
                    x = measureParams.getStartX();
                    y += measureParams.getCellSize();
                }

                lp.x = x + measureParams.getOffsetX(child);
                lp.y = y + measureParams.getOffsetY(child);

                x += measureParams.getCellSize();
            }
        }

        // Height covers every row used, counting the last one, so a single row returns one cell
        // size.
        return y - top + measureParams.getCellSize();
    }
}
