/*
 * Keeps the positions list's bottom padding in step with the view this content depends on, and
 * forwards touches inside the content to the content itself. Each dependency change computes a
 * padding from the dependency's height plus its Y position. The first change applies it at once;
 * later changes animate from the list's current padding. Touches inside the child's bounds are
 * intercepted and dispatched again to the child in the child's own coordinates.
 */
package com.fenvetro.tdmobile.android.ui.positions.analyze.behavior;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.utils.TouchUtils;
import com.fenvetro.tdmobile.utils.animationFactory.AnimationFactory;
import com.google.android.material.appbar.AppBarLayout;

public class PositionsContentBehavior extends AppBarLayout.ScrollingViewBehavior {

    @Nullable
    public View bottomLinearLayout;

    @Nullable
    public View positionsRecyclerView;

    /**
     * The single running padding animation; it is cancelled before a new one starts, so two
     * animators never write the padding at the same time.
     */
    @Nullable
    public ValueAnimator paddingAnimator;

    /**
     * True until the first dependency change, which sets the padding without animating.
     */
    public boolean firstLayout = true;

    public PositionsContentBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void findViews(@NonNull View child) {
        if (bottomLinearLayout == null) {
            bottomLinearLayout = child.findViewById(R.id.bottom_linear_layout);
            positionsRecyclerView = child.findViewById(R.id.positions_recycler_view);
        }
    }

    /**
     * Strict bounds test of the event point against the child's rectangle located in the parent; a
     * point on an edge does not count.
     */
    public final boolean isTouchOnContent(@Nullable View parent, @Nullable View child, @Nullable MotionEvent ev) {
        boolean touchOnContent = false;
        if (parent != null && child != null && ev != null) {
            findViews(child);
            float x = ev.getX();
            float y = ev.getY();
            int[] scrollPosition = TouchUtils.getLocationInParent(child, parent);
            touchOnContent = x > scrollPosition[0] && x < (scrollPosition[0] + child.getWidth()) &&
                    y > scrollPosition[1] && y < (scrollPosition[1] + child.getHeight());
        }
        return touchOnContent;
    }

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, View child, MotionEvent ev) {
        return isTouchOnContent(parent, child, ev);
    }

    @Override
    public boolean onTouchEvent(CoordinatorLayout parent, View child, MotionEvent ev) {
        boolean handled = false;
        if (isTouchOnContent(parent, child, ev)) {
            // Shifts the event into child coordinates before dispatching; (100, 500) with the
            // child at (0, 300) becomes (100, 200).
            int[] scrollPosition = TouchUtils.getLocationInParent(child, parent);
            ev.setLocation(ev.getX() - scrollPosition[0], ev.getY() - scrollPosition[1]);
            child.dispatchTouchEvent(ev);
            handled = true;
        }
        return handled;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        findViews(child);
        // The padding equals the distance of the dependency's bottom edge from the top; height 120
        // at y 400 gives 520.
        int targetPadding = (int) (dependency.getHeight() + dependency.getY());
        animatePadding(!firstLayout, targetPadding);
        firstLayout = false;
        return super.onDependentViewChanged(parent, child, dependency);
    }

    public final void setBottomPadding(int padding) {
        // Padding is written only while the list is attached; updates that arrive while it is
        // detached are dropped.
        if (positionsRecyclerView != null && positionsRecyclerView.isAttachedToWindow()) {
            positionsRecyclerView.setPadding(positionsRecyclerView.getPaddingLeft(),
                    positionsRecyclerView.getPaddingTop(),
                    positionsRecyclerView.getPaddingRight(),
                    padding);
        }
    }

    public final void animatePadding(boolean animate, int padding) {
        if (paddingAnimator != null) {
            paddingAnimator.cancel();
        }
        if (animate) {
            // Starts from the list's current bottom padding, so a replaced animation continues
            // from where it was cancelled instead of jumping.
            paddingAnimator = ValueAnimator.ofFloat(positionsRecyclerView.getPaddingBottom(), padding);
            paddingAnimator.setDuration(AnimationFactory.getShortDuration(positionsRecyclerView.getContext()));
            paddingAnimator.setInterpolator(AnimationFactory.getInterpolator());
            paddingAnimator.addUpdateListener(this::applyAnimatedPadding);
            paddingAnimator.start();
        } else {
            setBottomPadding(padding);
        }
    }

    private void applyAnimatedPadding(ValueAnimator animation) {
        // Truncates the animated float to whole pixels.
        float value = (Float) animation.getAnimatedValue();
        setBottomPadding((int) value);
    }
}
