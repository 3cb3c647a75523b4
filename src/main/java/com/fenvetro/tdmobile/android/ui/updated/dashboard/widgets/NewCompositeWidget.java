/*
 * A widget that hosts other widgets inside one LinearLayout and passes its own calls on to them.
 * The children come from getWidgets when the composite is built. onCreateView inflates the
 * composite layout, adds each child's view to the container with equal weight and hooks clicks on
 * clickable children. onViewCreated, onDestroyView, onPause and onResume reach every child after
 * the composite's own handling. The composite reports no props, so a dashboard attaches no click
 * listener to it.
 */
package com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.dashboard.model.DashboardWidgetInfo;

import java.util.ArrayList;
import java.util.List;

public abstract class NewCompositeWidget extends NewAbstractWidget {
    public List<NewDashboardWidget> widgets = new ArrayList<>();

    public NewCompositeWidget(Context context, DashboardWidgetInfo info) {
        super(context, info);
        // getWidgets runs inside this constructor, before any subclass field initializers or
        // constructor body run. An override may therefore use only its context argument and what
        // the base constructor has set.
        widgets = getWidgets(context);
    }

    public abstract List<NewDashboardWidget> getWidgets(Context context);

    @Override
    public int getContentLayoutId() {
        return R.layout.composite_widget;
    }

    /**
     * Zero length along the container's orientation with weight 1 makes the children share that
     * length equally. For example, three children in a 900 px tall vertical container with no
     * padding get 300 px each.
     */
    public final LinearLayout.LayoutParams createLayoutParams(int orientation) {
        if (orientation == LinearLayout.VERTICAL) {
            return new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, 0, 1);
        } else {
            return new LinearLayout.LayoutParams(
                    0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
        }
    }

    public final boolean isClickableWidget(NewDashboardWidget child) {
        // bit 2 of the widget props marks a clickable widget
        return (child.getProps() & 2) == 2;
    }

    @Override
    public int getProps() {
        // do NOT support clicks and deletions in composite
        return 0;
    }

    @Override
    public View onCreateView(ViewGroup parent) {
        View view = super.onCreateView(parent);
        //noinspection ConstantConditions
        LinearLayout widgetsContainer = (LinearLayout) view.findViewById(R.id.composite_content);

        LinearLayout.LayoutParams lp = createLayoutParams(widgetsContainer.getOrientation());
        for (NewDashboardWidget widget : widgets) {
            // Children inflate against the dashboard parent, not the container; the params passed
            // to addView replace theirs.
            View child = widget.onCreateView(parent);
            if (isClickableWidget(widget)) {
                child.setOnClickListener(new ChildClickListener(widget));
            }
            widgetsContainer.addView(child, lp);
        }

        // Replaces the params set by super, so the composite's size comes from getWidgetWidth and
        // getWidgetHeight rather than from the inflated layout.
        view.setLayoutParams(new ViewGroup.LayoutParams(getWidgetWidth(), getWidgetHeight()));
        return view;
    }

    @Override
    public void onViewCreated(View view) {
        super.onViewCreated(view);
        //noinspection ConstantConditions
        LinearLayout widgetsContainer = (LinearLayout) view.findViewById(R.id.composite_content);
        // Pairs the widgets with the last widgets.size() children and skips any views the
        // composite layout already holds. For example, one fixed view plus three widgets gives
        // offset 1, so widget 0 gets child 1.
        int offset = widgetsContainer.getChildCount() - widgets.size();
        for (int i = 0; i < widgets.size(); i++) {
            widgets.get(i).onViewCreated(widgetsContainer.getChildAt(offset + i));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        for (NewDashboardWidget widget : widgets) {
            widget.onDestroyView();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        for (NewDashboardWidget widget : widgets) {
            widget.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        for (NewDashboardWidget widget : widgets) {
            widget.onResume();
        }
    }

    /**
     * Routes a view click to the child widget's own onClick, since the composite itself takes no
     * clicks.
     */
    public static class ChildClickListener implements View.OnClickListener {
        public final NewDashboardWidget widget;

        public ChildClickListener(NewDashboardWidget widget) {
            this.widget = widget;
        }

        @Override
        public void onClick(View view) {
            widget.onClick();
        }
    }
}
