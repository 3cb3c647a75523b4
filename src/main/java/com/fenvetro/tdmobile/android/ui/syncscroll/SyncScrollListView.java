/*
 * A list whose rows scroll sideways together through a ListViewScrollContainer. It forwards
 * scroll, size, layout and draw callbacks to the container and lets the container see every touch
 * before the list does. When the container reports a horizontal scroll, the list gets one cancel
 * so it drops its own vertical scroll or item press, and the gesture stays with the container.
 */
package com.fenvetro.tdmobile.android.ui.syncscroll;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.fenvetro.tdmobile.android.ui.widget.transition.NestedListView;

public class SyncScrollListView extends NestedListView {
    protected ListViewScrollContainer scrollManager;
    /**
     * Set once the cancel has been sent for the current gesture and cleared on each ACTION_DOWN,
     * so the list receives at most one cancel per gesture.
     */
    public boolean touchIntercepted;

    public SyncScrollListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initScrollManager(context);
    }

    public SyncScrollListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initScrollManager(context);
    }

    public SyncScrollListView(Context context) {
        super(context);
        initScrollManager(context);
    }

    public final void initScrollManager(Context context) {
        scrollManager = new ListViewScrollContainer(this);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // The edge glows are drawn after the children, so they appear on top of the rows.
        drawEdgeEffect(canvas);
    }

    public void drawEdgeEffect(Canvas canvas) {
        scrollManager.draw(canvas);
    }

    @Override
    public void computeScroll() {
        super.computeScroll();

        scrollManager.onComputeScroll();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        scrollManager.onSizeChanged();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        final boolean isHorizontalScroll = scrollManager.onTouchEvent(ev);

        switch (ev.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                touchIntercepted = false;
                break;
        }

        if (isHorizontalScroll && !touchIntercepted) {
            touchIntercepted = true;

            // setAction changes this same event object, so super sees a cancel. The return below
            // then short-circuits on isHorizontalScroll, so the event is not passed to super a
            // second time.
            ev.setAction(MotionEvent.ACTION_CANCEL);
            super.onInterceptTouchEvent(ev);
        }

        return isHorizontalScroll || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        final boolean isHorizontalScroll = scrollManager.onTouchEvent(ev);

        switch (ev.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                touchIntercepted = false;
                break;
        }

        if (isHorizontalScroll && !touchIntercepted) {
            touchIntercepted = true;

            ev.setAction(MotionEvent.ACTION_CANCEL);
            // Same single cancel as in the intercept path, sent here to the list's own scrolling
            // and press handling.
            super.onTouchEvent(ev);
        }

        return isHorizontalScroll || super.onTouchEvent(ev);
    }

    @Override
    public void layoutChildren() {
        super.layoutChildren();
        // Runs after the rows are laid out, so the container can apply a pending first column
        // after a size change.
        scrollManager.onChildrenLayout();
    }

    public SynchronizedScrollContainer getScrollManager() {
        return scrollManager;
    }
}
