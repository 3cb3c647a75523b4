/*
 * Shows a scaled-down picture of a horizontally scrolling RecyclerView through a pluggable
 * IndicatorDrawer, with a selector marking the visible part; touching or dragging inside the drawn
 * area scrolls the list. setRecyclerView and setIndicatorDrawer both go through updateIndicator.
 * For a non-empty list, updateIndicator defers layoutDrawer to the recycler's next layout with a
 * one-shot layout listener. layoutDrawer sets the drawer's bounds from the padding, measures the
 * drawer and sizes the selector from the ratio of visible width to scroll range. The scroll
 * listener then moves the selector and redraws.
 */
package com.fenvetro.tdmobile.android.ui.widget.recycler.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerScrollIndicator extends View {

    public RecyclerView recyclerView;
    public IndicatorDrawer indicatorDrawer;

    // item count cache to detect data list changes
    public int lastItemCount;

    public int scrollRange;
    public int indicatorOffset;
    public int indicatorWidth;

    /**
     * Recomputes the selector position on every scroll step of the attached list and redraws.
     */
    public final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView rv, int dx, int dy) {
            updateIndicatorOffset();
            invalidate();
        }
    };

    /**
     * Removes itself on the first call, so each updateIndicator triggers one refresh after the
     * next layout.
     */
    public final OnLayoutChangeListener layoutChangeListener = new OnLayoutChangeListener() {
        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop,
                                   int oldRight, int oldBottom) {
            recyclerView.removeOnLayoutChangeListener(layoutChangeListener);
            refresh();
        }
    };

    public RecyclerScrollIndicator(final Context context) {
        this(context, null);
    }

    public RecyclerScrollIndicator(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerScrollIndicator(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    private int getItemCount() {
        return (recyclerView == null || recyclerView.getAdapter() == null) ? 0 : recyclerView.getAdapter().getItemCount();
    }

    public final boolean isEmpty() {
        return getItemCount() == 0;
    }

    /**
     * Only the x coordinate is tested, against the drawer's drawBounds, so indicatorDrawer must be
     * set.
     */
    public final boolean isInDrawBounds(int value) {
        return value >= indicatorDrawer.getDrawBounds().left && value <= indicatorDrawer.getDrawBounds().right;
    }

    /**
     * Reads the measured size, so it gives correct bounds only after this view has been measured.
     */
    public final void layoutDrawer() {
        if (indicatorDrawer != null) {
            indicatorDrawer.setBounds(getPaddingLeft(),
                    getPaddingTop(),
                    getMeasuredWidth() - getPaddingRight(),
                    getMeasuredHeight() - getPaddingBottom());

            final int itemCount = getItemCount();
            indicatorDrawer.setItemCount(itemCount);
            // Without a list there is nothing to measure; the offset update then sets the -1
            // sentinel because the item count is 0.
            if (recyclerView == null) {
                updateIndicatorOffset();
                return;
            }
            indicatorDrawer.measure(recyclerView.getLayoutManager());

            // scrollRange is computed only once until updateIndicator resets it on an item count
            // change, so the selector width reflects the first layout after that change.
            if (scrollRange == 0) {
                scrollRange = recyclerView.computeHorizontalScrollRange();
                if ((scrollRange > 0) && !isEmpty()) {
                    // Example: a 1000px wide list, 200px drawBounds and a 5000px scroll range give
                    // a selector 1000 * 200 / 5000 = 40px wide.
                    indicatorWidth = recyclerView.getWidth() * indicatorDrawer.getDrawBounds().width() / scrollRange;
                } else {
                    indicatorWidth = 0;
                }
            }

            updateIndicatorOffset();
        }
    }

    public final void refresh() {
        layoutDrawer();
        invalidate();
    }

    public final void updateIndicatorOffset() {
        if (scrollRange <= 0 || indicatorDrawer == null || isEmpty()) {
            // -1 marks that no position can be computed.
            indicatorOffset = -1;
            return;
        }

        Rect drawBounds = indicatorDrawer.getDrawBounds();

        // Example: offset 2500, width 200, range 5000 and left 10 give 110. The result is then
        // clamped so the selector stays within drawBounds; the max comes last, so left wins if the
        // selector is wider than drawBounds.
        indicatorOffset = recyclerView.computeHorizontalScrollOffset() * drawBounds.width() / scrollRange + drawBounds.left;
        indicatorOffset = Math.min(indicatorOffset, drawBounds.right - indicatorWidth);
        indicatorOffset = Math.max(indicatorOffset, drawBounds.left);
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (indicatorDrawer != null) {
            indicatorDrawer.draw(canvas, indicatorOffset, indicatorWidth);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            if (indicatorDrawer != null) {
                int eventX = (int) event.getX();
                if (isInDrawBounds(eventX)) {
                    // Centres the selector under the finger: eventX 150, width 40 and offset 110
                    // give 20, which scales to 20 * 5000 / 200 = 500px of list scroll.
                    int diffX = eventX - indicatorWidth / 2 - indicatorOffset;

                    // scale the selector shift to the recycler view's scroll range
                    int scrollDx = diffX * scrollRange / indicatorDrawer.getDrawBounds().width();

                    // Stops any running fling so it does not fight the manual scrollBy.
                    recyclerView.stopScroll();
                    recyclerView.scrollBy(scrollDx, 0);
                    return true;
                }
            }
        }

        return super.onTouchEvent(event);
    }

    public void setIndicatorDrawer(@Nullable IndicatorDrawer indicatorDrawer) {
        this.indicatorDrawer = indicatorDrawer;
        updateIndicator();
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        // Detaches both listeners from the previous list so it no longer drives this view.
        if (this.recyclerView != null) {
            this.recyclerView.removeOnScrollListener(scrollListener);
            this.recyclerView.removeOnLayoutChangeListener(layoutChangeListener);
        }

        this.recyclerView = recyclerView;
        if (this.recyclerView != null) {
            this.recyclerView.addOnScrollListener(scrollListener);
        }

        updateIndicator();
    }

    public void updateIndicator() {
        final int itemCount = getItemCount();
        if (lastItemCount != itemCount) {
            lastItemCount = itemCount;
            // reset scroll range
            scrollRange = 0;
        }

        // An empty list needs no layout pass, so the refresh is immediate. A null recyclerView
        // counts as empty, which keeps the else branch from dereferencing it.
        if (isEmpty()) {
            refresh();
        } else { // item count > 0
            recyclerView.addOnLayoutChangeListener(layoutChangeListener);
        }
    }

    /**
     * Holds the bounds and item count that the view pushes in during layoutDrawer; subclasses
     * compute their geometry in measure and paint in draw.
     */
    public abstract static class IndicatorDrawer {

        public final Rect bounds = new Rect();

        public int itemCount;

        public Rect getBounds() {
            return bounds;
        }

        public int getHeight() {
            return bounds.height();
        }

        public int getWidth() {
            return bounds.width();
        }

        public int getItemCount() {
            return itemCount;
        }

        public void setItemCount(int itemCount) {
            this.itemCount = itemCount;
        }

        /**
         * Subclass must clip out any excessive space, that may be required to fit items based on its specific algorithm.
         *
         * @return area where indicator drawer keeps its items.
         */
        public Rect getDrawBounds() {
            // Subclasses that inset their content override this; RecyclerScrollIndicator uses it
            // for hit testing, selector sizing and offsets.
            return bounds;
        }

        public void setBounds(int left, int top, int right, int bottom) {
            bounds.set(left, top, right, bottom);
        }

        public abstract void measure(RecyclerView.LayoutManager layoutManager);

        public abstract void draw(Canvas canvas, int selectorOffset, int selectorWidth);
    }
}
