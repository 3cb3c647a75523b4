/*
 * Draws end-position dividers in a sticky-header list but leaves out those that would sit directly
 * before a new header section. For each attached child except the last, onDraw asks
 * isHeaderBoundary whether the next adapter position starts a header group, comparing header ids
 * of neighbouring positions in reading order. Item offsets still come from the parent class, which
 * reserves space for every item hasDivider accepts.
 */
package com.fenvetro.tdmobile.android.ui.widget.recycler;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

/**
 * Drawing divider based on the headers for sticky recycler headers
 */
public class HeaderListDividerItemDecoration extends DividerItemDecoration {

    public final StickyRecyclerHeadersAdapter headerAdapter;

    public HeaderListDividerItemDecoration(Context context,
                                    @DrawableRes int drawable,
                                    int orientation,
                                    StickyRecyclerHeadersAdapter headerAdapter) {
        super(context, drawable, orientation);
        this.headerAdapter = headerAdapter;
    }

    /**
     * A position starts a group when it is first in flow or its header id differs from the
     * previous item in flow; e.g. ids 7, 7, 9 in a normal layout make position 2 a boundary and
     * position 1 not. Negative ids and out-of-range positions are never boundaries.
     */
    public final boolean isHeaderBoundary(int pos, boolean reverseLayout) {
        if (isPositionInvalid(pos)) return false;
        long currentInFlow = headerAdapter.getHeaderId(pos);
        if (currentInFlow < 0) return false;
        long nextInFlow;
        // In a reversed layout the previous item in flow is the next higher position.
        int nextInFlowPosition =  pos + (reverseLayout ? 1 : -1);
        if (isPositionInvalid(nextInFlowPosition)) {
            // -1 marks a missing neighbour; the current id is non-negative here, so the two always
            // differ.
            nextInFlow = -1;
        } else {
            nextInFlow = headerAdapter.getHeaderId(nextInFlowPosition);
        }
        return pos == (reverseLayout ? headerAdapter.getItemCount() - 1 : 0)
                || currentInFlow != nextInFlow;
    }

    public final boolean isPositionInvalid(int pos) {
        return pos < 0 || pos >= headerAdapter.getItemCount();
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // The last attached child is never visited, so it never gets a divider drawn.
        for (int i = 0; i < parent.getChildCount() - 1; i++) {

            View child = parent.getChildAt(i);
            int currentPosition = parent.getChildAdapterPosition(child);
            // Children with no adapter position are skipped.
            if (currentPosition == RecyclerView.NO_POSITION) continue;

            RecyclerView.LayoutManager lm = parent.getLayoutManager();
            // Only a LinearLayoutManager is checked; with other managers every visited child gets
            // its divider without a boundary check.
            if (lm instanceof LinearLayoutManager) {
                boolean reverseLayout = ((LinearLayoutManager) lm).getReverseLayout();
                if (isHeaderBoundary(currentPosition + 1, reverseLayout)) {
                    continue;
                }
            }

            drawDivider(c, parent, parent.getChildAt(i), dividerDrawer);
        }
    }
}
