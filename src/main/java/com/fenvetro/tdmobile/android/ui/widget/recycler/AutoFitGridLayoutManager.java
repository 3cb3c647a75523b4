/*
 * Grid layout manager that derives its span count from a target item size. setItemSize stores the
 * size and marks an update pending, and the next onLayoutChildren divides the padded width
 * (vertical) or height (horizontal) by it before laying out. Until a nonzero item size is set, the
 * span count from construction stays in effect.
 */
package com.fenvetro.tdmobile.android.ui.widget.recycler;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class AutoFitGridLayoutManager extends GridLayoutManager {

    public boolean pendingSizeUpdate = true;
    public int itemSize;

    public AutoFitGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public AutoFitGridLayoutManager(Context context) {
        super(context, 4);
    }

    public AutoFitGridLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, 4, orientation, reverseLayout);
    }

    public final int getAvailableSize() {
        return getOrientation() == VERTICAL ? getWidth() - getPaddingRight() - getPaddingLeft()
                : getHeight() - getPaddingTop() - getPaddingBottom();
    }

    /**
     * Works the other way round: splits the current space into colCount equal items, and the next
     * layout turns that size back into spans; e.g. 1000 px over 3 columns gives 333 px and again 3
     * spans. Before the first layout the size is 0, so itemSize becomes 0 and spans stay
     * unchanged.
     */
    public void calculateItemSize(int colCount) {
        int availSize = getAvailableSize();
        setItemSize(availSize / colCount);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (pendingSizeUpdate) {
            int availSize = getAvailableSize();
            // A zero item size would divide by zero, so the flag stays pending until a size is
            // set.
            if (itemSize != 0) {
                int newSpanCount = availSize / itemSize;
                // At least one span even when an item is wider than the space; e.g. 300 px with
                // 400 px items gives 0, raised to 1.
                setSpanCount(Math.max(1, newSpanCount));
                pendingSizeUpdate = false;
            }
        }
        super.onLayoutChildren(recycler, state);
    }

    public void setItemSize(int valueToMeasure) {
        itemSize = valueToMeasure;
        pendingSizeUpdate = true;
    }

}
