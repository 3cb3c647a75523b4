/*
 * Binds the time frame favorites details layout, a LinearLayout root holding a header row and a
 * title text. bind finds the title and then the header by id, and throws with the first missing
 * id. The binding keeps both views along with the root.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class TimeFrameFavoritesDetailsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView detailsTimeframeTitle;

    /**
     * Typed as LinearLayout; a view with this id but another class fails at lookup with a
     * ClassCastException.
     */
    @NonNull
    public final LinearLayout detailsViewHeader;

    public TimeFrameFavoritesDetailsBinding(@NonNull LinearLayout rootView,
            @NonNull TextView detailsTimeframeTitle, @NonNull LinearLayout detailsViewHeader) {
        this.rootView = rootView;
        this.detailsTimeframeTitle = detailsTimeframeTitle;
        this.detailsViewHeader = detailsViewHeader;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TimeFrameFavoritesDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TimeFrameFavoritesDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching; the addView below does it only on
        // request, and then parent must be non-null.
        View root = inflater.inflate(R.layout.time_frame_favorites_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TimeFrameFavoritesDetailsBinding bind(@NonNull View rootView) {
        int id;
        // If details_timeframe_title is missing, the break happens before details_view_header is
        // checked, so only the title's id appears in the message.
        missingId: {
            id = R.id.details_timeframe_title;
            TextView detailsTimeframeTitle = ViewBindings.findChildViewById(rootView, id);
            if (detailsTimeframeTitle == null) {
                break missingId;
            }

            id = R.id.details_view_header;
            LinearLayout detailsViewHeader = ViewBindings.findChildViewById(rootView, id);
            if (detailsViewHeader == null) {
                break missingId;
            }

            return new TimeFrameFavoritesDetailsBinding((LinearLayout) rootView,
                    detailsTimeframeTitle, detailsViewHeader);
        }
        // Runs only after a break, when id names the missing view; the root view's resources turn
        // it into its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
