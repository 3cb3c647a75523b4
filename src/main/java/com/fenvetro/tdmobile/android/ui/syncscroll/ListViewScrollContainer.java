/*
 * Finds the row of a list view under a touch point, so that a scroll container can pass touches to
 * that row. It returns null when no row is there or the row is not a synchronized scrollable.
 */
package com.fenvetro.tdmobile.android.ui.syncscroll;

import android.view.View;
import android.widget.ListView;

/**
 * Wrapper to hold {@link ListView}, which controls synchronous scrolling of child views.
 */
public class ListViewScrollContainer extends AbstractListScrollContainer {

    public ListViewScrollContainer(ListView listView) {
        super(listView);
    }

    @Override
    public SynchronizedScrollable findScrollable(int x, int y) {
        ListView listView = getListView();
        int pos = listView.pointToPosition(x, y);
        if (pos != ListView.INVALID_POSITION) {
            // pointToPosition returns an adapter position, but getChildAt indexes only the visible
            // children, so the first visible position is subtracted. For example, position 12 with
            // first visible position 10 gives child 2.
            View child = listView.getChildAt(pos - listView.getFirstVisiblePosition());
            if (child instanceof SynchronizedScrollable) {
                return (SynchronizedScrollable) child;
            }
        }
        return null;
    }

    public final ListView getListView() {
        return (ListView) getScrollList();
    }
}
