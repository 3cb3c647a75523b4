/*
 * Binds a layout that is inflated straight into a given parent, so the binding's root is that
 * parent rather than a view of its own. bind needs three descendants, an ImageView, a TextView and
 * a RelativeLayout, and throws naming the first one that is absent. ChartTimeframesBinding also
 * calls bind on a view it found, so the same checks run on that view's subtree.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class ChartTimeframeButtonBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final ImageView timeFrameIcon;

    @NonNull
    public final TextView timeFrameTitle;

    @NonNull
    public final RelativeLayout timeFrameView;

    public ChartTimeframeButtonBinding(@NonNull View rootView,
                                       @NonNull ImageView timeFrameIcon,
                                       @NonNull TextView timeFrameTitle,
                                       @NonNull RelativeLayout timeFrameView) {
        this.rootView = rootView;
        this.timeFrameIcon = timeFrameIcon;
        this.timeFrameTitle = timeFrameTitle;
        this.timeFrameView = timeFrameView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * This layout is offered only attached to a parent; there is no form that takes no parent or a
     * flag.
     */
    @NonNull
    public static ChartTimeframeButtonBinding inflate(@NonNull LayoutInflater inflater,
                                                      @NonNull ViewGroup parent) {
        // Rejects null up front, since both the inflate call and bind below use parent as the
        // container.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null parent, this two-argument inflate attaches the layout's views to parent.
        inflater.inflate(R.layout.chart_timeframe_button, parent);
        // bind receives parent, so rootView and getRoot return the container. The lookups search
        // everything under it, not only the views just added.
        return bind(parent);
    }

    @NonNull
    public static ChartTimeframeButtonBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if a required view is missing.
        int id;
        missingId:
        {
            ImageView timeFrameIcon;
            id = R.id.time_frame_icon;
            timeFrameIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (timeFrameIcon != null) {
                TextView timeFrameTitle;
                id = R.id.time_frame_title;
                timeFrameTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (timeFrameTitle != null) {
                    RelativeLayout timeFrameView;
                    // The id searched here is also the id under which ChartTimeframesBinding finds
                    // the view it passes in as rootView. Lookups match only descendants of the
                    // given root.
                    id = R.id.time_frame_view;
                    timeFrameView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                    if (timeFrameView != null) {
                        return new ChartTimeframeButtonBinding(rootView, timeFrameIcon,
                                timeFrameTitle, timeFrameView);
                    }
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
