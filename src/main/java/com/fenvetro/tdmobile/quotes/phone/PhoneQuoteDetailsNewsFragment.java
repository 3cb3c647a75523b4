/*
 * News page of the phone quote details screen. The news provider comes from the cache in onCreate,
 * a NewsHolder is built for each created view and dropped when the view is destroyed, listeners
 * are registered on page selection and removed on deselection, and the instrument is pushed to the
 * holder both when it loads and when the page is selected.
 */
package com.fenvetro.tdmobile.quotes.phone;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.quotes.details.news.NewsDataProvider;
import com.fenvetro.tdmobile.quotes.QuoteDetailsPageFragment;
import com.fenvetro.tdmobile.quotes.tablet.NewsHolder;
import com.fenvetro.tosmobile.api.InstrumentTO;

public class PhoneQuoteDetailsNewsFragment extends QuoteDetailsPageFragment {

    private NewsDataProvider newsDataProvider;
    private NewsHolder newsHolder;

    @Override
    public String getScreenName() {
        return "News Page";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        newsDataProvider = getProvidersCache().get(NewsDataProvider.class);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.quote_details_news, container, false);
        // A new holder is made for each view, wrapping that view and the provider fetched in
        // onCreate.
        newsHolder = new NewsHolder(view, newsDataProvider);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The holder lives only as long as the view; the callbacks below dereference it, so they
        // rely on running while a view exists.
        newsHolder = null;
    }

    @Override
    public void onInstrumentLoaded(InstrumentTO instrument) {
        super.onInstrumentLoaded(instrument);
        newsHolder.setInstrument(instrument);
    }

    @Override
    public void onPageDeselected() {
        super.onPageDeselected();
        // Listeners stay attached only while this page is the selected one.
        newsHolder.unregisterListeners();
    }

    @Override
    public void onPageSelected() {
        super.onPageSelected();
        newsHolder.registerListeners();
        // Re-applies the current instrument after the listeners are registered, each time the page
        // is selected.
        newsHolder.setInstrument(getInstrument());
    }
}
