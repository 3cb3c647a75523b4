/*
 * Frame layout that keeps one extra child, the moving view, at the vertical position reported by a
 * SyncScrollInfo. A scrolling view drives it through the listener from getScrollListener, and each
 * layout pass reapplies that position and reports height changes of the moving view.
 */
package com.fenvetro.tdmobile.android.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Layout with scrolling view and a moving view kept at the position given by {@link SyncScrollInfo}.
 */
public class PinnedHeaderLinearLayout extends FrameLayout {

    /**
     * The moving view is a child, added last, so it is drawn above the other children.
     */
    public View movingView;
    public SyncScrollInfo syncScrollInfo;
    public OnMovingViewSizeChangeListener sizeChangeListener;
    /**
     * Shifts the moving view by the gap between its top and the target, so a top of 40 with a
     * target of 25 moves it by -15, without a new layout pass.
     */
    public final TrackingListView.OnScrollListener scrollListener = new TrackingListView.SimpleOnScrollListener() {
        @Override
        public void onScroll(int scrollPos) {
            if (syncScrollInfo != null && movingView != null) {
                int newTop = syncScrollInfo.getPositionToSync();
                if (movingView.getTop() != newTop) {
                    movingView.offsetTopAndBottom(newTop - movingView.getTop());
                }
            }
        }
    };
    /**
     * Last height passed to the size listener; it starts at 0, so the first nonzero height is
     * reported.
     */
    public int lastHeight;

    public PinnedHeaderLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PinnedHeaderLinearLayout(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    public PinnedHeaderLinearLayout(final Context context) {
        super(context);
    }

    @Override
    public boolean drawChild(Canvas canvas, View child, long drawingTime) {
        // The moving view is drawn like any other child, in child order.
        return super.drawChild(canvas, child, drawingTime);
    }

    public View getMovingView() {
        return movingView;
    }

    public void setMovingView(View view) {
        // The previous moving view is removed so only one is attached; passing null just detaches
        // it.
        if (movingView != null) {
            removeView(movingView);
        }
        movingView = view;
        if (view != null) {
            addView(view);
        }
    }

    public void setSyncScrollInfo(SyncScrollInfo syncScrollInfo) {
        this.syncScrollInfo = syncScrollInfo;
    }

    public TrackingListView.OnScrollListener getScrollListener() {
        return scrollListener;
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The base layout puts the moving view back at its laid-out top, so the synced offset is
        // reapplied here; the listener ignores the scroll argument.
        scrollListener.onScroll(0);
        if (movingView != null) {
            int height = movingView.getHeight();
            // lastHeight is only updated while a listener is set, so a listener added later still
            // gets the first height that differs from the last one reported.
            if (lastHeight != height && sizeChangeListener != null) {
                lastHeight = height;
                sizeChangeListener.onSizeChanged(lastHeight);
            }
        }
    }

    public void setSizeChangeListener(OnMovingViewSizeChangeListener sizeChangeListener) {
        this.sizeChangeListener = sizeChangeListener;
    }

    // --------------- Nested listeners interfaces -----------------//

    public interface SyncScrollInfo {
        int getPositionToSync();
    }

    public interface OnMovingViewSizeChangeListener {
        void onSizeChanged(int newHeight);
    }
}
