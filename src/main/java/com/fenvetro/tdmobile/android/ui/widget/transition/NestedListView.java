/*
 * Each constructor creates the helper before enabling nested scrolling, because
 * setNestedScrollingEnabled is overridden to write into that helper. Every nested-scroll method,
 * both the untyped forms and the NestedScrollingChild2 forms that take a type, is a one-line
 * pass-through to the helper. The typed forms let a parent tell touch scrolling apart from
 * non-touch scrolling.
 */
package com.fenvetro.tdmobile.android.ui.widget.transition;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

import androidx.annotation.Nullable;
import androidx.core.view.NestedScrollingChild2;
import androidx.core.view.NestedScrollingChildHelper;

/**
 * {@link ListView} that takes part in the nested scroll chain by delegating
 * all nested scrolling calls to a {@link NestedScrollingChildHelper}.
 */
public class NestedListView extends ListView implements NestedScrollingChild2 {

    /**
     * Holds all nested-scroll state, the enabled flag and the current parent per scroll type, that
     * every override reads and writes.
     */
    private final NestedScrollingChildHelper scrollingChildHelper;

    public NestedListView(Context context) {
        super(context);
        scrollingChildHelper = new NestedScrollingChildHelper(this);
        // Must follow the helper's creation, since this override writes into it. While nested
        // scrolling is disabled, the helper finds no parent and dispatch calls return false.
        setNestedScrollingEnabled(true);
    }

    public NestedListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scrollingChildHelper = new NestedScrollingChildHelper(this);
        setNestedScrollingEnabled(true);
    }

    public NestedListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scrollingChildHelper = new NestedScrollingChildHelper(this);
        setNestedScrollingEnabled(true);
    }

    public NestedListView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        scrollingChildHelper = new NestedScrollingChildHelper(this);
        setNestedScrollingEnabled(true);
    }

    @Override
    public boolean startNestedScroll(int axes) {
        // Returns true only if an ancestor accepted a scroll on the given axes; later dispatch
        // calls go to that ancestor.
        return scrollingChildHelper.startNestedScroll(axes);
    }

    @Override
    public void stopNestedScroll() {
        scrollingChildHelper.stopNestedScroll();
    }

    @Override
    public boolean hasNestedScrollingParent() {
        return scrollingChildHelper.hasNestedScrollingParent();
    }

    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow) {
        // Reports the distance this list scrolled and the distance it left over. offsetInWindow,
        // when not null, receives how far the list moved in its window during the call.
        return scrollingChildHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
        // Offers dx and dy to the parent before the list scrolls itself. consumed receives what
        // the parent took, and the result is true if it took any.
        return scrollingChildHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
    }

    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        scrollingChildHelper.setNestedScrollingEnabled(enabled);
    }

    @Override
    public boolean isNestedScrollingEnabled() {
        return scrollingChildHelper.isNestedScrollingEnabled();
    }

    @Override
    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        // Passes the fling velocities and whether the list consumed the fling to the current
        // parent, returning the parent's answer.
        return scrollingChildHelper.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    @Override
    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        return scrollingChildHelper.dispatchNestedPreFling(velocityX, velocityY);
    }

    //nested scrolling child 2 implementation

    @Override
    public boolean startNestedScroll(int axes, int type) {
        // type separates touch scrolling from non-touch scrolling. The helper keeps one parent per
        // type, so both kinds can be in progress together.
        return scrollingChildHelper.startNestedScroll(axes, type);
    }

    @Override
    public void stopNestedScroll(int type) {
        // Ends only the nested scroll of the given type, leaving a scroll of the other type
        // running.
        scrollingChildHelper.stopNestedScroll(type);
    }

    @Override
    public boolean hasNestedScrollingParent(int type) {
        return scrollingChildHelper.hasNestedScrollingParent(type);
    }

    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed,
                                        @Nullable int[] offsetInWindow, int type) {
        return scrollingChildHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, type);
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, @Nullable int[] consumed,
                                           @Nullable int[] offsetInWindow, int type) {
        return scrollingChildHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow, type);
    }
}
