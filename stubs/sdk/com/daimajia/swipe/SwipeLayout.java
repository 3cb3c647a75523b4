/* Stand-in for the daimajia AndroidSwipeLayout library, which no registry serves: only the members this app calls. */
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.customview.widget.ViewDragHelper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A row that the user drags sideways to show the views under it. The last child is the surface;
 * the first child (when there are two or more) is the bottom view, laid at the right edge under
 * the surface. Dragging the surface to the left by the bottom view's width opens the row.
 */
public class SwipeLayout extends FrameLayout {
    /**
     * Told when a row has finished opening or closing.
     */
    public interface SwipeListener {
        void onOpen(SwipeLayout layout);

        void onClose(SwipeLayout layout);
    }

    private final ViewDragHelper dragHelper;
    private final List<SwipeListener> swipeListeners = new CopyOnWriteArrayList<>();
    private final float minFlingVelocity;
    /** Horizontal offset of the surface: 0 when closed, minus the bottom view's width when open. */
    private int surfaceOffset;
    private boolean open;
    /** Set when open is asked for before the bottom view has a width; applied at the next layout. */
    private boolean openPending;
    private boolean swipeEnabled = true;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        dragHelper = ViewDragHelper.create(this, new DragCallback());
        minFlingVelocity = ViewConfiguration.get(context).getScaledMinimumFlingVelocity();
    }

    /**
     * @return the last child, or null when there are no children yet
     */
    public View getSurfaceView() {
        int count = getChildCount();
        return count == 0 ? null : getChildAt(count - 1);
    }

    /**
     * @return the first child when there are two or more, else null
     */
    public View getBottomView() {
        return getChildCount() < 2 ? null : getChildAt(0);
    }

    public boolean isOpen() {
        return open;
    }

    public void setSwipeEnabled(boolean enabled) {
        swipeEnabled = enabled;
    }

    public void addSwipeListener(SwipeListener listener) {
        swipeListeners.add(listener);
    }

    public void removeSwipeListener(SwipeListener listener) {
        swipeListeners.remove(listener);
    }

    public void open(boolean smooth) {
        if (dragRange() == 0) {
            openPending = getBottomView() != null;
            return;
        }
        openPending = false;
        slideTo(-dragRange(), smooth);
    }

    public void close(boolean smooth) {
        openPending = false;
        slideTo(0, smooth);
    }

    public void close() {
        close(true);
    }

    private int dragRange() {
        View bottom = getBottomView();
        return bottom == null ? 0 : bottom.getWidth();
    }

    private void slideTo(int offset, boolean smooth) {
        View surface = getSurfaceView();
        if (surface == null) {
            return;
        }
        int target = getPaddingLeft() + offset;
        if (smooth && isLaidOut() && dragHelper.smoothSlideViewTo(surface, target, surface.getTop())) {
            postInvalidateOnAnimation();
        } else {
            dragHelper.abort();
            surface.offsetLeftAndRight(target - surface.getLeft());
            surfaceOffset = offset;
            updateOpenState();
        }
    }

    private void updateOpenState() {
        boolean nowOpen = surfaceOffset != 0;
        if (nowOpen == open) {
            return;
        }
        open = nowOpen;
        for (SwipeListener listener : swipeListeners) {
            if (open) {
                listener.onOpen(this);
            } else {
                listener.onClose(this);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        boolean idle = dragHelper.getViewDragState() == ViewDragHelper.STATE_IDLE;
        View bottomView = getBottomView();
        if (bottomView != null) {
            int end = right - left - getPaddingRight();
            bottomView.layout(end - bottomView.getMeasuredWidth(), bottomView.getTop(), end, bottomView.getBottom());
            if (idle && (open || openPending) && bottomView.getMeasuredWidth() > 0) {
                openPending = false;
                surfaceOffset = -bottomView.getMeasuredWidth();
            }
        }
        View surface = getSurfaceView();
        if (surface != null && surface != bottomView) {
            surface.offsetLeftAndRight(getPaddingLeft() + surfaceOffset - surface.getLeft());
        }
        if (idle) {
            updateOpenState();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!swipeEnabled || getBottomView() == null) {
            return super.onInterceptTouchEvent(ev);
        }
        boolean intercept = dragHelper.shouldInterceptTouchEvent(ev);
        if (intercept) {
            disallowParentIntercept();
        }
        return intercept;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!swipeEnabled || getBottomView() == null) {
            return super.onTouchEvent(event);
        }
        dragHelper.processTouchEvent(event);
        super.onTouchEvent(event);
        return true;
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) {
            postInvalidateOnAnimation();
        }
    }

    private void disallowParentIntercept() {
        ViewParent parent = getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(true);
        }
    }

    private final class DragCallback extends ViewDragHelper.Callback {
        @Override
        public boolean tryCaptureView(@NonNull View child, int pointerId) {
            return swipeEnabled && child == getSurfaceView() && getBottomView() != null;
        }

        @Override
        public int getViewHorizontalDragRange(@NonNull View child) {
            return dragRange();
        }

        @Override
        public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
            int start = getPaddingLeft();
            return Math.max(start - dragRange(), Math.min(start, left));
        }

        @Override
        public int clampViewPositionVertical(@NonNull View child, int top, int dy) {
            return child.getTop();
        }

        @Override
        public void onViewCaptured(@NonNull View capturedChild, int activePointerId) {
            disallowParentIntercept();
        }

        @Override
        public void onViewPositionChanged(@NonNull View changedView, int left, int top, int dx, int dy) {
            surfaceOffset = left - getPaddingLeft();
            invalidate();
        }

        /**
         * A fling decides the direction; otherwise the row opens when dragged past half-way.
         */
        @Override
        public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
            int range = dragRange();
            boolean openIt;
            if (xvel < -minFlingVelocity) {
                openIt = true;
            } else if (xvel > minFlingVelocity) {
                openIt = false;
            } else {
                openIt = surfaceOffset < -range / 2;
            }
            dragHelper.settleCapturedViewAt(getPaddingLeft() - (openIt ? range : 0), releasedChild.getTop());
            postInvalidateOnAnimation();
        }

        @Override
        public void onViewDragStateChanged(int state) {
            if (state == ViewDragHelper.STATE_IDLE) {
                updateOpenState();
            }
        }
    }
}
