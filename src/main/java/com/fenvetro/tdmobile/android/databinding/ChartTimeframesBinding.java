/*
 * Binds a panel that is inflated directly into a given parent, so the parent serves as root. bind
 * finds the add_alert_button and share_button ImageViews, two ConstraintLayouts and the view under
 * time_frame_view. It then hands that view to ChartTimeframeButtonBinding.bind, which checks its
 * own children. Any absent required view, outer or inner, stops the binding with a
 * NullPointerException naming that id.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class ChartTimeframesBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final ImageView addAlertButton;

    @NonNull
    public final ConstraintLayout shareAlertButtonsHelp;

    @NonNull
    public final ImageView shareButton;

    @NonNull
    public final ConstraintLayout timeFramePanel;

    /**
     * Nested binding built from the view under time_frame_view. Its icon, title and RelativeLayout
     * are reached through ChartTimeframeButtonBinding, not through fields of this class.
     */
    @NonNull
    public final ChartTimeframeButtonBinding timeFrameView;

    public ChartTimeframesBinding(@NonNull View rootView, @NonNull ImageView addAlertButton,
                                  @NonNull ConstraintLayout shareAlertButtonsHelp,
                                  @NonNull ImageView shareButton,
                                  @NonNull ConstraintLayout timeFramePanel,
                                  @NonNull ChartTimeframeButtonBinding timeFrameView) {
        this.rootView = rootView;
        this.addAlertButton = addAlertButton;
        this.shareAlertButtonsHelp = shareAlertButtonsHelp;
        this.shareButton = shareButton;
        this.timeFramePanel = timeFramePanel;
        this.timeFrameView = timeFrameView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Like ChartTimeframeButtonBinding, this layout is inflated into parent, and only a form that
     * takes a parent is offered.
     */
    @NonNull
    public static ChartTimeframesBinding inflate(@NonNull LayoutInflater inflater,
                                                 @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // A non-null parent makes the inflater attach the new views to it.
        inflater.inflate(R.layout.chart_timeframes, parent);
        // parent becomes rootView, so lookups cover all of parent's descendants, including views
        // that were there before this inflate.
        return bind(parent);
    }

    @NonNull
    public static ChartTimeframesBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if a required view is missing.
        int id;
        missingId:
        {
            ImageView addAlertButton;
            id = R.id.add_alert_button;
            addAlertButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (addAlertButton != null) {
                ConstraintLayout shareAlertButtonsHelp;
                id = R.id.share_alert_buttons_help;
                shareAlertButtonsHelp = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                if (shareAlertButtonsHelp != null) {
                    ImageView shareButton;
                    id = R.id.share_button;
                    shareButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (shareButton != null) {
                        ConstraintLayout timeFramePanel;
                        id = R.id.time_frame_panel;
                        timeFramePanel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                        if (timeFramePanel != null) {
                            View timeFrameView;
                            id = R.id.time_frame_view;
                            timeFrameView = ViewBindings.findChildViewById(rootView, id);
                            if (timeFrameView != null) {
                                // The nested bind searches below the found view. It can throw
                                // naming an inner id such as time_frame_icon even though every
                                // check in this method has passed.
                                ChartTimeframeButtonBinding binding_timeFrameView = ChartTimeframeButtonBinding.bind(timeFrameView);
                                return new ChartTimeframesBinding(rootView, addAlertButton,
                                        shareAlertButtonsHelp, shareButton, timeFramePanel,
                                        binding_timeFrameView);
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // Only the outer ids reach this message. A failure inside the nested bind throws from
        // there with its own id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
