/*
 * A horizontal row of column views laid out at a computed column width and scrolled as one with
 * other rows through a shared scroll container. onMeasure picks the column width and the total
 * content width, and onLayout places the children left to right by column span. The first layout
 * after validateScroll clamps the shared offset. Touches go through a gesture detector: horizontal
 * drags move the container by a clamped delta, flings start the container's Scroller with a
 * column-snapped end, and lifting the finger snaps the offset to a column edge. The offset lives
 * in the container, and applyScroll mirrors it into this view.
 */
package com.fenvetro.tdmobile.android.ui.syncscroll;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Scroller;

import androidx.annotation.Nullable;

import com.fenvetro.tdmobile.android.R;

/**
 * Scrollable horizontal layout with many internal sub-views. Reacts on various horizontal swipe gestures and is
 * attached to a scroll manager to be synchronously scrolled with other controls.
 */
public class ScrollingView extends LinearLayout implements SynchronizedScrollable {

    /**
     * Owner of the shared horizontal offset and of the Scroller. It may be null; moves, snaps and
     * clamps are then skipped, and the shared offset reads as 0.
     */
    public SynchronizedScrollContainer scrollManager;

    /**
     * Set by onMeasure: the width in pixels of a column with span 1.
     */
    public int columnWidth;
    /**
     * Padding plus the summed child widths and margins, set in onMeasure. isScrollable compares it
     * with the view width.
     */
    public int contentWidth;
    public int visibleColumns;
    /**
     * Lower bound on visible columns. When the width cannot fit this many columns at the maximum
     * column width, columns shrink to width divided by this value and the rest are reached by
     * scrolling.
     */
    public int minVisibleColumns = getMinVisibleColumns();
    /**
     * When true, the next onLayout clamps the shared offset. validateScroll sets it, and one
     * layout clears it.
     */
    public boolean initialScrollPending = true;
    /**
     * Subtracted only from the measured width and not from the column width, so the view is
     * narrower than its visible columns by this many pixels.
     */
    public int extraSpace = 0;
    // allows to column to be scrollable in view mode
    public final int maxColumnWidth = getResources().getDimensionPixelOffset(R.dimen.si_max_column_width);
    /**
     * When false, touch events get the LinearLayout defaults and no gestures are detected.
     */
    public boolean handleTouches;

    /**
     * A scroll position this close in pixels to the next column edge snaps forward to that edge
     * instead of back to the start of its column.
     */
    public final int slotSnapDelta;

    public ScrollingView(Context context) {
        this(context, null);
    }

    public ScrollingView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollingView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        gestureListener = new GestureHandler(context);
        gestureDetector = new GestureDetector(context, gestureListener);
        // Child columns are not given separate pointers of a multi-touch gesture.
        setMotionEventSplittingEnabled(false);
        slotSnapDelta = getContext().getResources().getDimensionPixelSize(R.dimen.non_scroll_to_slot_delta);
    }

    @Override
    public void applyScroll(int scrollX) {
        // The view mirrors the container's offset, then invalidates the container so that it
        // redraws.
        scrollTo(scrollX, 0);
        if (scrollManager != null) {
            scrollManager.invalidate();
        }
    }

    @Override
    public SynchronizedScrollable findChild(int x, int y) {
        return null;
    }

    public final boolean isScrollable() {
        // Uses contentWidth from the last measure and the current laid-out width.
        return getContentWidth() > getContainerWidth();
    }

    /**
     * Turns a requested offset change into one that keeps the shared offset in range. Example:
     * offset 100, content 900, width 600, so the maximum is 300. A delta of 250 would reach 350,
     * so 200 is returned. A delta of -150 would reach -50, so -100 is returned.
     */
    public final int clampScrollDelta(float deltaX) {
        int currentScroll = getManagerScroll();
        // The cast truncates toward zero, so fractional drag distances are dropped.
        int nextScroll = (int) (currentScroll + deltaX);
        if (nextScroll < 0) {
            return -currentScroll;
        }
        // Keeps the shared scroll within 0..contentWidth - containerWidth; when the content fits,
        // the upper bound is taken as 0, so the delta returns the scroll to 0.
        if (getContentWidth() - getContainerWidth() < nextScroll) {
            return Math.max(0, getContentWidth() - getContainerWidth()) - currentScroll;
        }
        return (int) deltaX;
    }

    @Override
    public int getColumnWidth() {
        return columnWidth;
    }

    public int getColumnCount() {
        return getChildCount();
    }

    public View getColumnView(int index) {
        return getChildAt(index);
    }

    @Override
    public int getContainerWidth() {
        return getWidth();
    }

    @Override
    public int getContentWidth() {
        return contentWidth;
    }

    /**
     * Read by the field initializer of minVisibleColumns, which runs before the constructor body.
     */
    public int getMinVisibleColumns() {
        return 3;
    }

    @Override
    public int getScroll() {
        return getScrollX();
    }

    /**
     * Moves, snaps and flings start from the container's offset, not from this view's own scrollX.
     * Without a container it reads 0.
     */
    private int getManagerScroll() {
        return scrollManager != null ? scrollManager.getScrollX() : 0;
    }

    /**
     * Computes a child's top from its vertical gravity, measured height and margins. With any
     * other gravity the given parentTop, the top padding, is returned. CENTER_VERTICAL ignores
     * padding and margins: a parent of 100 and a child of 40 give 30.
     */
    public int getViewTop(View child, int parentTop, int parentHeight) {
        LinearLayout.LayoutParams layoutParams = (LayoutParams) child.getLayoutParams();
        int verticalGravity = layoutParams.gravity & Gravity.VERTICAL_GRAVITY_MASK;
        switch(verticalGravity) {
            case Gravity.CENTER_VERTICAL:
                parentTop = (parentHeight - child.getMeasuredHeight()) / 2;
                break;
            case Gravity.TOP:
                parentTop = layoutParams.topMargin;
                break;
            case Gravity.BOTTOM:
                parentTop = parentHeight - layoutParams.bottomMargin - child.getMeasuredHeight();
                break;
        }
        return parentTop;
    }

    /**
     * Feeds the event to the gesture detector. Once a horizontal scroll is recognised, the parent
     * is told not to intercept, so it cannot take over the drag. On up or cancel, the offset is
     * snapped, the container's touch lock is set to null, the touch ends, and the parent may
     * intercept again.
     */
    public final boolean handleTouch(MotionEvent event) {
        boolean result = gestureDetector.onTouchEvent(event);
        if (gestureListener.isScrolling()) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                settleScroll();
                if (scrollManager != null) {
                    scrollManager.lockTouch(null);
                }
                gestureListener.endTouch();
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }

        return result;
    }

    /**
     * Picks a column edge near nextScrollX: the next edge when it lies within slotSnapDelta,
     * otherwise the start of the current column. Example: column width 200 and delta 30. At 450
     * the index is 2 and the next edge, 600, is 150 away, so the result is 400. At 580 the result
     * is 600. The method divides by columnWidth, so that width must not be 0.
     */
    public final int snapToColumn(int nextScrollX) {
        int maxScrollX = getContentWidth() - getContainerWidth();
        int columnWidth = getColumnWidth();
        int columnIndex = nextScrollX / columnWidth;
        int columnOffset = columnIndex * columnWidth;
        int endColumnOffset = (columnIndex + 1) * columnWidth;
        if (Math.abs(endColumnOffset - nextScrollX) > slotSnapDelta) {
            // do not scroll to end offset
            endColumnOffset = columnOffset;
        }
        // The result is kept within 0..maxScrollX, and the end of the content wins over a column
        // edge; when the content fits, the end is taken as 0.
        if (endColumnOffset <= maxScrollX) {
            return endColumnOffset < 0 ?  0 : endColumnOffset;
        }
        return Math.max(0, maxScrollX);
    }

    public final int horizontalMargins(LayoutParams lp) {
        return lp.leftMargin + lp.rightMargin;
    }

    public final int verticalMargins(LayoutParams lp) {
        return lp.topMargin + lp.bottomMargin;
    }

    /**
     * The container moves by the clamped delta and also receives the raw delta. This view is not
     * scrolled here; applyScroll mirrors the offset later.
     */
    public final void moveContentBy(float deltaX) {
        int delta = clampScrollDelta(deltaX);
        if (scrollManager != null) {
            scrollManager.moveBy(delta, deltaX);
        }
    }

    /**
     * Pulls this view's offset back when it lies beyond the end, for example after the content or
     * the width shrank. When the child count times the column width is below the view width, the
     * target is 0 instead. A snap follows. Nothing happens without a container.
     */
    public final void clampScroll() {
        int scrollX = getScroll();
        int scrollMax = getContentWidth() - getContainerWidth();
        if (scrollX > scrollMax) {
            if (scrollManager != null) {
                // Counts each child as one column width, whatever its span.
                if (getColumnCount() * getColumnWidth() < getContainerWidth()) {
                    scrollManager.moveTo(0);
                } else {
                    scrollManager.moveTo(scrollMax);
                }
                settleScroll();
            }
        }
    }


    public void setMinVisibleColumns(int minVisibleColumns) {
        this.minVisibleColumns = minVisibleColumns;
    }

    @Override
    public void setScrollManager(@Nullable SynchronizedScrollContainer scrollManager) {
        this.scrollManager = scrollManager;
    }

    /**
     * Animates the shared offset to the snapped column edge, but only while the container's
     * Scroller is finished, so that a running fling keeps its own snapped end. The clamped delta
     * keeps the target within 0 and the maximum offset.
     */
    public final void settleScroll() {
        if (isScrollable() && scrollManager != null && scrollManager.getScroller().isFinished()) {
            int currentScrollOffset = getManagerScroll();
            int nextScrollX = snapToColumn(currentScrollOffset);
            int delta = clampScrollDelta(nextScrollX - currentScrollOffset);
            scrollManager.getScroller().startScroll(currentScrollOffset, 0, delta, 0);
            scrollManager.invalidate();
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A view that is attached again, such as a recycled row, takes the current shared offset
        // before it draws.
        if (scrollManager != null) {
            applyScroll(scrollManager.getScrollX());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!handleTouches) {
            return super.onInterceptTouchEvent(event);
        }
        // The event also runs through the gesture detector here. Once a horizontal scroll starts,
        // this view takes the rest of the gesture from its children.
        boolean intercept = processTouch(event);
        return intercept || super.onInterceptTouchEvent(event);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int parentLeft = getPaddingLeft(), parentTop = getPaddingTop();
        int parentHeight = bottom - top;

        int fixedWidth = columnWidth;

        for (int i = 0; i < getChildCount(); ++i) {
            View child = getChildAt(i);
            LayoutParams childLayoutParams = (LayoutParams) child.getLayoutParams();
            int margins = horizontalMargins(childLayoutParams);
            // Children are sized by column span and not by their own measure. Example: column
            // width 200, span 2 and margins 10 give a width of 390, and the next child starts 400
            // further right.
            int width = getColumnSpan(child) * fixedWidth - margins;
            child.layout(parentLeft + childLayoutParams.leftMargin,
                    getViewTop(child, parentTop, parentHeight),
                    parentLeft + childLayoutParams.leftMargin + width,
                    getViewTop(child, parentTop, parentHeight) + child.getMeasuredHeight());
            parentLeft += width + margins;
        }
        // must be performed on managed mode with all children added
        if (initialScrollPending) {
            initialScrollPending = false;
            clampScroll();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int childCount = getChildCount();

        // With no columns, LinearLayout measures the view, and columnWidth and contentWidth keep
        // their previous values.
        if (childCount == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int horizontalPadding = getPaddingLeft() + getPaddingRight();
        int width = MeasureSpec.getSize(widthMeasureSpec) - horizontalPadding;
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // The number of columns that fit at the maximum column width. Example: width 1000 with a
        // maximum of 300 gives 3, which is not below a minimum of 3, so the adaptive branch runs
        // and 1000/3 rounds to 333. Width 800 gives 2, so scroll mode uses 3 columns of 266.
        int adaptiveVisibleColumns = width / maxColumnWidth;
        if (adaptiveVisibleColumns < minVisibleColumns) {
            // in scroll mode
            visibleColumns = minVisibleColumns;
            columnWidth = width / visibleColumns;
        } else {
            // adaptive column width mode
            double fixedWidth = 1D * width / adaptiveVisibleColumns;
            visibleColumns = adaptiveVisibleColumns;
            columnWidth = (int) Math.round(fixedWidth);
        }
        int contentWidth = 0;
        for (int i = 0; i < childCount; ++i) {
            View child = getChildAt(i);
            LayoutParams childLayoutParams = (LayoutParams) child.getLayoutParams();
            int margins = horizontalMargins(childLayoutParams);
            int childWidth = columnWidth * getColumnSpan(child) - margins;
            child.measure(MeasureSpec.makeMeasureSpec(childWidth, MeasureSpec.EXACTLY),
                          getChildMeasureSpec(heightMeasureSpec, 0, childLayoutParams.height));
            // The row is as tall as the size in the height spec or the tallest child plus its
            // margins, whichever is larger.
            height = Math.max(height, child.getMeasuredHeight() + verticalMargins(childLayoutParams));
            contentWidth += childWidth + margins;
        }
        this.contentWidth = horizontalPadding + contentWidth;
        // The width covers only the visible columns, less extraSpace, so the rest of contentWidth
        // lies past the right edge and is reached by scrolling.
        setMeasuredDimension(horizontalPadding + visibleColumns * columnWidth - extraSpace, height);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // This view is passed to the container's lockTouch even when touch handling is off.
        // handleTouch passes null on up or cancel.
        if (scrollManager != null) {
            scrollManager.lockTouch(this);
        }
        if (!handleTouches) {
            return super.onTouchEvent(event);
        }
        // Once this view consumes a touch, the parent may not intercept the rest of the gesture.
        getParent().requestDisallowInterceptTouchEvent(true);
        return handleTouch(event);
    }

    @Override
    public boolean processTouch(MotionEvent event) {
        handleTouch(event);
        // The result tells onInterceptTouchEvent whether a horizontal scroll is in progress.
        return gestureListener.isScrolling();
    }

    @Override
    public void setHandleTouches(boolean handleTouches) {
        this.handleTouches = handleTouches;
    }

    @Override
    public void validateScroll() {
        // Clamping waits for the next onLayout, when the new children have been measured and
        // placed.
        initialScrollPending = true;
        requestLayout();
    }

    public final GestureDetector gestureDetector;
    public final GestureHandler gestureListener;

    /**
     * Sorts gestures into kinds. A drag that is more horizontal than vertical and longer than the
     * touch slop becomes a scroll. A horizontal fling faster than the minimum starts the
     * container's Scroller. scrolling stays true until the next down.
     */
    public class GestureHandler extends GestureDetector.SimpleOnGestureListener {

        public final int touchSlop;
        public final int minFlingVelocity;
        public boolean scrolling;
        /**
         * True from down until endTouch. Scroll and fling callbacks outside that span are ignored.
         */
        public boolean touching;

        public GestureHandler(Context context) {
            ViewConfiguration vc = ViewConfiguration.get(context);
            touchSlop = vc.getScaledTouchSlop();
            minFlingVelocity = vc.getScaledMinimumFlingVelocity();
        }

        public boolean isScrolling() {
            return scrolling;
        }

        public void endTouch() {
            touching = false;
        }

        @Override
        public boolean onDown(MotionEvent e) {
            // A new touch stops any running fling or snap of the shared offset.
            if (getScrollManager(ScrollingView.this) != null) {
                getScrollManager(ScrollingView.this).getScroller().forceFinished(true);
            }
            scrolling = false;
            touching = true;
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            if (!touching) {
                return false;
            }
            if (!scrolling && getScrollManager(ScrollingView.this) != null) {
                float absX = Math.abs(distanceX), absY = Math.abs(distanceY);
                // Before scrolling starts, a drag that is more vertical than horizontal is
                // declined. After scrolling starts, this check is skipped.
                if (absX < absY) {
                    return false;
                } if (absX > touchSlop) {
                    scrolling = true;
                }
            }
            if (scrolling) {
                // GestureDetector reports distanceX as the previous minus the current position, so
                // a drag to the left is positive and raises the offset.
                moveContentFor(ScrollingView.this, distanceX);
            }
            return scrolling;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            if (!touching) {
                return false;
            }
            if (getScrollManager(ScrollingView.this) != null) {
                float absX = Math.abs(velocityX), absY = Math.abs(velocityY);
                if (absX < absY) {
                    return false;
                } else if (absX > minFlingVelocity) {
                    scrolling = true;
                    Scroller scroller = getScrollManager(ScrollingView.this).getScroller();
                    scroller.forceFinished(true);
                    // The velocity is negated because a fling to the right lowers the offset. The
                    // fling is bounded to 0 through the content width minus the view width, and
                    // its natural end is then moved to a column edge.
                    scroller.fling(managerScrollOf(ScrollingView.this),
                                   0, -(int) velocityX, 0, 0, getContentWidth() - getContainerWidth(), 0, 0);

                    int currentScroll = scroller.getFinalX();
                    int endScroll = snapToColumnOf(ScrollingView.this, currentScroll);
                    scroller.setFinalX(endScroll);

                    getScrollManager(ScrollingView.this).invalidate();
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * These static accessors let the inner gesture handler reach the outer view's state.
     */
    public static int managerScrollOf(ScrollingView scrollingView) {
        return scrollingView.getManagerScroll();
    }

    public static int snapToColumnOf(ScrollingView scrollingView, int scroll) {
        return scrollingView.snapToColumn(scroll);
    }

    public static SynchronizedScrollContainer getScrollManager(ScrollingView scrollingView) {
        return scrollingView.scrollManager;
    }

    /**
     * A view with no column tag counts as span 1.
     */
    public static int getColumnSpan(View child) {
        return getColumn(child) == null ? 1 : getColumn(child).getColSpan();
    }

    @Nullable
    public static SpannableColumn getColumn(View child) {
        SpannableColumn column = (SpannableColumn) child.getTag(R.id.column_view_tag);
        return column != null ? column : null;
    }

    public static void moveContentFor(ScrollingView scrollingView, float distanceX) {
        scrollingView.moveContentBy(distanceX);
    }

    /**
     * The column is stored under a dedicated tag id, so the plain tag stays free for a view
     * holder.
     */
    public static void updateColumnInfo(View cellView, SpannableColumn data) {
        cellView.setTag(R.id.column_view_tag, data);
    }

    /**
     * The view is added and then tagged with its column, so the next measure reads its span.
     */
    public void addColumn(SpannableColumn column, View view) {
        addView(view);
        updateColumnInfo(view, column);
    }
}
