/*
 * Drives the watchlist picker control: it shows the current watchlist's name under a fixed
 * subtitle and reacts to taps on the spinner view. Each tap is reported to the clickstream
 * reporter; on tablets the optional extra click listener runs and then a WatchlistPopup is opened
 * over the spinner, while on phones an event asking to show WatchlistSelectorActivity is published
 * on the UI event bus. The holder keeps the popup it last opened so hideWatchlistPopup can dismiss
 * it, and setMaxAvailableWidth limits the title so it fits beside the spinner's padding and arrow.
 */
package com.fenvetro.tdmobile.quotes;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.generic.GenericViewHolder;
import com.fenvetro.tdmobile.android.ui.quotes.watchlist.WatchlistSelectorActivity;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.dagger.DI;
import com.fenvetro.tdmobile.model.watchlists.WatchlistData;
import com.fenvetro.tdmobile.ui.ShowActivityEvent;
import com.fenratia.thinkorswim.analytics.clickstream.events.AnalyticsTapEvent;

public class WatchlistSpinnerHolder extends GenericViewHolder<WatchlistData> {

    /**
     * Set by showWatchlistPopup and set back to null by hideWatchlistPopup.
     */
    public WatchlistPopup popup;

    public final View spinnerView;
    public final TextView title;

    public View.OnClickListener clickListener;

    @Override
    public void setData(WatchlistData watchlist) {
        // A null watchlist leaves the previous title in place.
        if (watchlist != null) {
            title.setText(watchlist.getName());
        }
    }

    public WatchlistSpinnerHolder(@NonNull View root) {
        this(root, root.getContext());
    }

    public WatchlistSpinnerHolder(@NonNull View root, @NonNull Context context, @Nullable View.OnClickListener clickListener) {
        this(root, context);
        // The delegated constructor has already installed the click handler, which reads this
        // field at click time, so assigning it afterwards still takes effect.
        this.clickListener = clickListener;
    }

    public WatchlistSpinnerHolder(@NonNull View root, @NonNull Context context) {
        super(context);
        title = root.findViewById(R.id.spinner_title);
        spinnerView = root.findViewById(R.id.generic_spinner);
        setupSpinner(spinnerView);
    }

    public final void setupSpinner(View spinnerRoot) {
        TextView subtitle = spinnerRoot.findViewById(R.id.spinner_subtitle);
        subtitle.setText(R.string.watchlist);
        spinnerRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DI.getAppComponent().getClickstreamReporter().buttonTapped(AnalyticsTapEvent.WATCHLIST_SELECT);
                if (UiUtils.isTablet(v.getContext())) {
                    if (clickListener != null) {
                        clickListener.onClick(v);
                    }
                    // The extra listener runs first, then the popup is opened either way.
                    showWatchlistPopup(v);
                } else {
                    // On phones the selector opens as its own screen instead of a popup.
                    ShowActivityEvent event = new ShowActivityEvent(WatchlistSelectorActivity.class);
                    getUiEventBus().publishEvent(event);
                }
            }
        });
    }

    public View getSpinnerView() {
        return spinnerView;
    }

    public void hideWatchlistPopup() {
        if (popup != null) {
            popup.dismiss();
            // Cleared so a later call does not dismiss the same popup twice.
            popup = null;
        }
    }

    public void setEnabled(boolean enabled) {
        spinnerView.setEnabled(enabled);
    }

    public void setMaxAvailableWidth(int maxAvailableWidth) {
        View captureArea = spinnerView.findViewById(R.id.capture_area);
        ImageView imageView = spinnerView.findViewById(R.id.arrow_button);
        Drawable drawable = imageView.getDrawable();
        // A missing arrow drawable counts as zero width.
        int arrowWidth = drawable != null ? drawable.getIntrinsicWidth() : 0;
        int padding = spinnerView.getPaddingLeft() + spinnerView.getPaddingRight() + arrowWidth
                + captureArea.getPaddingLeft() + captureArea.getPaddingRight();
        // Example: spinner padding 8 and 8, arrow 24, capture area padding 4 and 4 sum to 48, so
        // an available width of 300 gives a title max width of 252.
        title.setMaxWidth(maxAvailableWidth - padding);
    }

    public void showWatchlistPopup(View spinnerView) {
        popup = new WatchlistPopup(getContext());
        // showAsDropDown places the popup below the anchor, so a y offset of minus the anchor's
        // height moves its top up to the spinner's top, covering it.
        popup.showAsDropDown(spinnerView, 0, -spinnerView.getHeight());
    }
}
