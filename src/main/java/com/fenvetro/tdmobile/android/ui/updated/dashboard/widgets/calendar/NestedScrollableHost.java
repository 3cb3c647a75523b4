/*
 * Decides, while touches are intercepted, whether a drag belongs to this host's first child or to
 * the nearest enclosing ViewPager2. onInterceptTouchEvent hands every event to handleTouchEvent.
 * That method finds the pager ancestor and does nothing if the child cannot scroll along the
 * pager's axis in either direction. Otherwise it toggles requestDisallowInterceptTouchEvent on the
 * direct parent. initialX and initialY are written on ACTION_DOWN and read on later ACTION_MOVE
 * events, so each move is measured from the last down this host saw. touchSlop is filled once by
 * every constructor.
 */
package com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

public class NestedScrollableHost extends FrameLayout {

    /**
     * Scaled touch slop in pixels. While both scaled deltas stay at or below it, the decision made
     * on ACTION_DOWN stays in force.
     */
    public int touchSlop = 0;
    public float initialX = 0;
    public float initialY = 0;

    public NestedScrollableHost(@NonNull Context context) {
        super(context);
        initTouchSlop();
    }

    public NestedScrollableHost(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initTouchSlop();
    }

    public NestedScrollableHost(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initTouchSlop();
    }

    public NestedScrollableHost(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initTouchSlop();
    }

    public final void initTouchSlop() {
        ViewConfiguration vc = ViewConfiguration.get(getContext());
        touchSlop = vc.getScaledTouchSlop();
    }

    /**
     * The direction is a finger delta, so its sign is negated: a drag of +30f gives signum(-30) =
     * -1, which asks whether the child can scroll toward its start. Any orientation other than the
     * two ViewPager2 constants, or having no child, yields false.
     */
    public final boolean canScrollInDirection(int orientation, Float direction) {
        int scrollDirection = (int) Math.signum(-direction);
        View child = getFirstChild();
        if (child == null) {
            return false;
        }
        if (orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
            return child.canScrollHorizontally(scrollDirection);
        } else if (orientation == ViewPager2.ORIENTATION_VERTICAL) {
            return child.canScrollVertically(scrollDirection);
        }
        return false;
    }

    @Nullable
    public final View getFirstChild() {
        if (getChildCount() > 0) {
            return getChildAt(0);
        }
        return null;
    }

    /**
     * Walks up the ancestor chain and stops at the first ViewPager2. The result is null when the
     * chain ends without one, and the cast of a null parent simply yields null.
     */
    @Nullable
    public final ViewPager2 findParentViewPager() {
        ViewParent parent = getParent();
        while (parent != null && !(parent instanceof ViewPager2)) {
            parent = parent.getParent();
        }
        return (ViewPager2) parent;
    }

    public final void handleTouchEvent(MotionEvent event) {
        ViewPager2 parentViewPager = findParentViewPager();
        if (parentViewPager == null) {
            return;
        }
        int orientation = parentViewPager.getOrientation();

        // Early return if child cannot scroll in the pager's orientation.
        if (!canScrollInDirection(orientation, -1f) && !canScrollInDirection(orientation, 1f)) {
            return;
        }

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            initialX = event.getX();
            initialY = event.getY();
            // Claims the gesture at once, so the pager cannot start its own drag before the move
            // events have decided. In ViewGroup's standard implementation this request is passed
            // on up the ancestor chain.
            getParent().requestDisallowInterceptTouchEvent(true);
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            float dx = event.getX() - initialX;
            float dy = event.getY() - initialY;
            boolean isPagerOrientationHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL;

            // Holds |dx| and the next line holds |dy|; whichever axis matches the pager is halved.
            // For a horizontal pager, a drag counts as parallel only when |dx| is at least twice
            // |dy|.
            float scaledPagerOrientation = Math.abs(dx) * (isPagerOrientationHorizontal ? .5f : 1);
            float scaledPagerNonOrientation = Math.abs(dy) * (isPagerOrientationHorizontal ? 1 : .5f);

            // For example, with touchSlop 16, a horizontal pager, dx = 30 and dy = 10, the scaled
            // values are 15 and 10, so no decision is made yet.
            if (scaledPagerOrientation > touchSlop || scaledPagerNonOrientation > touchSlop) {
                // The cross-axis check: for a horizontal pager with dx = 40 and dy = 25, the
                // values are 20 and 25, which gives true == true, so the gesture is treated as
                // perpendicular. On a tie, a horizontal pager treats the gesture as parallel and a
                // vertical one as perpendicular.
                if (isPagerOrientationHorizontal == (scaledPagerNonOrientation > scaledPagerOrientation)) {
                    // Gesture is perpendicular, allow all parents to intercept
                    getParent().requestDisallowInterceptTouchEvent(false);
                } else {
                    // Gesture is parallel, query child if movement in that direction is possible
                    if (canScrollInDirection(orientation, isPagerOrientationHorizontal ? dx : dy)) {
                        // Child can scroll, disallow all parents to intercept
                        getParent().requestDisallowInterceptTouchEvent(true);
                    } else {
                        // Child cannot scroll, allow all parents to intercept
                        getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
            }
        }
    }

    /**
     * Returns FrameLayout's default result, so the host itself never takes the gesture; it only
     * changes whether its ancestors may intercept.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        handleTouchEvent(event);
        return super.onInterceptTouchEvent(event);
    }
}
