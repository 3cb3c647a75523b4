/*
 * Exposes the news list of the live object keyed "news.dashboard" as a ListContainer, so a list
 * reads its size and items straight from the latest response. subscribeToNews sends a change
 * request that limits that response to ten items.
 */
package com.fenvetro.tdmobile.android.ui.dashboard.widgets.news;

import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.model.LiveDataProvider;
import com.fenvetro.tdmobile.android.ui.generic.lists.containers.ListContainer;
import com.fenvetro.tosmobile.api.NewsRequestTO;
import com.fenvetro.tosmobile.api.NewsTO;
import com.fenvetro.tosmobile.model.NewsLO;

public class DashboardNewsDataProvider extends LiveDataProvider<NewsLO>
                                       implements ListContainer<NewsTO> {

    private static final int MAX_NEWS_PER_PAGE = 10;
    private static final String NEWS_LO_ID = "news.dashboard";

    public DashboardNewsDataProvider(TDApplication app) {
        super(NewsLO.getInstance(NEWS_LO_ID), app);
    }

    /**
     * Empty means the current response holds no news items.
     */
    public boolean isEmpty() {
        return size() == 0;
    }

    @Override
    public int size() {
        return liveObject.getResponse().getNews().size();
    }

    @Override
    public NewsTO get(int idx) {
        // Items in the response list are cast to NewsTO, so every entry must be that type.
        NewsTO newsTO = (NewsTO) liveObject.getResponse().getNews().get(idx);
        return newsTO;
    }

    /**
     * Builds a change request from the live object, caps it at MAX_NEWS_PER_PAGE and sends it.
     */
    public void subscribeToNews() {
        NewsRequestTO newsTO = liveObject.newChangeRequest();
        newsTO.setLimit(MAX_NEWS_PER_PAGE);
        sendRequest(newsTO);
    }
}
