package com.fenvetro.tdmobile.ordereditor.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.fenvetro.tdmobile.android.R;

/**
 * Layout manager for contingent editor view. The first child represents the parent order,
 * the contingent orders are measured below it.
 */
public abstract class PncView extends ComplexOrderContainerView {

    // Spacing between top and bottom parts of the view (px)
    public final int parentSpacing;

    // Background drawn behind the contingent orders area
    public final Drawable contingentBackground;

    public int containerTop; // top of the bottom part of view (i.e. contingent orders)

    public PncView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // ViewGroups skip onDraw by default, and without this call the contingent background would
        // never be drawn.
        setWillNotDraw(false);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.OrdersView);
        this.parentSpacing = a.getDimensionPixelSize(R.styleable.OrdersView_parentSpacing, 0);
        int background = a.getResourceId(R.styleable.OrdersView_contingentBackground, 0);
        a.recycle();

        // A resource id of 0 means the attribute was absent, so no background is drawn.
        this.contingentBackground = (background == 0) ? null : context.getDrawable(background);
    }

    public View getParentView() {
        return getChildAt(0);
    }

    @Override
    public int measureContent(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent row is measured first; its bottom plus parentSpacing gives the top of the
        // contingent area.
        int containerTop = layoutParentView(getPaddingTop());
        this.containerTop = containerTop;
        // Subclasses measure their orders starting at containerTop and return only the height they
        // use.
        int containerHeight = measureContingent(this.containerTop);

        // Example: top padding 8, row height 40, spacing 16 gives containerTop 64; with contingent
        // height 100 and bottom padding 8 the total is 172.
        return containerTop + containerHeight + getPaddingBottom();
    }

    /**
     * Perform measurement of contingent orders.
     *
     * @param top top of measurable area
     * @return vertical space consumed
     */
    public abstract int measureContingent(int top);

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (contingentBackground != null) {
            contingentBackground.draw(canvas);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (contingentBackground != null) {
            // Bounds depend on containerTop, so they are set after super.onMeasure, which runs
            // measureContent.
            contingentBackground.setBounds(0, containerTop, getMeasuredWidth(), getMeasuredHeight());
        }
    }

    public final int layoutParentView(int top) {
        View parentView = getParentView();

        measureParams.measureChild(parentView);

        OrderLayoutParams layoutParams = (OrderLayoutParams) parentView.getLayoutParams();
        // Centres the parent order horizontally within the content width.
        layoutParams.x = measureParams.getContentWidth() / 2 - parentView.getMeasuredWidth() / 2;
        layoutParams.y = top + measureParams.getChildTopOffset(parentView);

        // Uses the row height rather than the child's own measured height, so rows stay aligned.
        return top + measureParams.getRowHeight() + parentSpacing;
    }
}
