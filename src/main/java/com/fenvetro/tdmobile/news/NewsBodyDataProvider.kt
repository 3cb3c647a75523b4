package com.fenvetro.tdmobile.news

import com.fenvetro.mobtr.api.ChangeRequest
import com.fenvetro.tdmobile.android.app.TDApplication
import com.fenvetro.tdmobile.android.model.LiveDataProvider
import com.fenvetro.tdmobile.android.model.awaitData
import com.fenvetro.tosmobile.api.NewsBodyRequestTO
import com.fenvetro.tosmobile.api.NewsBodyResponseTO
import com.fenvetro.tosmobile.model.NewsBodyLO

/**
 * LiveObject [NewsBodyLO] provider
 */
class NewsBodyDataProvider(application: TDApplication) :
    LiveDataProvider<NewsBodyLO>(NewsBodyLO.getInstance(LIVE_OBJECT_ID), application) {

    /**
     * Requests news body and suspends until response received
     *
     * @param newsCode news item code to query data
     * @return response with news body details
     */
    suspend fun awaitData(newsCode: String): NewsBodyResponseTO =
        awaitData(NewsBodyRequestBuilder(newsCode))!!

    /**
     * Returns latest news details from LO
     */
    val newsText: NewsBodyResponseTO get() = liveObject.newsBody

    /**
     * Sends request for news body
     *
     * @param newsCode news item code to query data
     */
    fun requestNewsBody(newsCode: String) {
        // Sent as non-repeatable, so this request is not re-sent automatically.
        sendRequest(NewsBodyRequestBuilder(newsCode), false)
    }

    /**
     * Each request carries one news code, written onto the request that the live object creates.
     */
    class NewsBodyRequestBuilder(val newsCode: String) :
        ChangeRequestBuilder<NewsBodyLO> {

        override fun buildRequest(liveObject: NewsBodyLO): ChangeRequest = liveObject
            .newNewsBodyRequest()
            .also { request: NewsBodyRequestTO -> request.code = newsCode }
    }

    companion object {
        /**
         * Id that selects the shared NewsBodyLO instance; every provider built with it uses the
         * same live object.
         */
        private const val LIVE_OBJECT_ID = "news_body"
    }
}
