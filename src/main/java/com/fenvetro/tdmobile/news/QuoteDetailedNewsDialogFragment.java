/*
 * Detailed news dialog for a quote. It builds its adapter around the news data provider held in
 * the shared providers cache.
 */
package com.fenvetro.tdmobile.news;

import com.fenvetro.tdmobile.android.ui.quotes.details.news.NewsDataProvider;
import com.fenvetro.tdmobile.news.detailed.DetailedNewsDialogFragment;

import unnamed.QuoteNewsProviderAdapter;

public class QuoteDetailedNewsDialogFragment extends DetailedNewsDialogFragment {

    @Override
    public NewsProviderAdapter createNewsProviderAdapter() {
        return new QuoteNewsProviderAdapter(getProvidersCache().get(NewsDataProvider.class));
    }
}
