/*
 * Connects a RecyclerView to the synchronized-scroll base class by finding the scrollable row
 * under a touch point.
 */
package com.fenvetro.tdmobile.android.ui.widget.recycler.syncscroll;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvetro.tdmobile.android.ui.syncscroll.AbstractListScrollContainer;
import com.fenvetro.tdmobile.android.ui.syncscroll.SynchronizedScrollable;

public class RecyclerViewScrollContainer extends AbstractListScrollContainer {

    public RecyclerViewScrollContainer(RecyclerView scrollList) {
        super(scrollList);
    }

    public final RecyclerView getRecyclerView() {
        return (RecyclerView) getScrollList();
    }

    @Override
    public SynchronizedScrollable findScrollable(int x, int y) {
        // Returns null when no child lies under the point or the child does not implement
        // SynchronizedScrollable.
        final View view = getRecyclerView().findChildViewUnder(x, y);
        return (view instanceof SynchronizedScrollable) ? (SynchronizedScrollable) view : null;
    }
}
