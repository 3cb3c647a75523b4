/*
 * Exposes the shared news-headers live object, fetched under a fixed id, as an indexable list for
 * list adapters, and sends the request that fills it for one symbol. size and get read the live
 * object's current news list on every call, so they reflect whatever the latest response stored;
 * the list holds a symbol's headers only after subscribeToNews has sent its request.
 */
package com.fenvetro.tdmobile.android.ui.quotes.details.news;

import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.model.LiveDataProvider;
import com.fenvetro.tdmobile.android.ui.generic.lists.containers.ListContainer;
import com.fenvetro.tosmobile.api.NewsHeaderTO;
import com.fenvetro.tosmobile.api.NewsHeadersRequestTO;
import com.fenvetro.tosmobile.model.NewsHeadersLO;

/**
 * Provider for LiveObject with list of news for specified instrument
 */
public class NewsDataProvider extends LiveDataProvider<NewsHeadersLO> implements ListContainer<NewsHeaderTO> {

    /**
     * Caps each request at 50 headers; no later pages are requested here.
     */
    private static final int MAX_NEWS_PER_PAGE = 50;

    private static final String NEWS_LO_ID = "news";

    public NewsDataProvider(TDApplication app) {
        super(NewsHeadersLO.getInstance(NEWS_LO_ID), app);
    }

    @Override
    public int size() {
        return liveObject.getNewsHeaders().getNews().size();
    }

    @Override
    public NewsHeaderTO get(int position) {
        return liveObject.getNewsHeaders().getNews().get(position);
    }

    public void subscribeToNews(String symbol) {

        // The request comes from the live object itself, so the response is delivered into the
        // same object that size and get read.
        NewsHeadersRequestTO requestTO = liveObject.newNewsHeadersRequest();
        requestTO.setLimit(MAX_NEWS_PER_PAGE);
        requestTO.setSymbol(symbol);
        sendRequest(requestTO);
    }
}
