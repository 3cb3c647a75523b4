/*
 * Keeps one horizontal offset shared by every registered SynchronizedScrollable and draws
 * overscroll glows for it. Each touch goes to the child found under the finger, which stays locked
 * for the whole gesture and reports drags through moveBy. Flings run on the Scroller and are
 * applied in onComputeScroll. Every offset change passes through setScrollX, which reports the
 * start of a burst and, 50 ms after the last change, its end. A column requested with
 * setFirstColumn is applied at the first layout after a size change.
 */
package com.fenvetro.tdmobile.android.ui.syncscroll;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EdgeEffect;
import android.widget.Scroller;

import androidx.core.view.MotionEventCompat;
import androidx.core.view.ViewCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class SynchronizedScrollManager implements SynchronizedScrollContainer {

    /**
     * Rows that receive the shared offset, in the order they were added; a row added twice gets
     * the offset twice.
     */
    public final List<SynchronizedScrollable> scrollables;
    /**
     * True from the first offset change of a burst until scrollEndRunnable runs; listeners are
     * told of the start only while this is false, so they hear it once per burst.
     */
    public boolean syncScrolling;

    public final View view;
    public final Scroller scroller;

    public boolean isDisabled;

    /**
     * Chosen on the gesture's first event and kept until ACTION_UP or ACTION_CANCEL, so later
     * moves still go to it when the finger leaves its bounds.
     */
    public SynchronizedScrollable lockedScrollable;

    public int scrollX;

    public boolean sizeChanged;

    /**
     * Column index waiting to be scrolled to; onChildrenLayout acts only on values above zero, so
     * zero means nothing is pending.
     */
    public int pendingFirstColumn;

    /**
     * A copy-on-write list lets a listener remove itself inside its callback without disturbing
     * the loop that is notifying it.
     */
    public final List<SyncScrollListener> syncScrollListeners = new CopyOnWriteArrayList<SyncScrollListener>();

    public final Runnable scrollEndRunnable = new Runnable() {
        @Override
        public void run() {
            syncScrolling = false;
            notifySyncScrollFinished();
        }
    };

    /**
     * These widths and screenLeft are copied from the locked child in lockTouch. They stay 0 until
     * a child is locked, so isScrollable is false and moveBy does nothing.
     */
    public int containerWidth;
    public int contentWidth;
    public int screenLeft;

    public final EdgeEffect leftEdgeEffect;
    public final EdgeEffect rightEdgeEffect;
    public boolean rightOverscroll;
    public boolean leftOverscroll;

    public SynchronizedScrollManager(View view) {
        this.view = view;

        view.addOnAttachStateChangeListener(attachListener);

        final Context context = view.getContext();
        scroller = new Scroller(context);

        scrollables = new ArrayList<SynchronizedScrollable>();

        view.setWillNotDraw(false);

        leftEdgeEffect = new EdgeEffect(context);
        rightEdgeEffect = new EdgeEffect(context);
    }

    /**
     * How to find column width
     * @return column width
     */
    public int findColumnWidth() {
        // The base returns 0, so getFirstColumn returns 0 and onChildrenLayout never applies a
        // pending column unless a subclass returns a real width.
        return 0;
    }

    @Override
    public void draw(Canvas canvas) {
        drawEdgeEffects(canvas);
    }

    public final boolean isScrollable() {
        // Example: content 900 and container 300 give true; equal widths give false, and then
        // drags and overscroll are ignored.
        return contentWidth > containerWidth;
    }

    public final void drawEdgeEffects(Canvas canvas) {
        boolean needsInvalidate = false;
        if (!leftEdgeEffect.isFinished()) {
            final int restoreCount = canvas.save();
            // Rotating -90 degrees about the bottom of the container's left side lays the glow's
            // top edge along that side, facing right. The right glow is turned 90 degrees about
            // the top of the right side. Each glow is sized to the view height by the container
            // width.
            canvas.translate(screenLeft, view.getHeight());
            canvas.rotate(-90, 0, 0);
            leftEdgeEffect.setSize(view.getHeight(), containerWidth);
            needsInvalidate = leftEdgeEffect.draw(canvas);
            canvas.restoreToCount(restoreCount);
        }

        if (!rightEdgeEffect.isFinished()) {
            final int restoreCount = canvas.save();
            canvas.translate(screenLeft + containerWidth, 0);
            canvas.rotate(90, 0, 0);
            rightEdgeEffect.setSize(view.getHeight(), containerWidth);
            needsInvalidate |= rightEdgeEffect.draw(canvas);
            canvas.restoreToCount(restoreCount);
        }

        // EdgeEffect.draw returns true while a glow is still animating, so another frame is
        // requested until both have finished.
        if (needsInvalidate) {
            invalidate();
        }
    }

    public void onComputeScroll() {
        // True while a fling on the scroller is running; each frame copies the fling position into
        // the shared offset.
        if (scroller.computeScrollOffset()) {
            int x = scroller.getCurrX();
            applyScrollTo(x);

            // A fling that runs past an end hands its speed to that glow once. The flag blocks
            // another absorb until resetOverscroll runs on the next down or up. Example: content
            // 900 and container 300 put the limit at 600, so x = 650 triggers the right glow.
            if (isScrollable() && x < 0 && leftEdgeEffect.isFinished() && !leftOverscroll) {
                leftEdgeEffect.onAbsorb((int) scroller.getCurrVelocity());
                leftOverscroll = true;
            } else if (isScrollable() && x > contentWidth - containerWidth && rightEdgeEffect.isFinished() && !rightOverscroll) {
                rightEdgeEffect.onAbsorb((int) scroller.getCurrVelocity());
                rightOverscroll = true;
            }

            invalidate();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean result = false;

        if (!isDisabled) {
            if (lockedScrollable == null) {
                // Hit-tests the rows and then the child inside the chosen row. If nothing is
                // found, lockTouch(null) releases the glows, and the next event tries again.
                final SynchronizedScrollable scrollable = findScrollable((int) ev.getX(), (int)ev.getY());
                if (scrollable != null) {
                    lockedScrollable = scrollable.findChild((int) ev.getX(), (int) ev.getY());
                }

                lockTouch(lockedScrollable);
            }

            if (lockedScrollable != null) {
                result = lockedScrollable.processTouch(ev);
            }

            switch (MotionEventCompat.getActionMasked(ev)) {
                case MotionEvent.ACTION_DOWN:
                    // A new touch stops any running fling, so the finger takes over at the current
                    // offset.
                    scroller.forceFinished(true);
                    resetOverscroll();
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // Clearing the lock makes the next gesture hit-test again.
                    lockedScrollable = null;
                    resetOverscroll();
                    break;
                default:
                    break;
            }
        }

        return result;
    }

    public final void resetOverscroll() {
        rightOverscroll = false;
        leftOverscroll = false;
        leftEdgeEffect.onRelease();
        rightEdgeEffect.onRelease();
    }

    @Override
    public void lockTouch(SynchronizedScrollable scrollingCell) {
        this.lockedScrollable = scrollingCell;
        if (scrollingCell != null) {
            containerWidth = scrollingCell.getContainerWidth();
            contentWidth = scrollingCell.getContentWidth();
            int[] location = new int[2];
            ((View) scrollingCell).getLocationOnScreen(location);
            screenLeft = location[0];
        } else {
            resetOverscroll();
        }
    }

    @Override
    public void moveBy(int dx, float velocityX) {
        if (isScrollable()) {
            applyScrollBy(dx);
            handleOverscroll(dx, velocityX);
        }
    }

    @Override
    public void moveTo(int x) {
        applyScrollTo(x);
    }

    public final void handleOverscroll(int dx, float velocityX) {
        // At offset 0 with a negative velocityX, the left glow is pulled by velocityX divided by
        // containerWidth and the right glow is released. For example, -150 over a width of 300
        // pulls by -0.5. In every other case the left glow is released.
        if (getScrollX() == 0 && velocityX < 0) {
            leftEdgeEffect.onPull(velocityX / containerWidth);
            if (!rightEdgeEffect.isFinished()) {
                rightEdgeEffect.onRelease();
            }
            leftOverscroll = true;
        } else {
            leftEdgeEffect.onRelease();
        }

        // The right end is reached once the offset plus the container width covers the content,
        // for example 600 + 300 >= 900; a positive velocityX then pulls the right glow.
        if (getScrollX() + containerWidth >= contentWidth && velocityX > 0) {
            rightEdgeEffect.onPull(velocityX / containerWidth);
            if (!leftEdgeEffect.isFinished()) {
                leftEdgeEffect.onRelease();
            }
            rightOverscroll = true;
        } else {
            rightEdgeEffect.onRelease();
        }

        invalidate();
    }

    public final void applyScrollBy(int dx) {
        addScrollX(dx);
        applyScrollToChildren(getScrollX());
        invalidate();
    }

    public final void applyScrollTo(int x) {
        setScrollX(x);
        applyScrollToChildren(x);
        invalidate();
    }

    public void applyScrollToChildren(int x) {
        // Every row is set to the same absolute offset.
        for (SynchronizedScrollable scrollable : scrollables) {
            scrollable.applyScroll(x);
        }
    }

    @Override
    public void onChildrenLayout() {
        // Acts only on the first layout after onSizeChanged, and clears the flag even when nothing
        // is pending. Example: column width 120 and pending column 3 scroll to 360 and clear the
        // request. With width 0 the request is kept until the next size change.
        if (sizeChanged) {
            sizeChanged = false;

            int columnWidth = findColumnWidth();
            if (columnWidth > 0 && pendingFirstColumn > 0) {
                applyScrollTo(columnWidth * pendingFirstColumn);
                pendingFirstColumn = 0;
            }
        }
    }

    @Override
    public int getScrollX() {
        return scrollX;
    }

    public void setScrollX(int scrollX) {
        this.scrollX = scrollX;

        // Each call cancels and reposts the end runnable, so the finish comes 50 ms after the last
        // change. Example: calls at 0, 16 and 32 ms give one started and one finished, at about 82
        // ms.
        if (!syncScrolling) {
            notifySyncScrollStarted();
            syncScrolling = true;
        }

        view.removeCallbacks(scrollEndRunnable);
        view.postDelayed(scrollEndRunnable, 50);
    }

    public void addScrollX(int dx) {
        setScrollX(scrollX + dx);
    }

    @Override
    public void onSizeChanged() {
        sizeChanged = true;
    }

    @Override
    public void addScrollable(SynchronizedScrollable scrollable) {
        scrollables.add(scrollable);
    }

    @Override
    public void removeScrollable(SynchronizedScrollable scrollable) {
        scrollables.remove(scrollable);
    }

    @Override
    public void enable() {
        this.isDisabled = false;
    }

    @Override
    public void disable() {
        this.isDisabled = true;
    }

    @Override
    public Context getContext() {
        return view.getContext();
    }

    @Override
    public Scroller getScroller() {
        return scroller;
    }

    @Override
    public void addSyncScrollListener(SyncScrollListener listener) {
        syncScrollListeners.add(listener);
    }

    @Override
    public void removeSyncScrollListener(SyncScrollListener listener) {
        syncScrollListeners.remove(listener);
    }

    public final void notifySyncScrollStarted() {
        for (SynchronizedScrollManager.SyncScrollListener listener : syncScrollListeners) {
            listener.onSyncScrollStarted();
        }
    }

    public final void notifySyncScrollFinished() {
        for (SynchronizedScrollManager.SyncScrollListener listener : syncScrollListeners) {
            listener.onSyncScrollFinished();
        }
    }

    @Override
    public void setFirstColumn(int firstColumn) {
        pendingFirstColumn = firstColumn;
    }

    @Override
    public int getFirstColumn() {
        int columnWidth = findColumnWidth();
        // Rounds to the nearest column: offset 250 with width 100 gives 3, and 240 gives 2.
        return columnWidth > 0 ? Math.round((float) getScrollX() / columnWidth) : 0;
    }

    @Override
    public void invalidate() {
        // Asks for a redraw on the next animation frame instead of drawing now.
        ViewCompat.postInvalidateOnAnimation(view);
    }

    public final View.OnAttachStateChangeListener attachListener = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {

        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            // Removes the pending end callback on detach and finishes any burst still running.
            view.removeCallbacks(scrollEndRunnable);
            if (syncScrolling) {
                scrollEndRunnable.run();
            }
        }
    };

}
