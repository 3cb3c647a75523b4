package com.fenvetro.tdmobile.android.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;

import com.fenvetro.tdmobile.android.ui.syncscroll.SyncScrollListView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A list view that notifies listeners of scroll changes and can draw
 * a pinned view over its content.
 */
public class TrackingListView extends SyncScrollListView {
    /**
     * No-op base, so a listener can override just one callback.
     */
    public static class SimpleOnScrollListener implements OnScrollListener {
        @Override
        public void onScroll(int scrollOffset) {
        }

        @Override
        public void onScrollStateChanged(int scrollState) {
        }
    }

    /**
     * Holds OnScrollListener instances; dispatch casts each element to that type.
     */
    public List scrollListeners = new ArrayList();
    public View pinnedView;

    public interface OnScrollListener {
        void onScroll(int scrollOffset);

        void onScrollStateChanged(int scrollState);
    }

    public TrackingListView(Context context) {
        this(context, null);
    }

    public TrackingListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TrackingListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // This occupies the list's single scroll listener slot. Calling setOnScrollListener again
        // replaces it and stops all dispatch to scrollListeners.
        setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                dispatchOnScroll(computeVerticalScrollOffset());
            }

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                dispatchOnScrollStateChanged(scrollState);
            }
        });
    }

    public void addScrollListener(OnScrollListener listener) {
        scrollListeners.add(listener);
    }

    public void clearScrollListeners() {
        scrollListeners.clear();
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);

        // draw the pinned view on top of the list content
        if (pinnedView != null) {
            int saveCount = canvas.save();
            // Drawing uses the pinned view's own left and top, so the view must already be laid
            // out. Output is clipped to its size.
            canvas.translate(pinnedView.getLeft(), pinnedView.getTop());
            canvas.clipRect(0, 0, pinnedView.getWidth(), pinnedView.getHeight());
            pinnedView.draw(canvas);
            canvas.restoreToCount(saveCount);
        }
    }

    /**
     * Overridden empty so no edge effect is painted.
     */
    @Override
    public void drawEdgeEffect(Canvas canvas) {
    }

    /**
     * The ArrayList iterator is fail-fast, so a listener must not add or remove listeners during
     * dispatch.
     */
    public final void dispatchOnScroll(int scrollOffset) {
        for (Iterator it = scrollListeners.iterator(); it.hasNext(); )
            ((OnScrollListener) it.next()).onScroll(scrollOffset);
    }

    public final void dispatchOnScrollStateChanged(int scrollState) {
        for (Iterator it = scrollListeners.iterator(); it.hasNext(); )
            ((OnScrollListener) it.next()).onScrollStateChanged(scrollState);
    }

    /**
     * Remove the specified scroll listener.
     *
     * @param listener The listener to remove
     */
    public void removeScrollListener(OnScrollListener listener) {
        // Removes only the first equal entry; the same listener can be added more than once.
        scrollListeners.remove(listener);
    }

    /**
     * Set a view to be drawn on top of the listview once the normal drawing
     * has been completed.
     * <p/>
     * To remove it set view to null.
     *
     * @param view The view to pin
     */
    public void setPinnedView(View view) {
        pinnedView = view;
    }
}
