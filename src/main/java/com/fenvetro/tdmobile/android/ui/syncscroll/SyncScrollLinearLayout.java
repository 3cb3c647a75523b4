/*
 * A LinearLayout that owns a LinearLayoutScrollContainer and forwards its scroll, size, layout,
 * draw and touch callbacks to it, so the container can drive horizontal scrolling of the cells
 * inside. Touches are offered to the container first, and once it reports a scroll the layout
 * keeps the gesture.
 */
package com.fenvetro.tdmobile.android.ui.syncscroll;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

public class SyncScrollLinearLayout extends LinearLayout {
    public LinearLayoutScrollContainer scrollContainer;

    public SyncScrollLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initScrollContainer(context);
    }

    public SyncScrollLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initScrollContainer(context);
    }

    public SyncScrollLinearLayout(Context context) {
        super(context);
        initScrollContainer(context);
    }

    /**
     * Called from every constructor, so the container exists before any of the callbacks below can
     * reach it.
     */
    public final void initScrollContainer(Context context) {
        scrollContainer = new LinearLayoutScrollContainer(this);
    }

    @Override
    public void computeScroll() {
        super.computeScroll();

        scrollContainer.onComputeScroll();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        scrollContainer.onSizeChanged();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Intercepting once the container reports a scroll takes the rest of the gesture away from
        // the child views.
        if (scrollContainer.onTouchEvent(ev)) {
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean result = scrollContainer.onTouchEvent(ev);
        // Returning true on ACTION_DOWN makes the later move and up events of the gesture reach
        // this view. In each claimed case the parent is also blocked from intercepting, so an
        // enclosing scroller cannot take over mid-swipe.
        if (((ev.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_DOWN || result) || super.onTouchEvent(ev)) {
            getParent().requestDisallowInterceptTouchEvent(true);
            result = true;
        }
        return result;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        scrollContainer.onChildrenLayout();
    }

    public SynchronizedScrollContainer getScrollManager() {
        return scrollContainer;
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        scrollContainer.draw(canvas);
    }
}
