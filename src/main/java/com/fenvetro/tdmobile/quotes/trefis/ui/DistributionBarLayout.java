/*
 * Lets the user drag a finger along the distribution bar to pick segments. onInterceptTouchEvent
 * records which child was pressed and takes over the gesture once the finger moves past the touch
 * slop. onTouchEvent then clicks whichever child lies under the finger when it differs from the
 * one first pressed. The down position, the pressed child and the flags are shared by both methods
 * for the length of one gesture.
 */
package com.fenvetro.tdmobile.quotes.trefis.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

public class DistributionBarLayout extends LinearLayout {
    public float downX, downY;
    public int touchSlop;
    public View pressedView;
    public boolean moved;
    public boolean selectedPressed;

    public DistributionBarLayout(Context context) {
        this(context, null);
    }

    public DistributionBarLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DistributionBarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Every constructor chains here, so the slop is always set.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public final View findChildAt(float x, float y) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != null && isPointInView(child, x, y)) {
                return child;
            }
        }
        return null;
    }

    /**
     * Left and top edges are exclusive and right and bottom edges inclusive, so with segments
     * spanning 0–100 and 100–200 the point x = 100 belongs only to the first.
     */
    public final boolean isPointInView(View view, float x, float y) {
        return x > view.getLeft() && x
                <= view.getRight() && y > view.getTop() && y <= view.getBottom();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                pressedView = findChildAt(downX, downY);
                selectedPressed = pressedView != null && pressedView.isSelected();
                moved = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float newX = ev.getX();
                float newY = ev.getY();
                // Movement along either axis counts, and the distance is truncated to an int, so
                // with a slop of 8 a move of 8.9 pixels does not yet intercept.
                if ((int) Math.abs(newY - downY) > touchSlop || (int) Math.abs(newX - downX) > touchSlop) {
                    moved = true;
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (moved && selectedPressed) {
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent
                .ACTION_MOVE) {
            float newX = event.getX();
            float newY = event.getY();
            View pressedView = findChildAt(newX, newY);
            // The pressedView field is not updated here, so every move event over a child other
            // than the one first pressed fires that child's click again.
            if (this.pressedView != null && pressedView != null && this.pressedView != pressedView) {
                pressedView.performClick();
            }
        }
        // Always returns true, so the layout keeps receiving the rest of the gesture.
        return true;
    }
}
