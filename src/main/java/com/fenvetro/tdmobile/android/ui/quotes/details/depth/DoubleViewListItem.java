package com.fenvetro.tdmobile.android.ui.quotes.details.depth;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Two views inside paddings, separated by a divider and centered on the whole
 * list item width.
 * This layout consists from:
 * - view on the left side
 * - divider
 * - view on the right side
 */
public class DoubleViewListItem extends ViewGroup {

    public View leftView;
    public View rightView;
    public View divider;
    public int dividerWidth;
    /** true if both views meet at the center ignoring the divider's width, false if they are placed around the divider */
    public final boolean centered;

    public DoubleViewListItem(Context context) {
        this(context, null);
    }

    public DoubleViewListItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DoubleViewListItem(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, false);
    }

    public DoubleViewListItem(Context context, AttributeSet attrs, int defStyleAttr, boolean centered) {
        super(context, attrs, defStyleAttr);
        this.centered = centered;
    }

    public final boolean isViewVisible(View lv) {
        return lv != null && lv.getVisibility() == VISIBLE;
    }

    /**
     * Adds divider to this {@link ViewGroup} with the explicitly defined width
     *
     * @param divider view which will be used as a divider
     * @param dividerWidth width of the divider (position [relative to the left and right views] depends on {@link #centered} flag)
     */
    public void addDivider(View divider, int dividerWidth) {
        this.divider = divider;
        this.dividerWidth = dividerWidth;
        addView(divider);
    }

    /**
     * A convenience method for adding new left view to this {@link ViewGroup}
     *
     * @param view a new left view
     */
    public void addLeftView(View view) {
        final LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.leftView = view;
        addView(view, params);
    }

    /**
     * A convenience method for adding new right view to this {@link ViewGroup}
     *
     * @param view a new right view
     */
    public void addRightView(View view) {
        final LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.rightView = view;
        addView(view, params);
    }

    /**
     * Layouts added views (leftView, divider and rightView) inside this view on the specified content width and height.
     * Takes into account paddings and possible invisibility of views.
     *
     * @param width view's width
     * @param height view's height
     */
    public void layoutView(int width, int height, int paddingLeft, int paddingTop, int paddingRight) {
        final View leftView = this.leftView;
        final View rightView = this.rightView;
        final View divider = this.divider;

        // Midpoint of the content area: width 200 with paddings 10 and 30 gives 80 + 10 = 100.
        final int center = (width - paddingLeft - paddingRight) / 2 + paddingLeft;
        // When a divider is visible, l is the divider's left edge so that the divider straddles
        // the center.
        int l = center;
        // Center the divider
        if(isViewVisible(divider)) {
            l -= (divider.getMeasuredWidth() / 2);
        }
        if (isViewVisible(leftView)) {
            // The left view is not laid out at its measured width: its right edge is the center or
            // the divider's left edge.
            leftView.layout(paddingLeft, paddingTop,
                    centered ? center : l, // take divider's width into account
                    paddingTop + height);
        }

        if(isViewVisible(divider)) {
            divider.layout(l, paddingTop,
                    l + divider.getMeasuredWidth(), paddingTop + height);
        }

        if (isViewVisible(rightView)) {
            // Take into account divider's width and centered position (if any)
            int rightViewLeft = centered ? center : l + (divider != null ? divider.getMeasuredWidth() : 0);
            rightView.layout(rightViewLeft, paddingTop,
                    rightViewLeft + rightView.getMeasuredWidth(), paddingTop + height);
        }
    }


    public int measureView(int widthSize, int heightSize) {

        int parentHeight = heightSize;

        // Heights are unconstrained so each child reports its natural height and the row takes the
        // tallest.
        final int          childHeightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);

        final View leftView = this.leftView;
        final View rightView = this.rightView;
        final View divider = this.divider;

        // Measure the divider
        if(isViewVisible(divider)) {
            int dividerWidthSpec = MeasureSpec.makeMeasureSpec(dividerWidth, MeasureSpec.EXACTLY);
            measureChild(divider, dividerWidthSpec, childHeightSpec);
            if (!centered) {
                // In non-centered mode the divider's width is removed before halving, so left,
                // divider and right add up to the content width.
                widthSize -= divider.getMeasuredWidth();
            }
            parentHeight = Math.max(divider.getMeasuredHeight(), parentHeight);
        }

        // Always measure each child at a half of the remaining width
        final int childWidthSpec = MeasureSpec.makeMeasureSpec(widthSize / 2, MeasureSpec.EXACTLY);

        if (isViewVisible(leftView)) {
            measureChild(leftView, childWidthSpec, childHeightSpec);
            parentHeight = Math.max(leftView.getMeasuredHeight(), parentHeight);
        }

        if (isViewVisible(rightView)) {
            measureChild(rightView, childWidthSpec, childHeightSpec);
            parentHeight = Math.max(rightView.getMeasuredHeight(), parentHeight);
        }
        return parentHeight;
    }


    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        final int contentWidth = right - left;
        // Zero or negative size skips layout to avoid laying children into an empty box.
        if (contentWidth <= 0) return;
        final int contentHeight = bottom - top;
        if (contentHeight <= 0) return;

        layoutView(contentWidth, contentHeight, getPaddingLeft(), getPaddingTop(), getPaddingRight());
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int maxWidth = MeasureSpec.getSize(widthMeasureSpec);

        // With no width the children are left unmeasured and the height spec size is reported as
        // is.
        if(maxWidth == 0) {
            // Nothing we can do if no width
            setMeasuredDimension(maxWidth, MeasureSpec.getSize(heightMeasureSpec));
            return;
        }

        // Take into account our padding
        int pleft = getPaddingLeft();
        int pright = getPaddingRight();

        int widthSize = maxWidth - pleft - pright;

        // Starts from 0, so the measured height comes only from the children; the incoming height
        // spec is ignored.
        int parentHeight = measureView(widthSize, 0);

        // Make final value
        parentHeight += getPaddingTop() + getPaddingBottom();


        setMeasuredDimension(maxWidth, parentHeight);
    }
}
