/*
 * Narrow side watchlist panel with an expand button. On a tablet, expanding starts
 * TabletWatchlistActivity with a scale-up animation from this view; on other devices it publishes
 * ShowQuotesEvent. Off tablets, while resumed, the fragment listens for fullscreen watchlist
 * events: it freezes updates and saves the scroll position when fullscreen opens, then unfreezes
 * and scrolls back when it closes. The action bar and screen tracking hooks do nothing.
 */
package com.fenvetro.tdmobile.quotes;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventListener;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventType;
import com.fenvetro.tdmobile.android.ui.quotes.FullscreenWatchlistEvent;
import com.fenvetro.tdmobile.android.ui.quotes.ShowQuotesEvent;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.quotes.fullscreen.TabletWatchlistActivity;

public class SideWatchlistFragment extends BaseWatchlistFragment {

    /**
     * Kept in a field so that the same listener instance is subscribed in onResume and
     * unsubscribed in onPause.
     */
    public final UiEventListener fullscreenListener = (UiEventListener<FullscreenWatchlistEvent>) this::onFullscreenWatchlistEvent;

    @Override
    public WatchlistViewHolder createViewHolder() {
        return new SideWatchlistViewHolder(getActivity());
    }

    @NonNull
    @Override
    public WatchlistSpinnerHolder createWatchlistSpinnerHolder(View spinnerLayout) {
        WatchlistSpinnerHolder holder = super.createWatchlistSpinnerHolder(spinnerLayout);
        // The spinner gets the panel width minus the expand button's width: for example, 300 px
        // minus 48 px leaves 252 px.
        holder.setMaxAvailableWidth(getResources().getDimensionPixelOffset(R.dimen.watchlist_width)
                - getResources().getDimensionPixelOffset(R.dimen.expand_watchlist_button_width));
        return holder;
    }

    @Override
    public int getLayoutId() {
        return R.layout.side_watchlist_fragment;
    }

    @Override
    public String getScreenName() {
        return null;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        view.findViewById(R.id.expand_watchlist).setOnClickListener(view1 -> {onExpandButtonClick(view1);});
        // Runs after the expand button's listener is attached, on the view built by the
        // superclass.
        setupContentView(savedInstanceState);
        return view;
    }

    private void onExpandButtonClick(View view) {
        onExpandWLClick();
    }

    public void onExpandWLClick() {
        if (UiUtils.isTablet(getActivity())) {
            openTabletWatchlist();
        } else {
            getUiEventBus().publishEvent(ShowQuotesEvent.INSTANCE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with onResume, so each resume adds exactly one subscription and each pause
        // removes it. Tablets never subscribe.
        if (!UiUtils.isTablet(requireActivity())) {
            getUiEventBus().unsubscribe(UiEventType.FULLSCREEN_WATCHLIST, fullscreenListener);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!UiUtils.isTablet(requireActivity())) {
            getUiEventBus().subscribe(UiEventType.FULLSCREEN_WATCHLIST, fullscreenListener);
        }
    }

    public final Intent createTabletWatchlistIntent() {
        Intent intent = new Intent(getActivity(), TabletWatchlistActivity.class);
        // With SINGLE_TOP, an instance already at the top of the task is reused instead of a
        // second one being stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        return intent;
    }

    @Override
    public void setActionBarState() {
        // nothing to do
    }

    @Override
    public void trackOpenedScreen() {
        // nothing to do
    }

    @Override
    public void trackScreen() {
        // nothing to do
    }

    public final boolean onFullscreenWatchlistEvent(FullscreenWatchlistEvent event) {
        // While fullscreen is open, list updates are frozen and the scroll position is saved.
        // Closing unfreezes the list and restores that position.
        if (event.isOpened()) {
            watchlistViewHolder.lockUpdates();
            watchlistViewHolder.saveScrollPosition();
        } else {
            watchlistViewHolder.unlockUpdates();
            watchlistViewHolder.scrollToPreviousPosition();
        }
        return false;
    }

    public final void openTabletWatchlist() {
        // The animation grows from the view's own bounds, from its top-left corner (0, 0) to its
        // full width and height. It needs the view to exist, so this only works after
        // onCreateView.
        ActivityOptions options = ActivityOptions.makeScaleUpAnimation(getView(), 0, 0, getView().getWidth(),
                getView().getHeight());
        getActivity().startActivity(createTabletWatchlistIntent(), options.toBundle());
    }

}
