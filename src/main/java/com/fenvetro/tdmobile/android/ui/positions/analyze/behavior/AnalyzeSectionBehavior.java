/*
 * Supplies two dimension resources to its fade base class as the expanded and collapsed heights.
 * It also claims touches that land inside the visible slices section while that section's rows
 * list can still scroll vertically. Such touches are intercepted, shifted into the section's own
 * coordinates and handed to the section, so the rows scroll rather than the surrounding layout.
 * Both view fields are looked up on the first touch check and then reused.
 */
package com.fenvetro.tdmobile.android.ui.positions.analyze.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.widget.recycler.syncscroll.SyncScrollRecyclerView;
import com.fenvetro.tdmobile.utils.TouchUtils;
import com.fenvetro.tdmobile.utils.coordinator.behavior.BaseFadeBehavior;

public class AnalyzeSectionBehavior extends BaseFadeBehavior {

    /**
     * Cached slices section; while it is null, findViews runs the lookup again.
     */
    @Nullable
    public View slicesSection;

    @Nullable
    public SyncScrollRecyclerView slicesTableRows;

    public AnalyzeSectionBehavior() {}

    public AnalyzeSectionBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getExpandedHeight(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View hideView) {
        return child.getContext().getResources().getDimensionPixelSize(R.dimen.analyze_tab_height);
    }

    @Override
    public int getCollapsedHeight(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View hideView) {
        return child.getContext().getResources().getDimensionPixelSize(R.dimen.analyze_tab_height_collapsed);
    }

    @Nullable
    @Override
    public View getHideView(@NonNull CoordinatorLayout parent, @NonNull View tabs, @NonNull View share) {
        return parent.findViewById(R.id.analyze_section);
    }

    /**
     * Looks both views up only while slicesSection is null, so later calls reuse the first result;
     * if the first lookup finds nothing, it is retried on the next call.
     */
    public final void findViews(@NonNull View child) {
        if (slicesSection == null) {
            slicesSection = child.findViewById(R.id.slices_section);
            slicesTableRows = child.findViewById(R.id.slices_table_rows);
        }
    }

    /**
     * Hit test in parent coordinates: the point must lie strictly inside the section's bounds
     * (edges excluded), the section must be VISIBLE, and the rows must be able to scroll at least
     * one way. Example: a section at offset (0, 200) with height 300 accepts y 250 but not y 200
     * or y 500.
     */
    public final boolean isTouchOnScrollableSection(@Nullable View parent, @Nullable MotionEvent ev) {
        boolean touchOnSection = false;
        if (parent != null && ev != null) {
            findViews(parent);
            float x = ev.getX();
            float y = ev.getY();
            int[] sectionPosition = TouchUtils.getLocationInParent(slicesSection, parent);
            touchOnSection = slicesSection.getVisibility() == View.VISIBLE && x > sectionPosition[0] && x < (sectionPosition[0] + slicesSection.getWidth()) &&
                    y > sectionPosition[1] && y < (sectionPosition[1] + slicesSection.getHeight()) &&
                    (slicesTableRows.canScrollVertically(-1) || slicesTableRows.canScrollVertically(1));
        }
        return touchOnSection;
    }

    /**
     * Returning true here sends the rest of the gesture to onTouchEvent instead of to the child.
     */
    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, View child, MotionEvent ev) {
        return isTouchOnScrollableSection(parent, ev);
    }

    @Override
    public boolean onTouchEvent(CoordinatorLayout parent, View child, MotionEvent ev) {
        boolean handled = false;
        if (isTouchOnScrollableSection(parent, ev)) {
            int[] sectionPosition = TouchUtils.getLocationInParent(slicesSection, parent);
            // Moves the event from parent into section coordinates; a touch at (40, 260) with the
            // section at (0, 200) is delivered as (40, 60).
            ev.setLocation(ev.getX() - sectionPosition[0], ev.getY() - sectionPosition[1]);
            slicesSection.dispatchTouchEvent(ev);
            handled = true;
        }
        return handled;
    }
}
