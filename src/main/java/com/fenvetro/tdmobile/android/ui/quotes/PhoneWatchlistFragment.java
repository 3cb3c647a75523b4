/*
 * Provides the phone watchlist screen on top of the shared watchlist base fragment, supplying its
 * layout, table view holder and toolbar spinner as overrides. The spinner is placed in the toolbar
 * as a custom view whose id is kept in customViewId and removed again when the view is destroyed.
 * The options menu depends on the selected watchlist and is rebuilt when the watchlist changes.
 * Edit and search taps report a clickstream event and publish an event on the UI bus, and resume
 * and pause publish the fullscreen opened and closed events.
 */
package com.fenvetro.tdmobile.android.ui.quotes;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.dagger.DI;
import com.fenvetro.tdmobile.model.watchlists.WatchlistData;
import com.fenvetro.tdmobile.quotes.BaseWatchlistWithHelpAssistanceFragment;
import com.fenvetro.tdmobile.quotes.WatchlistSpinnerHolder;
import com.fenvetro.tdmobile.quotes.WatchlistTableStickyViewHolder;
import com.fenvetro.tdmobile.quotes.WatchlistViewHolder;
import com.fenvetro.tdmobile.quotes.editor.ShowEditWatchlistEvent;
import com.fenratia.thinkorswim.analytics.clickstream.events.AnalyticsTapEvent;

public class PhoneWatchlistFragment extends BaseWatchlistWithHelpAssistanceFragment {
    /**
     * Holds the id returned by setCustomView in createWatchlistSpinnerHolder; onDestroyView passes
     * it back for removal, so it must name the spinner view that was added.
     */
    public int customViewId;

    @Override
    public CharSequence getActionBarTitle() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.quotes_fragment;
    }

    @Override
    public String getScreenName() {
        return "Quotes List";
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        setupContentView(savedInstanceState);
        return v;
    }

    @Override
    public void onDestroyView() {
        // The spinner sits in the toolbar holder, not in this fragment's own view, so it is
        // removed by the id saved when it was added.
        getToolbarHolder().removeCustomView(customViewId);
        super.onDestroyView();
    }

    @Override
    public WatchlistViewHolder createViewHolder() {
        return new WatchlistTableStickyViewHolder(getActivity(), false);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Edit appears only when data is loaded and the selected watchlist is editable; search is
        // inflated in every case.
        if (watchlistModel.isDataAvailable() && watchlistModel.getSelectedWatchlist().isEditable()) {
            inflater.inflate(R.menu.edit, menu);
        }
        inflater.inflate(R.menu.menu_search, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_edit) {
            DI.getAppComponent().getClickstreamReporter().buttonTapped(AnalyticsTapEvent.WATCHLIST_EDIT);
            getUiEventBus().publishEvent(ShowEditWatchlistEvent.eventForEditing(getContext()));
            return true;
        } else if (item.getItemId() == R.id.menu_search && getActivity() != null) {
            DI.getAppComponent().getClickstreamReporter().buttonTapped(AnalyticsTapEvent.HEADER_SEARCH_WATCHLIST);
            TDApplication.get(getActivity()).getUiEventBus().publishEvent(ShowQuickQuoteEvent.INSTANCE);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public WatchlistSpinnerHolder createWatchlistSpinnerHolder(View parent) {
        customViewId = getToolbarHolder().setCustomView(R.layout.generic_spinner,
                new Toolbar.LayoutParams(Toolbar.LayoutParams.WRAP_CONTENT, Toolbar.LayoutParams.MATCH_PARENT));
        return new WatchlistSpinnerHolder(getToolbarHolder().getCustomView(), parent.getContext());
    }

    @Override
    public void onWatchlistChanged(WatchlistData watchlist) {
        super.onWatchlistChanged(watchlist);
        // Invalidating the menu reruns onCreateOptionsMenu, so the edit item follows the new
        // watchlist's editability.
        getActivity().supportInvalidateOptionsMenu();
    }

    @Override
    public void onPause() {
        super.onPause();
        publishFullscreenClosed();
    }

    @Override
    public void onResume() {
        publishFullscreenOpened();
        super.onResume();
    }

    public final void publishFullscreenClosed() {
        getUiEventBus().publishEvent(FullscreenWatchlistEvent.createForClosed());
    }

    public final void publishFullscreenOpened() {
        getUiEventBus().publishEvent(FullscreenWatchlistEvent.createForOpened());
    }
}
