/*
 * Lays out dashboard widget views in a single row or column, one after another with a fixed gap
 * between them and a border inset around them. onCreateWidgetViews turns a list of widgets into
 * child views and attaches a click listener to those whose props mark them clickable. onMeasure
 * then sizes the children along the chosen orientation and sums their lengths, and onLayout places
 * them in the same order. The widgets list is kept so that a measuring failure can be reported
 * with the matching widget's type, and a click is passed to the OnWidgetClickListener as the
 * widget's index in that list.
 */
package com.fenvetro.tdmobile.android.ui.updated.dashboard;

import android.animation.LayoutTransition;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.NewDashboardWidget;
import com.fenvetro.tdmobile.dagger.DI;

import java.util.List;

public class NewDashboardView extends ViewGroup {
    /**
     * Read from android:orientation; any value other than VERTICAL is treated as horizontal.
     */
    public int orientation = LinearLayout.VERTICAL;
    /**
     * Pixel gap inserted between neighbouring children, never before the first or after the last.
     */
    public int space;
    /**
     * Pixel inset on all four sides, added on top of the padding.
     */
    public int border;
    public OnWidgetClickListener widgetClickListener;
    public List<NewDashboardWidget> widgets;

    public NewDashboardView(Context context) {
        this(context, null);
    }

    public NewDashboardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewDashboardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            // Read only when inflated from XML; views built in code keep vertical orientation and
            // zero space and border.
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DashboardView, defStyleAttr, 0);
            orientation = a.getInt(R.styleable.DashboardView_android_orientation, LinearLayout.VERTICAL);
            space = a.getDimensionPixelSize(R.styleable.DashboardView_space, 0);
            border = a.getDimensionPixelSize(R.styleable.DashboardView_border, 0);
            a.recycle();
        }

        // CHANGING is off by default, so enabling it also animates children whose bounds move
        // because a sibling changed size.
        LayoutTransition transition = new LayoutTransition();
        transition.enableTransitionType(LayoutTransition.CHANGING);
        setLayoutTransition(transition);
    }

    /**
     * Keeps the child's own length along the stacking axis and stretches it across the other axis;
     * the child must already carry layout params, as views inflated against this parent do.
     */
    public final LayoutParams createChildLayoutParams(View child) {
        LayoutParams params = child.getLayoutParams();
        if (orientation == LinearLayout.VERTICAL) {
            return new LayoutParams(LayoutParams.MATCH_PARENT, params.height);
        } else {
            return new LayoutParams(params.width, LayoutParams.MATCH_PARENT);
        }
    }

    public final boolean isWidgetClickable(NewDashboardWidget widget) {
        // bit 2 of the widget props marks a clickable widget
        return (widget.getProps() & 2) == 2;
    }

    /**
     * Each child gets the full inner height and its measured width; left advances by that width
     * plus space for the next child.
     */
    public final void layoutHorizontally() {
        int top = getPaddingTop() + border;
        int left = getPaddingLeft() + border;

        int bottom = getMeasuredHeight() - getPaddingBottom() - border;

        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);

            child.layout(left, top, left + child.getMeasuredWidth(), bottom);
            left += child.getMeasuredWidth() + space;
        }
    }

    /**
     * Each child gets the full inner width and its measured height. Example with paddingTop 0,
     * border 16, space 8 and heights 100 and 200: the first child spans 16..116 and the second
     * 124..324.
     */
    public final void layoutVertically() {
        int top = getPaddingTop() + border;
        int left = getPaddingLeft() + border;

        int right = getMeasuredWidth() - getPaddingRight() - border;

        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);

            child.layout(left, top, right, top + child.getMeasuredHeight());
            top += child.getMeasuredHeight() + space;
        }
    }

    /**
     * Children are measured at exactly the inner width with unbounded height. The result is their
     * heights, plus one space per pair, plus vertical padding and two borders. Example with
     * parentWidth 1080, border 16, space 8, heights 100, 200 and 150, and no padding: the width
     * spec is 1048 and the height is 450 + 16 + 32 = 498.
     */
    public final int measureVertical(int parentWidth) {
        int width = parentWidth - border * 2;
        int widthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        int heightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int count = getChildCount();
        int height = 0;

        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            int previousChildHeight = 0;
            try {
                // A child that throws here is reported with its widget's type ordinal, or -1 when
                // no widget sits at index i. The loop still goes on with whatever measured height
                // that child has.
                measureChild(child, widthSpec, heightSpec);
            } catch (Throwable t) {
                NewDashboardWidget widget = null;
                if (widgets != null && i < widgets.size()) {
                    widget = widgets.get(i);
                }

                int widgetIndex = widget == null ? -1 : widget.getInfo().getWidgetType().ordinal();

                new StringBuilder().append("NewDashboardView crash ").append(widgetIndex);

                DI.getAppComponent().getFirebase().reportMetric("NewDashboardView crash ", widgetIndex);
                DI.getAppComponent().getFirebase().reportError("NewDashboardView crash " + widgetIndex, t);
            }
            previousChildHeight = child.getMeasuredHeight();
            height += previousChildHeight;

            // Adding space only from the second child on gives n-1 gaps for n children.
            if (i != 0) {
                height += space;
            }
        }

        height += getPaddingTop() + getPaddingBottom() + (border * 2);

        return height;
    }

    /**
     * Mirror of measureVertical: exact inner height, unbounded width, and the widths summed with
     * gaps, horizontal padding and two borders.
     */
    public final int measureHorizontal(int parentHeight) {
        int height = parentHeight - border * 2;
        int widthSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int heightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        int count = getChildCount();
        int width = 0;

        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            measureChild(child, widthSpec, heightSpec);
            width += child.getMeasuredWidth();

            if (i != 0) {
                width += space;
            }
        }

        width += getPaddingLeft() + getPaddingRight() + (border * 2);

        return width;
    }

    /**
     * Replaces all children, and child i always comes from widgets.get(i); the click index and the
     * crash report rely on that pairing. The InLayout variants skip a layout request per change,
     * so the single requestLayout at the end covers the whole rebuild.
     */
    public void onCreateWidgetViews(List<NewDashboardWidget> widgets) {
        this.widgets = widgets;
        // remove all the views first
        removeAllViewsInLayout();
        int size = widgets.size();
        for (int i = 0; i < size; i++) {
            NewDashboardWidget widget = widgets.get(i);
            View childView = widget.onCreateView(this);
            if (isWidgetClickable(widget)) {
                childView.setOnClickListener(new NewDashboardView.WidgetClickListener(i));
            }
            addViewInLayout(childView, -1, createChildLayoutParams(childView), true);
        }
        requestLayout();
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // Skips placement while either side is zero or negative, for example before the view has
        // been given a size.
        if (r - l > 0 && b - t > 0) {
            if (orientation == LinearLayout.VERTICAL) {
                layoutVertically();
            } else {
                layoutHorizontally();
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width;
        int height;

        // Only the length along the stacking axis is computed; the other side is taken straight
        // from the incoming spec size, whatever its mode.
        if (orientation == LinearLayout.VERTICAL) {
            width = MeasureSpec.getSize(widthMeasureSpec);
            height = measureVertical(width);
        } else {
            height = MeasureSpec.getSize(heightMeasureSpec);
            width = measureHorizontal(height);
        }

        setMeasuredDimension(width, height);
    }

    public void setOnWidgetClickListener(OnWidgetClickListener l) {
        widgetClickListener = l;
    }

    public interface OnWidgetClickListener {
        void onWidgetClick(int index);
    }

    /**
     * This class is non-static, so it reads widgetClickListener when the click happens. A listener
     * set after the views are built still receives clicks, and while the listener is null, clicks
     * do nothing.
     */
    public class WidgetClickListener implements OnClickListener {
        public final int index;

        public WidgetClickListener(int index) {
            this.index = index;
        }

        @Override
        public void onClick(View v) {
            if (widgetClickListener != null) {
                widgetClickListener.onWidgetClick(index);
            }
        }
    }
}
