/*
 * List row laid out left to right as an optional left indicator, a left scrolling half, a center
 * view with optional shadows at its edges, a right scrolling half and an optional right indicator,
 * plus optional dashed bottom lines. setColumns gives both halves the same column list; each
 * column is inflated once per half and tagged with its view holder. onMeasure gives each half an
 * equal exact width and the center the remainder, and onLayout then places the views from those
 * measured sizes, so measure must run before layout. centerView must be set through addCenterView
 * before the first measure or layout.
 */
package com.fenvetro.tdmobile.android.ui.syncscroll;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.columns.ColumnModel;
import com.fenvetro.tdmobile.android.ui.generic.ViewHolder;
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager;
import com.fenvetro.tdmobile.views.LineView;

import java.util.ArrayList;
import java.util.List;

/**
 * View for list item that consist from 4 possible parts:
 * <ol>
 * <li>Optional left icon</li>
 * <li>Two scrolling part, that can be scrolled synchronously</li>
 * <li>Optional right icon</li>
 * </ol>
 *
 */
public abstract class DoubleScrollableListItem<T, C extends ICustomColumn<T>>
        extends SynchronizedScrollingItem<C> {

    protected final LayoutInflater inflater;
    protected ScrollingView scrollingViewLeft;
    protected ScrollingView scrollingViewRight;
    protected View centerView;

    protected View leftIndicatorView;
    protected View rightIndicatorView;

    @Nullable
    protected View leftShadowView;

    @Nullable
    protected View rightShadowView;

    @Nullable
    protected View bottomLineViewFull;

    @Nullable
    protected View bottomLineViewLeft;

    @Nullable
    protected View bottomLineViewRight;

    /**
     * Stroke height of the bottom lines in pixels. It is set only by addBottomLines and is 0
     * before that.
     */
    protected int bottomLineHeight;

    /**
     * Width actually given to the center view. It is recomputed on every measure from the halves'
     * measured widths and can exceed centerSlotWidth by the odd pixel.
     */
    public int centerWidth;

    /**
     * Not assigned in this class, so they stay 0 unless set elsewhere. Measure and layout use them
     * as the exact widths of the shadows.
     */
    public int leftShadowWidth;
    public int rightShadowWidth;
    /**
     * Requested center width from addCenterView; it is only the starting point for centerWidth in
     * measureView.
     */
    public int centerSlotWidth;

    /**
     * Children inflated with attributes get FrameLayout params, whose gravity getViewTop reads
     * during layout.
     */
    @Override
    public FrameLayout.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new FrameLayout.LayoutParams(getContext(), attrs);
    }

    public DoubleScrollableListItem(Context context) {
        this(context, null);
    }

    public DoubleScrollableListItem(final Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @SuppressLint("RtlHardcoded")
    public DoubleScrollableListItem(final Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        inflater = LayoutInflater.from(context);
        final int minVisible = context.getResources().getInteger(R.integer.options_min_visible_columns);
        scrollingViewLeft = new ScrollingView(context) {
            @Override
            public int getMinVisibleColumns() {
                return minVisible;
            }
        };
        scrollingViewRight = new ScrollingView(context) {
            @Override
            public int getMinVisibleColumns() {
                return minVisible;
            }
        };

        int gravity = getScrollableGravity();
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        lp.gravity = gravity;
        addView(scrollingViewLeft, lp);
        LayoutParams lp1 = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        lp1.gravity = gravity;
        addView(scrollingViewRight, lp1);
    }

    @NonNull
    private LineView getLineView() {
        LineView lineView = new LineView(getContext());
        lineView.setType(1);
        lineView.setDashInterval(getResources().getDimension(R.dimen.dash_line_interval));
        lineView.setStrokeWidth(bottomLineHeight);
        lineView.setColor(ContextCompat.getColor(
                getContext(),
                ThemeManager.getRes(getContext(), R.attr.dividerHighlightColor)));
        lineView.setOrientation(LinearLayout.VERTICAL);
        return lineView;
    }

    /**
     * Copy of the last list passed to setColumns, kept to tell whether the column set changed.
     */
    public List<C> columns = new ArrayList<>();

    @Override
    public void setColumns(List<C> columns) {
        if (!ColumnModel.isColumnsEquals(this.columns, columns)) {
            this.columns = new ArrayList<>(columns);
            addColumns(columns, scrollingViewLeft, true);
            addColumns(columns, scrollingViewRight, false);
        } else {
            updateColumns(columns, scrollingViewLeft, true);
            updateColumns(columns, scrollingViewRight, false);
        }
        validateScroll();
    }

    /**
     * Removes every view in the half, then for each column inflates a view, adds it, tags it with
     * its holder and fills it. The tag is set before updateColumnContent, so the holder is already
     * available while content is filled.
     */
    public final void addColumns(List<C> columns, ScrollingView scrollingView, boolean left) {
        scrollingView.removeAllViews();
        for (int i = 0; i < columns.size(); i++) {
            C column = columns.get(i);
            View view = createColumnView(column, left);
            scrollingView.addColumn(column, view);
            view.setTag(createColumnViewHolder(column, view, left));
            updateColumnContent(view, column, left);
        }
    }

    /**
     * Matches columns to existing views by index. Columns with no view at their index are skipped,
     * and nothing is inflated or removed.
     */
    public final void updateColumns(List<C> columns, ScrollingView scrollingView, boolean left) {
        for (int i = 0; i < columns.size(); i++) {
            C column = columns.get(i);
            View columnView = scrollingView.getColumnView(i);
            if (columnView != null) {
                updateColumnContent(columnView, column, left);
            }
        }
    }

    @SuppressLint("RtlHardcoded")
    public void layoutView(int width, int height, int paddingLeft, int paddingTop, int paddingRight) {
        final View left = scrollingViewLeft;
        final View center = centerView;
        final View right = scrollingViewRight;
        final View rightIndicator = rightIndicatorView;
        final View leftIndicator = leftIndicatorView;

        int curLeft = paddingLeft;
        if (isVisible(leftIndicator)) {
            int top = getViewTop(leftIndicator, paddingTop, ((FrameLayout.LayoutParams) leftIndicator.getLayoutParams()).gravity, height);
            leftIndicator.layout(paddingLeft, top, leftIndicator.getMeasuredWidth() + paddingLeft,
                    top + leftIndicator.getMeasuredHeight());
            curLeft = paddingLeft + leftIndicator.getMeasuredWidth();
        }

        // rightBound shrinks by the right indicator's width, so the right half ends where the
        // indicator begins.
        int rightBound = width - paddingRight;
        if (isVisible(rightIndicator)) {
            int top = getViewTop(rightIndicator, paddingTop, ((FrameLayout.LayoutParams) rightIndicator.getLayoutParams()).gravity, height);
            rightIndicator.layout(rightBound - rightIndicator.getMeasuredWidth(), top, rightBound,
                    top + rightIndicator.getMeasuredHeight());
            rightBound -= rightIndicator.getMeasuredWidth();
        }
        int leftTop = getViewTop(left, paddingTop, ((FrameLayout.LayoutParams) left.getLayoutParams()).gravity, height);
        left.layout(curLeft, leftTop, curLeft + left.getMeasuredWidth(), leftTop + left.getMeasuredHeight());
        curLeft += left.getMeasuredWidth();

        final View leftShadow = leftShadowView;
        if (leftShadow != null) {
            // The left shadow ends at the center's left edge and overlaps the last leftShadowWidth
            // pixels of the left half. The right shadow starts at the center's right edge and
            // overlaps the right half.
            leftShadow.layout(curLeft - leftShadowWidth, paddingTop,
                    curLeft,
                    paddingTop + leftShadow.getMeasuredHeight());
        }
        center.layout(curLeft, paddingTop, curLeft + centerWidth, paddingTop + center.getMeasuredHeight());
        final View rightShadow = rightShadowView;
        if (rightShadow != null) {
            rightShadow.layout(
                    curLeft + centerWidth,
                    paddingTop,
                    curLeft + centerWidth + rightShadowWidth,
                    paddingTop + rightShadow.getMeasuredHeight());
        }

        int rightLeft = curLeft + centerWidth;
        int rightTop = getViewTop(right, paddingTop, ((FrameLayout.LayoutParams) right.getLayoutParams()).gravity, height);
        // The right half ends at rightBound rather than at its measured width, so it always
        // reaches the indicator or the padding.
        right.layout(rightLeft, rightTop, rightBound, rightTop + right.getMeasuredHeight());

        // Each bottom line ends at paddingTop + height and starts one pixel above its measured
        // height. The left line runs from the start to half the width plus half the center, and
        // the right line from half the width minus half the center to the end. Both therefore
        // cover the center slot.
        if (bottomLineViewFull != null) {
            bottomLineViewFull.layout(paddingLeft, paddingTop + height - bottomLineViewFull.getMeasuredHeight() - 1,
                    paddingLeft + width,
                    paddingTop + height
            );
        }

        if (bottomLineViewLeft != null) {
            bottomLineViewLeft.layout(paddingLeft, paddingTop + height - bottomLineViewFull.getMeasuredHeight() - 1,
                    Math.round(paddingLeft + width / 2f + centerWidth / 2f),
                    paddingTop + height
            );
        }

        if (bottomLineViewRight != null) {
            bottomLineViewRight.layout(Math.round(paddingLeft + width / 2f - centerWidth / 2f), paddingTop + height - bottomLineViewFull.getMeasuredHeight() - 1,
                    paddingLeft + width,
                    paddingTop + height
            );
        }
    }

    /**
     * Only the vertical bits of gravity are used. BOTTOM and CENTER_VERTICAL position the view
     * within height and ignore vTop; any other value returns vTop. Example: height 100 and a
     * centered child of 40 give 30.
     */
    public int getViewTop(View view, int vTop, int gravity, int height) {
        switch (gravity & Gravity.VERTICAL_GRAVITY_MASK) {
            case Gravity.BOTTOM:
                return height - view.getMeasuredHeight();
            case Gravity.CENTER_VERTICAL:
                return (height - view.getMeasuredHeight()) / 2;
        }
        return vTop;
    }

    /**
     * A null view counts as not visible, which keeps the indicators optional.
     */
    public boolean isVisible(View view) {
        return view != null && view.getVisibility() == View.VISIBLE;
    }

    /**
     * width arrives without horizontal padding. Indicators are measured at most at that width and
     * at exactly the height. Their widths are subtracted before the halves are sized.
     */
    public void measureView(int width, int height) {

        int parentWidthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST);
        int parentHeightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);

        final View left = scrollingViewLeft;
        final View center = centerView;
        final View right = scrollingViewRight;
        final View rightIndicator = rightIndicatorView;
        final View leftIndicator = leftIndicatorView;

        if (isVisible(rightIndicator)) {
            measureChild(rightIndicator, parentWidthSpec, parentHeightSpec);
            width = width - rightIndicator.getMeasuredWidth();
        }

        if (isVisible(leftIndicator)) {
            measureChild(leftIndicator, parentWidthSpec, parentHeightSpec);
            width = width - leftIndicator.getMeasuredWidth();
        }

        /*
         *  Below I do some manipulations with width to provide the best spreading
         *  of columns space within parent width. For example Left and Right views
         *  of parent could have 5,5 size of columns view but sum width would be 10 pixels less,
         *  so I need to spread on the center position. The best implementation would be in layoutView
         *  method but for now I spread it in measureView.
         */

        centerWidth = centerSlotWidth;
        // Each half gets half of what remains after the center slot. For example, width 401 and
        // slot 60 give 341 >>> 1 = 170 per side. centerWidth is then recalculated as 401 - 340 =
        // 61, so the odd pixel goes to the center. Each half gets zero if width is smaller than
        // the slot.
        int sideWidth = Math.max(0, width - centerWidth) >>> 1;
        int columnsWidthSpec = MeasureSpec.makeMeasureSpec(sideWidth, MeasureSpec.EXACTLY);

        left.measure(columnsWidthSpec, parentHeightSpec);
        right.measure(columnsWidthSpec, parentHeightSpec);
        // Uses the left half's measured width twice, so any difference between the halves goes to
        // the center.
        centerWidth = width - left.getMeasuredWidth() * 2;

        if ((((FrameLayout.LayoutParams) center.getLayoutParams()).height == ViewGroup.LayoutParams.MATCH_PARENT) && height > 0) {
            center.measure(MeasureSpec.makeMeasureSpec(centerWidth, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        } else {
            center.measure(MeasureSpec.makeMeasureSpec(centerWidth, MeasureSpec.EXACTLY), parentHeightSpec);
        }

        // Shadows are shorter than the row by the border dimension, the same size addBottomLines
        // uses for bottomLineHeight. They therefore stop just above the band where the bottom
        // lines are drawn.
        int shadowsHeight = height - getResources().getDimensionPixelSize(R.dimen.border);
        final View leftShadow = leftShadowView;
        if (leftShadow != null) {
            leftShadow.measure(MeasureSpec.makeMeasureSpec(leftShadowWidth, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(shadowsHeight, MeasureSpec.EXACTLY));
        }

        final View rightShadow = rightShadowView;
        if (rightShadow != null) {
            rightShadow.measure(MeasureSpec.makeMeasureSpec(rightShadowWidth, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(shadowsHeight, MeasureSpec.EXACTLY));
        }

        if (bottomLineViewFull != null) {
            bottomLineViewFull.measure(
                    MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(bottomLineHeight, MeasureSpec.EXACTLY)
            );
        }

        // Both partial lines are width / 2 + centerWidth / 2 wide, using integer halves. For
        // example, width 400 and center 61 give 200 + 30 = 230.
        if (bottomLineViewLeft != null) {
            bottomLineViewLeft.measure(
                    MeasureSpec.makeMeasureSpec(width / 2 + centerWidth / 2, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(bottomLineHeight, MeasureSpec.EXACTLY)
            );
        }

        if (bottomLineViewRight != null) {
            bottomLineViewRight.measure(
                    MeasureSpec.makeMeasureSpec(width / 2 + centerWidth / 2, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(bottomLineHeight, MeasureSpec.EXACTLY)
            );
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int width = right - left;
        int height = bottom - top;
        if (width > 0 && height > 0) {
            layoutView(width, height,
                    getPaddingLeft(), getPaddingTop(), getPaddingRight()
            );
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec) : getDefaultHeight();

        width = width - getPaddingLeft() - getPaddingRight();
        measureView(width, height);

        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height);
    }

    @Override
    public void setScrollManager(SynchronizedScrollContainer scrollManager) {
        scrollingViewLeft.setScrollManager(scrollManager);
        scrollingViewRight.setScrollManager(scrollManager);
    }

    @Override
    public void applyScroll(int scrollX) {
        super.applyScroll(scrollX);
        // todo find way to split scroll if needed
        scrollingViewRight.applyScroll(scrollX);
    }

    @Override
    public boolean processTouch(MotionEvent event) {
        return scrollingViewLeft.processTouch(event);
    }

    public View createColumnView(C column, boolean left) {
        // Always inflates the non-row layout and does not attach the view; addColumns adds it to
        // the half itself.
        return inflater.inflate(column.getColumnViewLayoutId(false), left ? scrollingViewLeft : scrollingViewRight, false);
    }

    public ViewHolder<T> createColumnViewHolder(C column, View view, boolean left) {
        return column.createColumnViewHolder(view);
    }

    public void updateColumnContent(View view, C column, boolean left) {
    }

    /**
     * Reads the holder tag set in addColumns, where child i of a half corresponds to column i.
     */
    public ViewHolder<T> getColumnViewHolder(int i, boolean left) {
        ViewGroup columns = left ? scrollingViewLeft : scrollingViewRight;
        return (ViewHolder<T>) columns.getChildAt(i).getTag();
    }

    /**
     * Called from the constructor, so an override runs before the subclass's own fields are
     * initialized and must not depend on them.
     */
    public int getScrollableGravity() {
        return Gravity.TOP;
    }

    public int getDefaultHeight() {
        return getContext().getResources().getDimensionPixelSize(R.dimen.options_list_item_height);
    }

    /**
     * An index with no child view makes getChildAt return null, and the call then fails with a
     * NullPointerException.
     */
    public void setColumnData(int columnIndex, T columnItem, boolean left) {
        getColumnViewHolder(columnIndex, left).setData(columnItem);
    }

    @Override
    public void setHandleTouches(boolean handle) {
        scrollingViewLeft.setHandleTouches(handle);
        scrollingViewRight.setHandleTouches(handle);
    }

    @Override
    public void validateScroll() {
        // now we have only one scrollable in group
        scrollingViewLeft.validateScroll();
    }

    public void addLeftView(View view) {
        this.leftIndicatorView = view;
        addView(view);
    }

    public void addRightView(View view) {
        this.rightIndicatorView = view;
        addView(view);
    }

    /**
     * centerSlotWidth only seeds the width split in measureView. The view actually receives
     * centerWidth, which can be one pixel larger.
     */
    public void addCenterView(View view, int width) {
        centerView = view;
        centerSlotWidth = width;
        addView(view, width, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * The left half stands in for the whole row as its scrollable.
     */
    @Override
    public SynchronizedScrollable getScrollable() {
        return scrollingViewLeft;
    }

    @Override
    public SynchronizedScrollable findChild(int absX, int absY) {
        if (absX < scrollingViewRight.getLeft()) {
            return scrollingViewLeft;
        } else {
            return scrollingViewRight;
        }
    }

    @SuppressLint("RtlHardcoded")
    public void addBottomLines() {
        bottomLineHeight = getResources().getDimensionPixelSize(R.dimen.border);
        bottomLineViewFull = getLineView();
        bottomLineViewLeft = getLineView();
        bottomLineViewRight = getLineView();


        FrameLayout.LayoutParams fullLineLayoutParams = generateDefaultLayoutParams();
        fullLineLayoutParams.width = FrameLayout.LayoutParams.MATCH_PARENT;
        fullLineLayoutParams.height = bottomLineHeight;
        addView(bottomLineViewFull, fullLineLayoutParams);

        final FrameLayout.LayoutParams lLineLayoutParams = generateDefaultLayoutParams();
        lLineLayoutParams.gravity = Gravity.START;
        lLineLayoutParams.width = FrameLayout.LayoutParams.MATCH_PARENT;
        lLineLayoutParams.height = bottomLineHeight;
        addView(bottomLineViewLeft, lLineLayoutParams);

        final FrameLayout.LayoutParams rLineLayoutParams = generateDefaultLayoutParams();
        rLineLayoutParams.gravity = Gravity.RIGHT;
        rLineLayoutParams.width = FrameLayout.LayoutParams.MATCH_PARENT;
        rLineLayoutParams.height = bottomLineHeight;
        addView(bottomLineViewRight, rLineLayoutParams);
    }
}
