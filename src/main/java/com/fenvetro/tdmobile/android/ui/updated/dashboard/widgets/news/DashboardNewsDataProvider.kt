/*
 * Exposes news headers from a shared live news object as a positional list. subscribeToNews asks
 * for up to ten items. get and size read whatever response the object last holds, giving null or 0
 * before one arrives.
 */
package com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.news

import com.fenvetro.tdmobile.android.app.TDApplication
import com.fenvetro.tdmobile.android.model.LiveDataProvider
import com.fenvetro.tdmobile.android.ui.generic.lists.containers.ListContainer
import com.fenvetro.tosmobile.api.NewsHeaderTO
import com.fenvetro.tosmobile.api.NewsTO
import com.fenvetro.tosmobile.model.NewsLO

class DashboardNewsDataProvider(application: TDApplication?) : LiveDataProvider<NewsLO>(
    NewsLO.getInstance(NEWS_LO_ID),
    application
), ListContainer<NewsHeaderTO> {

    override fun get(position: Int): NewsHeaderTO? {
        // Each call takes a fresh snapshot, and position must be below size() or List.get throws.
        return getNews()?.get(position)?.header
    }

    fun isEmpty() = size() == 0

    override fun size() = getNews()?.size ?: 0

    fun subscribeToNews() {
        val subscriptionRequest = liveObject.newChangeRequest().apply { limit = MAX_NEWS_PER_PAGE }
        sendRequest(subscriptionRequest)
    }

    private fun getNews(): List<NewsTO>? {
        return liveObject?.response?.news?.toList()
    }

    companion object {
        private const val NEWS_LO_ID = "news.dashboard"
        private const val MAX_NEWS_PER_PAGE = 10
    }
}
