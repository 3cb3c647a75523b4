/*
 * Wraps another dashboard widget and decorates the view it creates. Every lifecycle, click and
 * info call goes straight to the wrapped widget. onCreateView builds the inner view, then can wrap
 * it in a vertical LinearLayout with a header and then in an inflated frame. The frame is applied
 * last, so it is always the outermost view when present.
 */
package com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.dashboard.model.DashboardWidgetInfo;

public class NewWidgetDecorator implements NewDashboardWidget {

    /**
     * Every lifecycle, click and info call is passed on to this wrapped widget.
     */
    public final NewDashboardWidget widget;
    public final boolean linearWrap;
    public final boolean frameWrap;

    public NewWidgetDecorator(@NonNull NewDashboardWidget widget) {
        // Both wrappers are enabled by default. Each wrap still depends on its own further check
        // in onCreateView.
        this(widget, true, true);
    }

    public NewWidgetDecorator(@NonNull NewDashboardWidget widget, boolean linearWrap, boolean frameWrap) {
        this.widget = widget;
        this.linearWrap = linearWrap;
        this.frameWrap = frameWrap;
    }

    @Override
    public View onCreateView(@Nullable ViewGroup parent) {
        View result = widget.onCreateView(parent);
        // The wrapped widget gets onViewCreated with its own inner view before any wrapper exists,
        // so its lookups search only its own layout.
        onViewCreated(result);

        LayoutInflater inflater = LayoutInflater.from(result.getContext());
        // The linear wrap needs both the constructor flag and bit 0 of the widget's props.
        if (linearWrap && isLinearWrapped()) {
            LinearLayout linearLayout = new LinearLayout(result.getContext());
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            if (widget.getInfo().hasHeader()) {
                // The header is added before the content, so it sits above it in the vertical
                // layout.
                addHeader(inflater, linearLayout);
            }
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
            // The wrapper takes over the inner view's layout params, so it fills the same slot in
            // the eventual parent. The inner view is then stretched to fill the wrapper.
            linearLayout.setLayoutParams(result.getLayoutParams());
            linearLayout.addView(result, params);
            result = linearLayout;
        }
        if (frameWrap) {
            // Runs after the linear wrap, so the frame holds either the raw view or the
            // header-plus-content layout.
            ViewGroup frameLayout = createFrameLayout(inflater);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
            frameLayout.setLayoutParams(result.getLayoutParams());
            frameLayout.addView(result, params);
            result = frameLayout;
        }

        return result;
    }

    public final boolean isLinearWrapped() {
        // Tests only the lowest bit of the props: props 3 gives true, props 2 gives false.
        return (getProps() & 1) == 1;
    }

    public final ViewGroup createFrameLayout(LayoutInflater inflater) {
        // The layout is inflated with no parent, so no layout params come from the XML root.
        // onCreateView sets them itself.
        return (ViewGroup) inflater.inflate(getWidgetFrameLayoutId(), null);
    }

    public final View addHeader(LayoutInflater inflater, ViewGroup parent) {
        // With attachToRoot true, inflate attaches the header to parent and returns parent itself.
        // The id lookups below therefore search the whole parent, and the method returns the
        // parent.
        View header = inflater.inflate(getWidgetHeaderLayoutId(), parent, true);
        DashboardWidgetInfo widgetInfo = widget.getInfo();
        if (widgetInfo.hasHeader()) {
            TextView title = header.findViewById(android.R.id.title);
            title.setText(widgetInfo.getTitleResId());
            ImageView icon = header.findViewById(android.R.id.icon);
            Integer iconId = widgetInfo.getPrimaryIconResId(header.getContext());
            // A null icon resource hides the icon completely (GONE), so it takes up no space.
            if (iconId == null) {
                icon.setVisibility(View.GONE);
            } else {
                icon.setVisibility(View.VISIBLE);
                icon.setImageResource(iconId);
            }
        }
        return header;
    }

    @Override
    public DashboardWidgetInfo getInfo() {
        return widget.getInfo();
    }

    @Override
    public int getProps() {
        return widget.getProps();
    }

    @LayoutRes
    public int getWidgetFrameLayoutId() {
        // The widget picks between a ripple frame and a plain frame.
        if (widget.isRippleEnabled()) {
            return R.layout.dashboard_widget_ripple_frame;
        } else {
            return R.layout.dashboard_widget_frame;
        }
    }

    @LayoutRes
    public int getWidgetHeaderLayoutId() {
        return R.layout.dashboard_widget_header_new;
    }

    @Override
    public boolean onBackPressed() {
        return widget.onBackPressed();
    }

    @Override
    public void onClick() {
        widget.onClick();
    }

    @Override
    public void onCreateView() {
        widget.onCreateView();
    }

    @Override
    public void onDestroyView() {
        widget.onDestroyView();
    }

    @Override
    public void onPause() {
        widget.onPause();
    }

    @Override
    public void onResume() {
        widget.onResume();
    }

    @Override
    public void onStart() {
        widget.onStart();
    }

    @Override
    public void onStop() {
        widget.onStop();
    }

    @Override
    public void onViewCreated(@NonNull View view) {
        widget.onViewCreated(view);
    }

}
