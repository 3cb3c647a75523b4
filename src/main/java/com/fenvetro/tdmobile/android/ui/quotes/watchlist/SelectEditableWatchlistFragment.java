/*
 * Lists the user's personal watchlists that accept symbols and adds the symbols passed in the
 * arguments to the one tapped, with those symbols shown as the subtitle. If watchlist categories
 * are not loaded yet, it shows progress and fills the list once on the first watchlist-list
 * change. A tap marks the watchlist as selected, hands the symbols to QuotesDataProvider and
 * publishes a close event.
 */
package com.fenvetro.tdmobile.android.ui.quotes.watchlist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.Nullable;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.model.WatchlistModelListenerTemplate;
import com.fenvetro.tdmobile.android.ui.events.CloseFragmentEvent;
import com.fenvetro.tdmobile.android.ui.generic.GenericListFragment;
import com.fenvetro.tdmobile.model.watchlists.WatchlistData;
import com.fenvetro.tdmobile.model.watchlists.WatchlistModel;
import com.fenvetro.tdmobile.quotes.QuotesDataProvider;

import java.util.Arrays;
import java.util.Collection;

public class SelectEditableWatchlistFragment extends GenericListFragment {
    public final WatchlistModel watchlistModel = WatchlistModel.getInstance();
    public EditableWatchlistAdapter watchlistAdapter;
    public String[] symbolsToAdd;
    /**
     * Set only while waiting for the first watchlist load; cleared once it fires or the view is
     * destroyed.
     */
    private WatchlistModelListenerTemplate loadListener;

    public SelectEditableWatchlistFragment() {
        super(R.layout.tree_selector_with_list_view);
    }

    @Override
    public CharSequence getActionBarSubtitle() {
        return buildSymbolsText();
    }

    @Override
    public CharSequence getActionBarTitle() {
        return getString(R.string.select_watchlist_to_add);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        watchlistAdapter = new EditableWatchlistAdapter(getActivity());
        // symbolsToAdd must be non-null, because buildSymbolsText and onItemClick read it without
        // a check.
        symbolsToAdd = EditWatchlistMarshaller.readSymbolsToAdd(getArguments());
        setListAdapter(watchlistAdapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle args) {
        return super.onCreateView(inflater, container, args);
    }

    @Override
    public String getScreenName() {
        return "Add Symbols To";
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        WatchlistListAdapter adapter = (WatchlistListAdapter) parent.getAdapter();
        // Reads from the clicked list's adapter, which holds only editable watchlists.
        WatchlistData watchlistData = adapter.getItem(position);

        watchlistModel.setSelectedID(watchlistData.getIdentificator());
        getProvidersCache().get(QuotesDataProvider.class).addToWatchlist(watchlistData, Arrays.asList(symbolsToAdd));

        getUiEventBus().publishEvent(CloseFragmentEvent.INSTANCE);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Null categories are treated as not yet loaded.
        if (watchlistModel.getCategories() == null) {
            showProgress();
            loadListener = new WatchlistModelListenerTemplate() {
                @Override
                public void listOfWLChanged() {
                    // Removes itself on the first call so populateList runs once; a second call
                    // would append the same watchlists again.
                    watchlistModel.removeListener(this);
                    loadListener = null;
                    populateList();
                }
            };
            watchlistModel.addListener(loadListener);
        } else {
            populateList();
        }
    }

    @Override
    public void onDestroyView() {
        // Drops a still-pending listener so it cannot populate the list or hide progress for a
        // destroyed view.
        if (loadListener != null) {
            watchlistModel.removeListener(loadListener);
            loadListener = null;
        }
        super.onDestroyView();
    }

    public final void populateList() {
        Collection<WatchlistData> personalWatchlists = watchlistModel.getPersonalWatchlists();
        watchlistAdapter.addWatchlistCollection(personalWatchlists);
        hideProgress();
    }

    /**
     * Joins the symbols with a comma and space, e.g. {"A","B","C"} gives "A, B, C" and an empty
     * array gives an empty string.
     */
    public final String buildSymbolsText() {
        StringBuilder builder = new StringBuilder();

        for (int i = 0; i < symbolsToAdd.length; i++) {
            String s = symbolsToAdd[i];
            builder.append(s);
            if (i < symbolsToAdd.length - 1) {
                builder.append(", ");
            }
        }
        return builder.toString();
    }
}
