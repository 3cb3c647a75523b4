/*
 * A horizontal ViewGroup that shows adapter items of equal width in one row and keeps the item
 * under the horizontal center as the adapter's selected index. populate does the work. It lays out
 * existing children from mChildrenLeft, then adds items on the right and left until the width is
 * covered. It then moves offscreen children into ViewRecycler and selects the centered item.
 * Scrolling only shifts mChildrenLeft and repopulates: drags do this directly, while taps,
 * post-drag snaps and navigateToPosition drive a Scroller that computeScroll applies frame by
 * frame. populate and the scroll methods read mAdapter without a null check, so setAdapter has to
 * come first.
 */
package com.fenvetro.tdmobile.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Scroller;

import androidx.core.view.GestureDetectorCompat;
import androidx.core.view.ViewCompat;

import java.util.ArrayList;

public class HorizontalScrollingSelector extends ViewGroup implements View.OnClickListener {

    protected ItemSwitchAdapter mAdapter;

    /**
     * Left edge of the first child; MIN_VALUE means no row has been placed yet, so the first
     * populate centers it.
     */
    protected int mChildrenLeft = Integer.MIN_VALUE;
    /**
     * Set by setAdapter so the next populate rebinds children; cleared at the end of populate.
     */
    protected boolean mDataChanged;
    /**
     * True only inside onLayout, so children are added and removed with the InLayout variants
     * there.
     */
    protected boolean mInLayout;

    public boolean isDragging;
    public OnItemSelectedListener onItemSelectedListener;
    /**
     * Scroller x already applied; continueScroll moves children by the difference to the new x.
     */
    public int scrollOffset = Integer.MIN_VALUE;
    public boolean isAnimating;

    /**
     * Marks an animation started by navigateToPosition, whose end does not call onSelected.
     */
    public boolean isNavigating;
    public Scroller scroller;

    public ViewRecycler recycler = new ViewRecycler();

    /**
     * Width seen by the last populate; a change forces existing children to be re-measured.
     */
    protected int cachedWidth = Integer.MIN_VALUE;

    public final GestureDetectorCompat gestureDetector;

    public final GestureListener gestureListener = new GestureListener();

    class GestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDown(MotionEvent e) {
            // Stops any running animation and clears the drag flag; returning true lets the
            // detector go on to deliver scroll events.
            isDragging = false;
            scroller.forceFinished(true);
            ViewCompat.postInvalidateOnAnimation(HorizontalScrollingSelector.this);
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            isDragging = true;
            // distanceX is positive when the finger moves left, and offsetChildren subtracts it,
            // so the row follows the finger.
            offsetChildren((int) distanceX);
            ViewCompat.postInvalidateOnAnimation(HorizontalScrollingSelector.this);
            return true;
        }
    }

    public HorizontalScrollingSelector(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetectorCompat(context, gestureListener);
        scroller = new Scroller(context);
    }

    private View getSelectedView() {
        // Returns the child stamped with the adapter's selected index, falling back to the middle
        // child when none matches.
        int selectedIndex = mAdapter.getSelectedIndex();
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = getChildAt(i);

            if (selectedIndex == ((LayoutParams) view.getLayoutParams()).index) {
                return view;
            }
        }

        return getChildAt(getChildCount() / 2);
    }

    @Override
    public boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    public void computeScroll() {
        super.computeScroll();

        if (isAnimating) {
            continueScroll();
        }
    }

    private void continueScroll() {
        if (scroller.computeScrollOffset()) {

            // Applies only the step since the last frame: from 0 to 30 calls offsetChildren(-30),
            // moving the row 30 px right.
            offsetChildren(scrollOffset - scroller.getCurrX());
            scrollOffset = scroller.getCurrX();

            populate(mDataChanged);

            if (!scroller.isFinished()) {
                ViewCompat.postInvalidateOnAnimation(this);
            } else {
                // When the scroll finishes, onSelected fires only for taps and snaps, then both
                // flags clear.
                if (!isNavigating) {
                    notifySelected(mAdapter.getSelectedIndex());
                }

                isNavigating = false;
                isAnimating = false;
            }
        } else {
            isNavigating = false;
            isAnimating = false;
        }
    }

    private void startScrollToView(View v) {
        scroller.abortAnimation();
        v.setPressed(false);
        isAnimating = true;
        scrollOffset = 0;
        // Moves v's left edge to itemWidth * (visibleCount / 2). Example: width 100, 5 visible,
        // left 400: target 200, dx -200, so v lands in the middle slot when the row starts at 0.
        int totalWidth = v.getWidth() * (mAdapter.getVisibleCount() / 2);
        scroller.startScroll(0, 0, totalWidth - v.getLeft(), 0);
        ViewCompat.postInvalidateOnAnimation(this);
    }

    private void notifySelected(int index) {
        if (onItemSelectedListener != null) {
            onItemSelectedListener.onSelected(index);
        }
    }

    private void snapToSelected() {
        scroller.abortAnimation();

        View selectedView = getSelectedView();

        // Centers the selected view. Example: view width 500, item width 100, left 230: center
        // 200, dx -30.
        int center = getWidth() / 2 - selectedView.getWidth() / 2;
        scroller.startScroll(0, 0, center - selectedView.getLeft(), 0);
        scrollOffset = 0;
        isAnimating = true;
        ViewCompat.postInvalidateOnAnimation(this);
    }

    /**
     * @return index of the item at the horizontal center of the view.
     */
    public int getCenterIndex() {
        // Starts at the middle child and walks left or right until a child spans width / 2 in the
        // half-open range [left, left + width). It returns that child's adapter index from its
        // LayoutParams.
        int center = getWidth() / 2;
        int centerChild = getChildCount() / 2;

        View v = getChildAt(centerChild);
        while (center < v.getLeft() || center >= v.getLeft() + v.getWidth()) {
            if (center < v.getLeft()) {
                centerChild--;
            } else if (center >= v.getLeft() + v.getWidth()) {
                centerChild++;
            }

            v = getChildAt(centerChild);
        }

        return ((LayoutParams) v.getLayoutParams()).index;
    }

    private void offsetChildren(int offset) {
        // A positive offset moves the row left.
        mChildrenLeft -= offset;
        populate(mDataChanged);
    }

    public void navigateToPosition(int idx) {
        if (idx == mAdapter.getSelectedIndex()) {
            return;
        }

        scroller.abortAnimation();

        // The adapter's offset for idx, with zero at the center item.
        int offset = mAdapter.getOffsetForIndex(idx);
        View selectedView = getSelectedView();

        int itemWidth = selectedView.getWidth();

        int center = (getWidth() - itemWidth) / 2;
        center -= selectedView.getLeft();

        scrollOffset = 0;
        isAnimating = true;

        isNavigating = true;

        // The distance that centers the current selection, shifted by offset items. Example:
        // selection already centered, offset 2, width 100: dx -200, moving the row two items left.
        scroller.startScroll(0, 0, center - (itemWidth * offset), 0);
        ViewCompat.postInvalidateOnAnimation(this);
    }

    public void notifyScrolled(int idx) {
        if (onItemSelectedListener != null) {
            onItemSelectedListener.onScroll(idx);
        }
    }

    public final View obtainView(int index, View convertView) {
        int etp = -1;
        if (convertView != null) {
            // A convertView is reused only when its stamped viewType matches the target type.
            // Otherwise a scrap view of that type is used, which may be null.
            etp = ((LayoutParams) convertView.getLayoutParams()).viewType;
        }

        // work out target view type
        int ttp = mAdapter.getViewType(index);

        // check if existing view got same view type
        // if no, try to find from scrap views
        if (etp != ttp) {
            convertView = recycler.getScrapView(ttp);
        }

        // call adapter
        View view = mAdapter.getView(index, convertView, this);

        // if different view was created, recycle old one
        if (view != convertView && convertView != null) {
            // If the adapter built a new view, the unused convertView goes back to the scrap heap.
            recycler.recycle(convertView);
        }

        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // Layout params are replaced only for views not yet attached here, so attached children
        // keep theirs.
        if (view.getParent() != this) {
            if (lp == null) {
                lp = generateDefaultLayoutParams();
            } else if (!checkLayoutParams(lp)) {
                lp = generateLayoutParams(lp);
            }
            view.setLayoutParams(lp);
        }

        // A tap on any item scrolls it to the middle slot through startScrollToView.
        view.setOnClickListener(this);

        ((LayoutParams) lp).index = index;
        ((LayoutParams) lp).viewType = ttp;
        return view;
    }

    @Override
    public LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    public LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams(p.width, p.height);
    }

    @Override
    public void onClick(View v) {
        startScrollToView(v);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Events pass through the detector here so a drag that starts over a clickable child is
        // still noticed. Once dragging, the gesture is intercepted so this view's onTouchEvent
        // gets the rest.
        gestureDetector.onTouchEvent(ev);

        if (isDragging) {
            return true;
        }

        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        mInLayout = true;
        populate(mDataChanged);
        mInLayout = false;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Takes the spec sizes whatever their mode; children are measured in populate instead.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean result = gestureDetector.onTouchEvent(event);

        final int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // Snapping follows only a drag; a plain tap is left to the child's click listener.
            if (isDragging) {
                snapToSelected();
            }
        }

        return result || super.onTouchEvent(event);
    }

    /*
     * Zero index is center index. ItemSwitchAdapter gives positive index to right item
     * and negative to left.
     */
    public void populate(boolean force) {

        // Skipped until sized; an adapter must also be set by then.
        if (getWidth() == 0 || getHeight() == 0) {
            return;
        }

        final int childCount = getChildCount();
        final int visibleItemCount = mAdapter.getVisibleCount();
        final int half = visibleItemCount / 2;
        // Rounds item width up so visibleCount items cover the view: width 500 with 3 items gives
        // 166, and 498 < 500 makes it 167.
        int itemWidth = getWidth() / visibleItemCount;
        if (itemWidth * visibleItemCount < getWidth()) {
            itemWidth++;
        }

        if (mChildrenLeft == Integer.MIN_VALUE) {
            // First pass centers the row: width 500 with 5 items of 100 gives 0.
            mChildrenLeft = (getWidth() - (visibleItemCount * itemWidth)) / 2;
        }
        int nextLeft = mChildrenLeft;

        // measure & layout existing children
        // rebind them as necessary
        for (int i = 0; i < childCount; i++) {
            View view = getChildAt(i);

            boolean measure = force;

            if (getWidth() != cachedWidth || view.isLayoutRequested()) {
                measure = true;
            }

            if (force) {
                // A forced pass rebinds child i to offset i - half, treating children as ordered
                // from offset -half. With half 2, child 0 becomes offset -2.
                View newView = obtainView(mAdapter.getIndexForOffset(i - half), view);
                if (newView != view) {
                    removeViewAt(i);
                    addView(newView, i);
                    view = newView;
                }
            }

            if (measure) {
                view.measure(MeasureSpec.makeMeasureSpec(itemWidth, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.EXACTLY));
            }

            view.layout(nextLeft, 0, nextLeft + view.getMeasuredWidth(), getHeight());
            nextLeft += view.getMeasuredWidth();
        }

        final int leftIndex = childCount > 0 ?
                ((LayoutParams) getChildAt(0).getLayoutParams()).index :
                -1;
        final int rightIndex = childCount > 0 ?
                ((LayoutParams) getChildAt(childCount - 1).getLayoutParams()).index :
                -1;
        // The right fill continues after the rightmost child's offset. With no children it starts
        // at -half, so an empty view fills from the leftmost visible offset.
        int lastIdx = rightIndex != -1 ? mAdapter.getOffsetForIndex(rightIndex) + 1 : -half;
        while (nextLeft < getWidth()) {
            View view = obtainView(mAdapter.getIndexForOffset(lastIdx), null);
            LayoutParams lp = (LayoutParams) view.getLayoutParams();

            if (view.getParent() != this) {
                if (mInLayout) {
                    addViewInLayout(view, -1, lp);
                } else {
                    addView(view);
                }
            }

            if (force || view.getWidth() == 0 || view.getHeight() == 0) {
                view.measure(MeasureSpec.makeMeasureSpec(itemWidth, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.EXACTLY));
            }

            view.layout(nextLeft, 0, nextLeft + view.getMeasuredWidth(), getHeight());
            nextLeft += view.getMeasuredWidth();
            lastIdx++;
        }

        // The left fill runs only if children existed before this pass. It prepends at index 0 and
        // moves mChildrenLeft left by each width, so it stays the first child's left edge.
        if (leftIndex != -1) {
            nextLeft = mChildrenLeft;
            int leftOffset = mAdapter.getOffsetForIndex(leftIndex) - 1;
            while (nextLeft > 0) {
                View view = obtainView(mAdapter.getIndexForOffset(leftOffset), null);
                LayoutParams lp = (LayoutParams) view.getLayoutParams();

                if (view.getParent() != this) {
                    if (mInLayout) {
                        addViewInLayout(view, 0, lp);
                    } else {
                        addView(view, 0);
                    }
                }

                if (force || view.getWidth() == 0 || view.getHeight() == 0) {
                    view.measure(MeasureSpec.makeMeasureSpec(itemWidth, MeasureSpec.EXACTLY),
                            MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.EXACTLY));
                }

                view.layout(nextLeft - view.getMeasuredWidth(), 0, nextLeft, getHeight());
                nextLeft -= view.getMeasuredWidth();
                mChildrenLeft -= view.getMeasuredWidth();
                leftOffset--;
            }
        }

        removeOffscreen();

        final int centerIndex = getCenterIndex();

        // The listener hears onScroll only when setSelectedIndex returns true.
        if (mAdapter.setSelectedIndex(centerIndex)) {
            notifyScrolled(centerIndex);
        }
        setSelectedView();

        mDataChanged = false;
        cachedWidth = getWidth();
    }

    public int removeOffscreen() {
        int removedCount = 0;

        // Trims from the right end while a child starts beyond the width, stopping at the first
        // that does not. A child starting exactly at the width is kept.
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (child.getLeft() > getWidth()) {
                if (mInLayout) {
                    removeViewsInLayout(i, 1);
                } else {
                    removeViewAt(i);
                }
                recycler.recycle(child);
                removedCount--;
            } else {
                break;
            }
        }

        while (getChildCount() > 0) {
            View child = getChildAt(0);
            // Trims from the left while a child ends at or before 0, adding its width to
            // mChildrenLeft so it tracks the new first child.
            if (child.getRight() <= 0) {
                if (mInLayout) {
                    removeViewsInLayout(0, 1);
                } else {
                    removeViewAt(0);
                }
                mChildrenLeft += child.getWidth();
                recycler.recycle(child);
                removedCount++;
            } else {
                break;
            }
        }

        // Left removals count +1 and right removals -1; populate ignores the result.
        return removedCount;
    }

    public void setAdapter(ItemSwitchAdapter adapter) {
        mAdapter = adapter;
        // Scrap views from a previous adapter are dropped before the type count is set. The forced
        // populate then rebinds every existing child.
        recycler.clear();
        recycler.setViewTypeCount(adapter.getViewTypeCount());

        mDataChanged = true;
        populate(true);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    public void setSelectedView() {
        int selectedIndex = mAdapter.getSelectedIndex();
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = getChildAt(i);

            // Every child's selected state is set, so only children stamped with the selected
            // index stay selected.
            view.setSelected(selectedIndex == ((LayoutParams) view.getLayoutParams()).index);
        }
    }

    /**
     * Keeps detached views in one list per view type for obtainView to reuse.
     */
    class ViewRecycler {

        public int viewTypeCount;
        public int maxScrapCount;
        public ArrayList[] scrapViews;

        /**
         * Adds view to cache, unless the cache for its view type is already full.
         *
         * @param view what to recycle
         */
        void recycle(View view) {
            LayoutParams layoutParams = (LayoutParams) view.getLayoutParams();
            int knownChildCount = getChildCount();
            // The cap grows to the largest child count seen when recycling and never shrinks.
            // Beyond it, views are not kept.
            if (knownChildCount > maxScrapCount) {
                maxScrapCount = knownChildCount;
            }
            ArrayList scrapHeap = scrapViews[layoutParams.viewType];
            if (scrapHeap.size() < maxScrapCount) {
                scrapHeap.add(view);
            }
        }

        void clear() {
            if (scrapViews == null) {
                return;
            }

            int typeCount = viewTypeCount;
            for (int i = 0; i < typeCount; i++) {
                scrapViews[i].clear();
            }
        }

        /**
         * Returns view from cache
         *
         * @param type view type
         * @return view for requested type, or null if none is cached
         */
        View getScrapView(int type) {
            ArrayList scrapHeap = scrapViews[type];
            if (scrapHeap.isEmpty()) {
                return null;
            }
            // Takes from the end of the list so removal shifts nothing.
            final int index = scrapHeap.size() - 1;
            final View result = (View) scrapHeap.get(index);
            scrapHeap.remove(index);

            return result;
        }

        /**
         * Sets view type count for recycler. Recreates the cache if the type count changes
         *
         * @param typeCount allowed view type count
         */
        void setViewTypeCount(int typeCount) {
            // An unchanged count keeps existing scrap; a new count discards it all. viewTypeCount
            // starts at 0, so a count of 0 leaves scrapViews null.
            if (typeCount == viewTypeCount) {
                return;
            }

            ArrayList[] arrays = new ArrayList[typeCount];
            for (int i = 0; i < typeCount; i++) {
                arrays[i] = new ArrayList();
            }

            viewTypeCount = typeCount;
            scrapViews = arrays;
        }
    }

    public static class LayoutParams extends ViewGroup.LayoutParams {
        /**
         * index is the adapter index shown by the view; viewType selects its recycler list.
         */
        public int index, viewType;

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }

}
