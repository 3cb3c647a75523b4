/*
 * A checkable row layout that passes each scroll query and offset to the view returned by
 * getScrollable and, when enabled, screens its touches for horizontal scrolling. After
 * processTouch reports a horizontal scroll, the layout's own handling gets one cancel for that
 * gesture, and the item keeps the rest of it. While touch handling is off, every event goes
 * straight to the normal layout handling.
 */
package com.fenvetro.tdmobile.android.ui.syncscroll;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.fenvetro.tdmobile.android.ui.widget.CheckableLayout;

import java.util.List;

public abstract class SynchronizedScrollingItem<C extends SpannableColumn> extends CheckableLayout
        implements SynchronizedScrollable {

    /**
     * Starts false, so no touch is screened until setTouchHandlingEnabled(true) is called.
     */
    private boolean touchHandlingEnabled;
    /**
     * Set once the cancel has gone out for the current gesture and cleared on ACTION_DOWN, so the
     * cancel is sent at most once per gesture.
     */
    private boolean nativeHandleCancelled;

    public SynchronizedScrollingItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // a touch sequence is delivered to one child only
        setMotionEventSplittingEnabled(false);
    }

    /**
     * Every delegating method below calls this each time, so it must not return null while the
     * item is in use.
     */
    public abstract SynchronizedScrollable getScrollable();

    @Override
    public void applyScroll(int scrollX) {
        getScrollable().applyScroll(scrollX);
    }

    @Override
    public int getColumnWidth() {
        return getScrollable().getColumnWidth();
    }

    @Override
    public int getScroll() {
        return getScrollable().getScroll();
    }

    @Override
    public int getContentWidth() {
        return getScrollable().getContentWidth();
    }

    @Override
    public int getContainerWidth() {
        return getScrollable().getContainerWidth();
    }

    public abstract void setColumns(List<C> columns);

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean isHorizontalScroll = false;
        if (touchHandlingEnabled) {
            isHorizontalScroll = processTouch(ev);

            switch (ev.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN:
                    nativeHandleCancelled = false;
                    break;
            }

            if (isHorizontalScroll && !nativeHandleCancelled) {
                nativeHandleCancelled = true;

                // The changed action makes super see a cancel, so the layout's own intercept
                // handling ends for this gesture; the true result then keeps the remaining events
                // here.
                ev.setAction(MotionEvent.ACTION_CANCEL);
                super.onInterceptTouchEvent(ev);
            }
        }


        return isHorizontalScroll || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean isHorizontalScroll = false;
        if (touchHandlingEnabled) {
            isHorizontalScroll = processTouch(ev);

            switch (ev.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN:
                    nativeHandleCancelled = false;
                    break;
            }

            if (isHorizontalScroll && !nativeHandleCancelled) {
                nativeHandleCancelled = true;

                // Same single cancel, sent to the layout's own touch handling so a press or
                // checked highlight started by the gesture is dropped.
                ev.setAction(MotionEvent.ACTION_CANCEL);
                super.onTouchEvent(ev);
            }
        }

        return isHorizontalScroll || super.onTouchEvent(ev);
    }

    public void setTouchHandlingEnabled(boolean touchHandlingEnabled) {
        this.touchHandlingEnabled = touchHandlingEnabled;
    }
}
