/*
 * Phone variant of the add-to-watchlist screen, where search results and the watchlist share the
 * screen. The search widget's show and hide callbacks hide and re-show the fragment with id
 * watchlist, and back first closes open results before letting the activity handle it.
 */
package com.fenvetro.tdmobile.quotes.editor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.generic.lists.containers.ListContainer;
import com.fenvetro.tdmobile.android.ui.widget.search.SearchWidget;

public class AddToWatchlistFragmentPhone extends AddToWatchlistFragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Registered after super has built the widget; removed in onDestroyView and when back
        // leaves the screen.
        searchWidget.setOnSearchActivatedListener(showResultsListener);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Must run before super, which nulls searchWidget.
        searchWidget.setOnSearchActivatedListener(null);
        super.onDestroyView();
    }

    @Override
    public boolean onBackPressed() {
        // True means back was consumed by clearing and hiding open results; false deactivates
        // search and lets the host handle back, which in PhoneWatchlistEditorActivity cancels the
        // edit.
        if (searchWidget.isVisibleResults()) {
            searchWidget.searchSymbol(null);
            searchWidget.updateResultsVisibility();
            return true;
        } else {
            searchWidget.setOnSearchActivatedListener(null);
            searchWidget.deactivateSearch();
            return false;
        }
    }

    public final SearchWidget.OnShowResultsListener showResultsListener = new SearchWidget.OnShowResultsListener() {
        @Override
        public void onShowResults() {
            hideWatchlistFragment();
        }


        @Override
        public void onHideResults() {
            showWatchlistFragment();
        }
    };

    public final void showWatchlistFragment() {
        // The adapter's results are replaced with an empty container as the watchlist comes back.
        adapter.setListContainer(ListContainer.emptyInstance());
        FragmentManager fm = getFragmentManager();
        if (fm != null) {
            Fragment watchlistFragment = fm.findFragmentById(R.id.watchlist);
            // A transaction is committed only when the hidden state actually changes, so repeated
            // callbacks do nothing.
            if (watchlistFragment != null && watchlistFragment.isHidden()) {
                getFragmentManager().beginTransaction().show(watchlistFragment).commit();
            }
        }
    }

    public final void hideWatchlistFragment() {
        FragmentManager fm = getFragmentManager();
        if (fm != null) {
            Fragment watchlistFragment = fm.findFragmentById(R.id.watchlist);
            if (watchlistFragment !=null && !watchlistFragment.isHidden()) {
                getFragmentManager().beginTransaction().hide(watchlistFragment).commit();
            }
        }
    }
}
