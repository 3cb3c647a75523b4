/*
 * Lays out dashboard widgets in a single column or row. populate asks each DashboardWidget for its
 * view, stretches it across the cross axis and adds it to the group. onMeasure sums the child
 * sizes along the main axis with spacing and padding, and onLayout stacks the children in the same
 * order. Clicks on flagged widgets go through ItemClickListener to the widget at the same index.
 * destroyViews only notifies the widgets and leaves their views attached.
 */
package com.fenvetro.tdmobile.android.ui.dashboard;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.fenvetro.tdmobile.android.R;

import java.util.List;

import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import unnamed.DashboardPresenter;
import com.fenvetro.tdmobile.android.ui.dashboard.widgets.DashboardWidget;

/**
 * ViewGroup to display dashboard view views
 *
 */
public class DashboardView extends ViewGroup {
    /**
     * LinearLayout.VERTICAL stacks children top to bottom, and any other value is treated as
     * horizontal; it is read from attribute index 0.
     */
    public int orientation = LinearLayout.VERTICAL;

    /**
     * Gap in pixels between neighbouring children, read from attribute index 2; none is added
     * before the first child or after the last.
     */
    public int spacing;
    /**
     * Extra inset in pixels on each side, read from attribute index 1.
     */
    public int padding;

    public WidgetClickListener widgetClickListener;

    public DashboardView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        if (attrs != null) {
            TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.DashboardView, 0, 0);
            orientation = arr.getInt(0, LinearLayout.VERTICAL);
            spacing = arr.getDimensionPixelSize(2, 0);
            padding = arr.getDimensionPixelSize(1, 0);
            arr.recycle();
        }
    }

    /**
     * Populate view with widgets to display
     * @param items items to display
     * @param state state passed to each widget
     */
    public void populate(List<DashboardWidget> items, Bundle state) {
        // Removing and adding children with the InLayout variants skips a layout request per view,
        // so the single requestLayout after the loop covers the whole rebuild.
        removeAllViewsInLayout();
        for (int i = 0, size = items.size(); i < size; i ++) {
            DashboardWidget item = items.get(i);
            View view = item.onCreateView(this, state);
            // flag 2 marks a clickable widget
            if ((item.getProps() & 2) == 2) {
                // The listener keeps index i, so a click maps back to position i of the widget
                // list.
                view.setOnClickListener(new ItemClickListener(i));
            }
            // onCreateView must return a view that already has layout params. Its height
            // (vertical) or width (horizontal) is kept, and the other dimension becomes
            // MATCH_PARENT.
            ViewGroup.LayoutParams params = view.getLayoutParams();
            ViewGroup.LayoutParams layoutParams =
                    orientation == LinearLayout.VERTICAL ?
                            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, params.height) :
                            new ViewGroup.LayoutParams(params.width, ViewGroup.LayoutParams.MATCH_PARENT);
            addViewInLayout(view, -1, layoutParams, true);
        }
        requestLayout();
    }

    public void destroyViews(List<DashboardWidget> items) {
        for (int i = 0, size = items.size(); i < size; i ++) {
            DashboardWidget item = items.get(i);
            item.onDestroyView();
        }
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // With a zero or negative size nothing can be shown, so the child positions are left as
        // they were.
        if (r - l <= 0 || b - t <= 0) {
            return;
        }
        if (orientation == LinearLayout.VERTICAL) {
            // Example with padding 8, no view padding, spacing 10 and children 50 and 60 tall: the
            // first child spans top 8 to 58 and the second 68 to 128, both reaching from left 8 to
            // the measured width minus 8.
            int currentTop = getPaddingTop() + padding;
            int currentLeft = getPaddingLeft() + padding;
            int currentRight = getMeasuredWidth() - getPaddingRight() - padding;
            for (int i = 0, N = getChildCount(); i < N; i ++) {
                View child = getChildAt(i);
                child.layout(currentLeft, currentTop, currentRight, currentTop + child.getMeasuredHeight());
                currentTop += child.getMeasuredHeight() + spacing;
            }
        } else {
            int currentTop = getPaddingTop() + padding;
            int currentLeft = getPaddingLeft() + padding;
            int currentBottom = getMeasuredHeight() - getPaddingBottom() - padding;
            for (int i = 0, N = getChildCount(); i < N; i ++) {
                View child = getChildAt(i);
                child.layout(currentLeft, currentTop, currentLeft + child.getMeasuredWidth(), currentBottom);
                currentLeft += child.getMeasuredWidth() + spacing;
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width;
        int height;
        if (orientation == LinearLayout.VERTICAL) {
            width = MeasureSpec.getSize(widthMeasureSpec);
            // Children get an exact width of the given width minus twice padding and an unlimited
            // height, so each reports its own height.
            int w = width - 2 * padding;
            int wMeasureSpec = MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY);
            int hMeasureSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);

            int h = 0;
            for (int i = 0, N = getChildCount(); i < N; i ++) {
                View child = getChildAt(i);
                measureChild(child, wMeasureSpec, hMeasureSpec);
                h += child.getMeasuredHeight();
                // Spacing goes only between children. Example: heights 50 and 60 with spacing 10
                // give 120, and padding 8 then makes the height 136.
                if (i != 0) {
                    h += spacing;
                }
            }
            h += getPaddingTop() + getPaddingBottom();
            height = h + 2 * padding;
        } else {
            height = MeasureSpec.getSize(heightMeasureSpec);
            int h = height - 2 * padding;
            int wMeasureSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            int hMeasureSpec = MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY);

            int w = 0;
            for (int i = 0, N = getChildCount(); i < N; i ++) {
                View child = getChildAt(i);
                measureChild(child, wMeasureSpec, hMeasureSpec);
                w += child.getMeasuredWidth();
                if (i != 0) {
                    w += spacing;
                }
            }
            w += getPaddingLeft() + getPaddingRight();
            width = w + 2 * padding;
        }

        setMeasuredDimension(width, height);
    }

    public void setOnWidgetClickListener(WidgetClickListener clickListener) {
        this.widgetClickListener = clickListener;
    }

    public class ItemClickListener implements OnClickListener {

        public final int position;

        public ItemClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // The listener is read at click time, so one set after populate still applies, and
            // with none set the click is ignored.
            WidgetClickListener listener = widgetClickListener;
            if (listener != null) {
                ((DashboardPresenter) listener).widgets.get(position).onClick();
            }
        }
    }

    /**
     * Has no methods. The click handler casts it to DashboardPresenter and indexes that
     * presenter's widgets list, which must keep the order given to populate.
     */
    public interface WidgetClickListener {}
}
