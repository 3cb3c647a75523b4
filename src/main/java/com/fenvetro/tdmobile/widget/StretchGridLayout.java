/*
 * Lays its children out in a grid of equal-width columns. onMeasure sizes each visible child to
 * the column width, records the height of every row in rowHeights, and measures shorter cells
 * again at their row's height. onLayout and onDraw then walk the children in the same order and
 * use the same column width and row gaps, so the cells and the dividers line up. Because
 * rowHeights is filled only by onMeasure, layout and drawing depend on a measure having happened
 * first.
 */
package com.fenvetro.tdmobile.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.fenvetro.tdmobile.android.R;

/**
 * Lays its children out in rows of {@code viewColumns} cells of equal width that together fill the
 * whole width; each row is as tall as its tallest cell. Columns can be separated by a vertical
 * divider and rows by a horizontal one. With {@code breakHorizontalDivider} the horizontal divider
 * is drawn per cell, so it has gaps where the vertical dividers are.
 * Gone children take no cell.
 */
public class StretchGridLayout extends ViewGroup {

    /**
     * The constructor and setColumns both keep this at 1 or more, which keeps the divisions in
     * rowCount, columnWidth and the layout loops valid.
     */
    private int columns = 1;
    @Nullable
    private Drawable verticalDivider;
    /**
     * By default this is the drawable's intrinsic width, clamped to 0 because a drawable with no
     * intrinsic size reports -1.
     */
    private int verticalDividerWidth;
    @Nullable
    private Drawable horizontalDivider;
    private int horizontalDividerHeight;
    /**
     * This defaults to true when a horizontal divider drawable is given.
     */
    private boolean showHorizontalDividers;
    private boolean breakHorizontalDivider;

    /**
     * onMeasure writes these heights, one per row, and onLayout and onDraw read them.
     */
    private int[] rowHeights = new int[0];

    public StretchGridLayout(Context context) {
        this(context, null);
    }

    public StretchGridLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StretchGridLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.StretchGridLayout, defStyleAttr, 0);
        try {
            columns = Math.max(1, a.getInt(R.styleable.StretchGridLayout_viewColumns, 1));
            verticalDivider = a.getDrawable(R.styleable.StretchGridLayout_verticalDivider);
            verticalDividerWidth = a.getDimensionPixelSize(R.styleable.StretchGridLayout_verticalDividerWidth,
                    verticalDivider != null ? Math.max(verticalDivider.getIntrinsicWidth(), 0) : 0);
            horizontalDivider = a.getDrawable(R.styleable.StretchGridLayout_viewDivider);
            horizontalDividerHeight = a.getDimensionPixelSize(R.styleable.StretchGridLayout_dividerHeight,
                    horizontalDivider != null ? Math.max(horizontalDivider.getIntrinsicHeight(), 0) : 0);
            showHorizontalDividers = a.getBoolean(R.styleable.StretchGridLayout_showHorizontalDividers,
                    horizontalDivider != null);
            breakHorizontalDivider = a.getBoolean(R.styleable.StretchGridLayout_breakHorizontalDivider, false);
        } finally {
            a.recycle();
        }
        // The grid has to draw something of its own only when there is a divider drawable; without
        // one, onDraw is skipped.
        setWillNotDraw(verticalDivider == null && horizontalDivider == null);
    }

    public int getColumns() {
        return columns;
    }

    public void setColumns(int columns) {
        this.columns = Math.max(1, columns);
        requestLayout();
    }

    private int visibleChildCount() {
        int count = 0;
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i).getVisibility() != GONE) {
                count++;
            }
        }
        return count;
    }

    private int rowCount() {
        // Ceiling division: 7 visible children in 3 columns give (7 + 2) / 3 = 3 rows, and no
        // visible children give 0 rows.
        return (visibleChildCount() + columns - 1) / columns;
    }

    private int horizontalGap() {
        // Space between rows is reserved only while horizontal dividers are shown, even if a
        // divider height is set.
        return showHorizontalDividers ? horizontalDividerHeight : 0;
    }

    private int columnWidth(int width) {
        // Example: width 1000, paddings 10 and 10, 3 columns and a 5 px divider give (1000 - 20 -
        // 10) / 3 = 323. The 1 px left over stays empty at the right edge, and Math.max keeps the
        // result from going below 0 when the width is very small.
        int content = width - getPaddingLeft() - getPaddingRight() - (columns - 1) * verticalDividerWidth;
        return Math.max(0, content / columns);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width is taken from the spec whatever its mode, so the grid fills the width it is
        // offered.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int cellWidth = columnWidth(width);
        int rows = rowCount();
        rowHeights = new int[rows];
        int childWidthSpec = MeasureSpec.makeMeasureSpec(cellWidth, MeasureSpec.EXACTLY);
        int index = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = child.getLayoutParams();
            // A fixed height is used exactly. match_parent and wrap_content, which are negative
            // values, are measured without a height limit.
            int childHeightSpec = lp.height >= 0
                    ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            child.measure(childWidthSpec, childHeightSpec);
            // index counts only visible children, so gone children do not take a cell.
            int row = index / columns;
            rowHeights[row] = Math.max(rowHeights[row], child.getMeasuredHeight());
            index++;
        }
        // Cells of a row share its height.
        index = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int rowHeight = rowHeights[index / columns];
            // A cell shorter than its row is measured again at exactly the row's height, so every
            // cell in a row ends up the same height.
            if (child.getMeasuredHeight() != rowHeight) {
                child.measure(childWidthSpec, MeasureSpec.makeMeasureSpec(rowHeight, MeasureSpec.EXACTLY));
            }
            index++;
        }
        int height = getPaddingTop() + getPaddingBottom();
        for (int rowHeight : rowHeights) {
            height += rowHeight;
        }
        if (rows > 1) {
            // Gaps go only between rows. For example, 3 rows of 40 px with a 2 px gap and no
            // padding give 124 px.
            height += (rows - 1) * horizontalGap();
        }
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The column width is worked out again from the width the grid was actually given, the
        // same way onMeasure does it.
        int cellWidth = columnWidth(r - l);
        int index = 0;
        int top = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int row = index / columns;
            int column = index % columns;
            if (column == 0 && row > 0) {
                // A row starts at column 0, where top moves down past the previous row and its
                // gap.
                top += rowHeights[row - 1] + horizontalGap();
            }
            // Example: with padding 10, cell width 323 and a 5 px divider, column 2 starts at 10 +
            // 2 × 328 = 666.
            int left = getPaddingLeft() + column * (cellWidth + verticalDividerWidth);
            child.layout(left, top, left + cellWidth, top + child.getMeasuredHeight());
            index++;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int rows = rowHeights.length;
        if (rows == 0) {
            return;
        }
        int cellWidth = columnWidth(getWidth());
        int left = getPaddingLeft();
        int right = getWidth() - getPaddingRight();
        int top = getPaddingTop();
        for (int row = 0; row < rows; row++) {
            int bottom = top + rowHeights[row];
            if (verticalDivider != null && verticalDividerWidth > 0) {
                for (int column = 1; column < columns; column++) {
                    // x is where the previous cell ends: column 1 is at left + cellWidth, and
                    // column 2 is at left + 2 × cellWidth + dividerWidth. These match the gaps
                    // onLayout leaves between cells.
                    int x = left + column * cellWidth + (column - 1) * verticalDividerWidth;
                    verticalDivider.setBounds(x, top, x + verticalDividerWidth, bottom);
                    verticalDivider.draw(canvas);
                }
            }
            // No horizontal divider is drawn under the last row.
            if (row < rows - 1 && showHorizontalDividers && horizontalDivider != null && horizontalDividerHeight > 0) {
                if (breakHorizontalDivider) {
                    for (int column = 0; column < columns; column++) {
                        // Each segment covers one cell's width and skips the gap where a vertical
                        // divider is.
                        int x = left + column * (cellWidth + verticalDividerWidth);
                        horizontalDivider.setBounds(x, bottom, x + cellWidth, bottom + horizontalDividerHeight);
                        horizontalDivider.draw(canvas);
                    }
                } else {
                    // Without breaks, the divider spans the full width between the left and right
                    // padding.
                    horizontalDivider.setBounds(left, bottom, right, bottom + horizontalDividerHeight);
                    horizontalDivider.draw(canvas);
                }
            }
            // The next row starts after the gap, as it does in onLayout.
            top = bottom + horizontalGap();
        }
    }
}
