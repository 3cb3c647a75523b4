/*
 * Contract for the object that keeps a set of horizontally scrolling rows at one shared offset.
 * Rows register with addScrollable, and a touch is locked to the row found under the finger.
 * moveBy and moveTo move all rows at once. Listeners hear when a burst of scrolling starts and
 * finishes, and a first column can be requested ahead of layout.
 */
package com.fenvetro.tdmobile.android.ui.syncscroll;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.widget.Scroller;

public interface SynchronizedScrollContainer {

    interface SyncScrollListener {
        void onSyncScrollStarted();

        void onSyncScrollFinished();
    }

    int getScrollX();

    void addScrollable(SynchronizedScrollable scrollable);

    void removeScrollable(SynchronizedScrollable scrollable);

    void draw(Canvas canvas);

    void onSizeChanged();

    boolean onTouchEvent(MotionEvent ev);

    SynchronizedScrollable findScrollable(int x, int y);

    void lockTouch(SynchronizedScrollable scrollingCell);

    void moveBy(int dx, float velocityX);

    void moveTo(int x);

    void onChildrenLayout();

    Context getContext();

    void enable();

    void disable();

    Scroller getScroller();

    void addSyncScrollListener(SyncScrollListener listener);

    void removeSyncScrollListener(SyncScrollListener listener);

    void setFirstColumn(int firstColumn);

    int getFirstColumn();

    void invalidate();
}
