/*
 * Scroll manager for a ViewGroup whose children are list rows. Each scroll offset goes to the
 * superclass first, then to each child that implements SynchronizedScrollable, and the column
 * width is read from the first such child.
 */
package com.fenvetro.tdmobile.android.ui.syncscroll;

import android.view.View;
import android.view.ViewGroup;

public abstract class AbstractListScrollContainer extends SynchronizedScrollManager {

    public final ViewGroup scrollList;

    public AbstractListScrollContainer(ViewGroup scrollList) {
        super(scrollList);
        this.scrollList = scrollList;
    }

    @Override
    public void applyScrollToChildren(int scrollX) {
        super.applyScrollToChildren(scrollX);
        for (int i = 0; i < scrollList.getChildCount(); i++) {
            View child = scrollList.getChildAt(i);
            if (child instanceof SynchronizedScrollable) {
                ((SynchronizedScrollable) child).applyScroll(scrollX);
            }
        }
    }

    @Override
    public int findColumnWidth() {
        for (int i = 0; i < scrollList.getChildCount(); i++) {
            View child = scrollList.getChildAt(i);
            if (child instanceof SynchronizedScrollable) {
                return ((SynchronizedScrollable) child).getColumnWidth();
            }
        }

        // Reached when no child is SynchronizedScrollable, for example when the list is empty.
        return 0;
    }

    public ViewGroup getScrollList() {
        return scrollList;
    }
}
