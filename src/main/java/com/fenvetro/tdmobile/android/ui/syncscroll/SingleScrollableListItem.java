/*
 * A list row with three parts side by side: an optional title on the left, a horizontally
 * scrolling area of column views, and an optional indicator on the right. The constructor inflates
 * the scrolling area around a ScrollingView, and the scroll manager, touch handling and scroll
 * validation are passed to that view. setColumns either rebuilds the column views or refreshes
 * their content in place. measureView stores a title width that layoutView reads, so layout relies
 * on a measure having run first.
 */
package com.fenvetro.tdmobile.android.ui.syncscroll;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.columns.ColumnModel;
import com.fenvetro.tdmobile.android.ui.generic.ViewHolder;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Single line of data in scrollable view with fixed title and right part.
 */
public abstract class SingleScrollableListItem<T, C extends ICustomColumn<T>> extends SynchronizedScrollingItem<C> {

    protected ScrollingView scrollingView;

    /**
     * The fraction of the row width given to the title, set by addTitle or setTitleWidth and
     * applied in measureView.
     */
    private float titleWidthSpec;
    /**
     * The title width in pixels from the last measureView, read by layoutView.
     */
    private int titleWidth;
    protected final LayoutInflater inflater;
    protected View scrollingViewLayout;
    private View rightIndicatorView;
    private View titleView;

    /**
     * The last column list applied. New lists are compared with it to choose between a rebuild and
     * an in-place update.
     */
    private List<C> columns = new ArrayList<>();

    public SingleScrollableListItem(Context context) {
        this(context, null);
    }

    public SingleScrollableListItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SingleScrollableListItem(Context context, AttributeSet attrs, int defStyle) {
        this(context, attrs, defStyle, 0);
    }

    public SingleScrollableListItem(Context context, AttributeSet attrs, int defStyle, int scrollingViewLayoutId) {
        super(context, attrs, defStyle);

        inflater = LayoutInflater.from(context);
        // Inflated with this row as parent to get layout params, then added by hand. An id of 0 or
        // less selects the default layout, and either layout must contain a ScrollingView with the
        // scrolling_view id.
        scrollingViewLayout = inflater.inflate(
                scrollingViewLayoutId <= 0 ?
                        R.layout.scrolling_view : scrollingViewLayoutId, this, false);
        scrollingView = (ScrollingView) scrollingViewLayout.findViewById(R.id.scrolling_view);
        addView(scrollingViewLayout);
    }

    public float getDefaultTitleWidth() {
        TypedValue typedValue = new TypedValue();
        // Read as a float resource, so the value is a width fraction of the kind addTitle takes.
        getResources().getValue(R.dimen.first_column_width_guideline, typedValue, true);
        return typedValue.getFloat();
    }

    public LayoutInflater getLayoutInflater() {
        return inflater;
    }

    public void addRightView(View rightView) {
        rightIndicatorView = rightView;
        addView(rightView);
    }

    public void addTitle(View titleView, float titleWidthSpec) {
        this.titleWidthSpec = titleWidthSpec;
        this.titleView = titleView;
        // Index 0 puts the title before the scrolling area among the children.
        addView(this.titleView, 0);
    }

    public ViewHolder<T> getColumnViewHolder(int columnIndex) {
        // Relies on each column view's plain tag holding the holder that setColumns stored.
        return (ViewHolder<T>) scrollingView.getChildAt(columnIndex).getTag();
    }

    public void showProgress(boolean active) {
        /* -- do nothing -- */
    }

    @Override
    public void setScrollManager(SynchronizedScrollContainer scrollManager) {
        scrollingView.setScrollManager(scrollManager);
    }

    @Override
    public void setColumns(List<C> columns) {
        setColumns(columns, false);
    }

    /*
     * Optimized to update only column data without re-attach view nodes when only column values change
     */
    public void setColumns(List<C> columns, boolean forceRebuild) {
        // A rebuild runs when ColumnModel.isColumnsEquals reports a change or when forced. The new
        // list is copied, so later changes by the caller do not affect the next comparison.
        if (!ColumnModel.isColumnsEquals(this.columns, columns) || forceRebuild) {
            this.columns = new ArrayList<>(columns);
            scrollingView.removeAllViews();
            for (int i = 0; i < columns.size(); ++i) {
                ICustomColumn<T> it = columns.get(i);
                View actualView = createColumnView((C)it);
                // addColumn tags the view with its column under its own id before the holder goes
                // into the plain tag, so the two tags do not overwrite each other.
                scrollingView.addColumn(it, actualView);
                actualView.setTag(createColumnViewHolder((C) it, actualView));
                updateColumnContent(actualView, (C)it);
            }
        } else {
            // With the same columns, the existing views are reused by index, and an index with no
            // view is skipped.
            for (int i = 0; i < columns.size(); ++i) {
                C it = columns.get(i);
                View actualView = scrollingView.getColumnView(i);
                if (actualView != null) {
                    updateColumnContent(actualView, it);
                }
            }
        }
        // Both paths end with a new layout and a scroll clamp, since column content or count may
        // have changed.
        scrollingView.validateScroll();
    }

    public void updateColumnContent(View columnView, C column) {
        // do nothing by default
    }

    public View createColumnView(C column) {
        // Inflated against the scrolling view to get layout params but not attached; addColumn
        // attaches it.
        return inflater.inflate(column.getColumnViewLayoutId(false), scrollingView, false);
    }

    public ViewHolder<T> createColumnViewHolder(C column, View columnView) {
        return column.createColumnViewHolder(columnView);
    }

    public int columnsCount() {
        return columns.size();
    }

    public void setColumnData(int columnIndex, T data) {
        getColumnViewHolder(columnIndex).setData(data);
    }

    @Override
    public boolean processTouch(MotionEvent e) {
        return scrollingView.processTouch(e);
    }

    @Override
    public void setHandleTouches(boolean handleTouches) {
        scrollingView.setHandleTouches(handleTouches);
    }

    @Override
    public SynchronizedScrollable getScrollable() {
        return scrollingView;
    }

    /**
     * Any point in the row maps to the scrolling area, the title included.
     */
    @Override
    public SynchronizedScrollable findChild(int x, int y) {
        return scrollingView;
    }

    public boolean isVisible(View self) {
        return self != null && self.getVisibility() == View.VISIBLE;
    }

    /**
     * Unlike ScrollingView.getViewTop, margins are ignored, and TOP or no gravity yields
     * parentTop. CENTER_VERTICAL also ignores padding.
     */
    public int getViewTop(View child, int parentTop, int layoutGravity, int parentHeight) {
        int top = parentTop;
        int verticalGravity = layoutGravity & Gravity.VERTICAL_GRAVITY_MASK;
        switch(verticalGravity) {
            case Gravity.CENTER_VERTICAL:
                top = (parentHeight - child.getMeasuredHeight()) / 2;
                break;
            case Gravity.BOTTOM:
                top = parentHeight - child.getMeasuredHeight();
                break;
        }
        return top;
    }

    public int getTitleMinWidth() {
        return getResources().getDimensionPixelSize(R.dimen.first_column_min_width);
    }

    public int getTitleWidth() {
        return titleWidth;
    }

    public void setTitleViewVisible(boolean visible) {
        UiUtils.changeVisibility(titleView, visible);
    }

    public void measureFixedView(View child, int widthMeasureSpec, int heightMeasureSpec) {
        child.measure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setTitleWidth(float titleWidthSpec) {
        this.titleWidthSpec = titleWidthSpec;
    }

    public View getTitleView() {
        return titleView;
    }

    /**
     * Measures the right indicator, then the scrolling area, then the title, and returns the
     * tallest height. Example: width 1000, fraction 0.3, no padding and an indicator 50 wide. The
     * title target is 300, the indicator leaves 950, and the scrolling area is asked for exactly
     * 650. The title then gets 950 less the area's measured width.
     */
    public int measureView(int widthSize) {
        int childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.AT_MOST);
        int childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int measuredSize = 0;
        View white = titleView;
        View listContent = scrollingViewLayout;
        View blueLabel = rightIndicatorView;
        int minTitleWidth = getTitleMinWidth();
        // The base width adds the right padding, and the result is raised to the minimum title
        // width if below it.
        titleWidth = Math.round((widthSize + getPaddingRight()) * titleWidthSpec);
        titleWidth = titleWidth < minTitleWidth ? minTitleWidth : titleWidth;
        if (isVisible(blueLabel)) {
            // The indicator is measured first, at most the full width and with unlimited height,
            // and its width is taken off the right side.
            measureChild(blueLabel, childWidthMeasureSpec, childHeightMeasureSpec);
            measuredSize = blueLabel.getMeasuredHeight();
            widthSize -= blueLabel.getMeasuredWidth();
        }

        int effectiveListWidth = isVisible(white) ? widthSize - titleWidth : widthSize;
        listContent.measure(MeasureSpec.makeMeasureSpec(effectiveListWidth, MeasureSpec.EXACTLY),
                childHeightMeasureSpec);

        measuredSize = Math.max(measuredSize, listContent.getMeasuredHeight());
        // The title gets whatever width the scrolling area left, so it absorbs any difference
        // between the width asked for and the width measured.
        titleWidth = widthSize - listContent.getMeasuredWidth();
        if (isVisible(white)) {
            // The title is measured at exactly that width, and titleWidth is then read back from
            // its measured width for layoutView.
            measureFixedView(white, MeasureSpec.makeMeasureSpec(titleWidth, MeasureSpec.EXACTLY), childHeightMeasureSpec);
            measuredSize = Math.max(measuredSize, white.getMeasuredHeight());
            titleWidth = white.getMeasuredWidth();
        }
        return measuredSize;
    }

    /**
     * Places the title at the left edge, the indicator at the right edge and the scrolling area
     * between them, using the title width from the last measure. Each child's top comes from its
     * FrameLayout gravity within the full row height, padding included.
     */
    public void layoutView(int width, int height, int paddingLeft, int paddingTop, int paddingRight) {
        View titleView = this.titleView;
        View scrollingViewLayout = this.scrollingViewLayout;
        View rightIndicatorView = this.rightIndicatorView;

        int left = paddingLeft;
        int right = width - paddingRight, bottom = height;
        int leftPane = 0;
        if (isVisible(titleView)) {
            leftPane = getTitleWidth();
            int gravity = ((FrameLayout.LayoutParams) titleView.getLayoutParams()).gravity;
            int t = getViewTop(titleView, paddingTop, gravity, bottom);
            titleView.layout(left, t, left + leftPane, t + titleView.getMeasuredHeight());
        }

        if (isVisible(rightIndicatorView)) {
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) rightIndicatorView.getLayoutParams();
            int t = getViewTop(rightIndicatorView, paddingTop, lp.gravity, bottom);
            rightIndicatorView.layout(right - rightIndicatorView.getMeasuredWidth(), t, right,
                    t + rightIndicatorView.getMeasuredHeight());
            right -= rightIndicatorView.getMeasuredWidth();
        }

        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) scrollingViewLayout.getLayoutParams();
        int t = getViewTop(scrollingViewLayout, paddingTop, lp.gravity, bottom);
        scrollingViewLayout.layout(left + leftPane, t, right, t + scrollingViewLayout.getMeasuredHeight());
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int parentWidth = MeasureSpec.getSize(widthMeasureSpec);
        int contentWidth = parentWidth - getPaddingLeft() - getPaddingRight();
        // The height is the padding plus the tallest part. The width takes the size from the spec
        // whatever its mode.
        setMeasuredDimension(parentWidth, getPaddingTop() + getPaddingBottom() + measureView(contentWidth));
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        layoutView(r - l, b - t, getPaddingLeft(), getPaddingTop(), getPaddingRight());
    }

    @Override
    public void validateScroll() {
        scrollingView.validateScroll();
    }

    public void setMinVisibleColumns(int visibleColumns) {
        scrollingView.setMinVisibleColumns(visibleColumns);
    }
}
