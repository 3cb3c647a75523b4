/*
 * Research page that shows news for the current instrument through a NewsHolder. The holder is
 * rebuilt with each view and fed from a provider taken from the providers cache. Its listeners
 * follow page selection: they are registered on select or resume and unregistered on deselect or
 * pause.
 */
package com.fenvetro.tdmobile.quotes.phone;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.quotes.details.news.NewsDataProvider;
import com.fenvetro.tdmobile.quotes.QuoteResearchPageFragment;
import com.fenvetro.tdmobile.quotes.tablet.NewsHolder;
import com.fenvetro.tosmobile.api.InstrumentTO;

/**
 * The quote details page with news
 */
public class QuoteDetailsNewsFragment extends QuoteResearchPageFragment {

    /** Name of this quote details screen */
    private static final String SCREEN_NAME = "News Page";

    /** The news data provider. */
    public NewsDataProvider newsDataProvider;
    /** News holder. */
    public NewsHolder newsHolder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Taken once per fragment creation, before any view exists, and shared by every NewsHolder
        // built later.
        newsDataProvider = getProvidersCache().get(NewsDataProvider.class);
    }

    @Override
    public String getScreenName() {
        return SCREEN_NAME;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.quote_details_news, container, false);
        // A new holder is made on each view creation and bound to the freshly inflated layout.
        newsHolder = new NewsHolder(rootView, newsDataProvider);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared after super so no destroyed view is kept.
        newsHolder = null;
    }

    @Override
    public void onInstrumentLoaded(InstrumentTO instrument) {
        super.onInstrumentLoaded(instrument);
        newsHolder.setInstrument(instrument);
    }

    /**
     * Registers the news listeners and sets the current instrument.
     */
    @Override
    public void onPageSelected() {
        super.onPageSelected();
        newsHolder.registerListeners();
        // Sets the instrument again on selection, in case it loaded while the page was not
        // selected.
        newsHolder.setInstrument(getInstrument());
    }

    /**
     * Unregisters the news listeners.
     */
    @Override
    public void onPageDeselected() {
        super.onPageDeselected();
        newsHolder.unregisterListeners();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing counts as leaving the page, so listeners are unregistered even when the page
        // stays selected.
        onPageDeselected();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resuming re-registers the listeners and refreshes the instrument through the same path
        // as page selection.
        onPageSelected();
    }
}
