/*
 * Loads the body of one news story and its related headers, publishes them as NewsBody LiveData,
 * and turns taps on related news into navigation events plus clickstream analytics. requestBody
 * stores the id and asks NewsBodyDataProvider for the body. While newsBody has an active observer,
 * the provider's change listener calls loadNewsBody. That method reads the provider's current
 * text, checks it on an IO thread, and posts either the result or a parse-error message on the
 * main thread. Every published NewsBody goes through updateNewsBody, so the loading, content and
 * error states share one LiveData.
 */
package com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.personalizedNews.details.viewModel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenvetro.mobtr.model.LiveObject
import com.fenvetro.mobtr.model.LiveObjectListener
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.app.TDApplication
import com.fenvetro.tdmobile.android.model.LiveObjectListenerTemplate
import com.fenvetro.tdmobile.android.ui.generic.mvvm.viewmodel.MvvmViewModel
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.personalizedNews.details.model.NewsBody
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.personalizedNews.details.model.RelatedNewsItem
import com.fenvetro.tdmobile.news.NewsBodyDataProvider
import com.fenvetro.tdmobile.utils.DateUtils
import com.fenvetro.tdmobile.utils.livedata.Event
import com.fenvetro.tosmobile.api.NewsBodyResponseTO
import com.fenvetro.tosmobile.api.NewsHeaderTO
import com.fenratia.thinkorswim.Log
import com.fenratia.thinkorswim.analytics.clickstream.ClickstreamReporter
import com.fenratia.thinkorswim.analytics.clickstream.events.AnalyticsTapEvent
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class NewsBodyViewModel(
    private val app: Application,
    private val clickstreamReporter: ClickstreamReporter,
    private val dataSource: PersonalizedNewsDetailsViewModel.DataSource,
) : MvvmViewModel(app as TDApplication) {

    private val navigationCommandData = MutableLiveData<Event<NavigationCommand>>()
    val navigationCommands: LiveData<Event<NavigationCommand>> = navigationCommandData

    private val newsBodyData = NewsBodyLiveData()
    /**
     * Looked up by class in the application's providers cache; this view model only attaches its
     * listener while newsBody is observed.
     */
    private val newsBodyDataProvider: NewsBodyDataProvider = (app as TDApplication).providersCache[NewsBodyDataProvider::class.java]

    var disposable: Disposable? = null

    /**
     * Set only by requestBody; onRelatedNewsItemClicked needs it as the source id for navigation.
     */
    private var newsId: String? = null

    val newsBody: LiveData<NewsBody> get() = newsBodyData

    private val liveObjectListener: LiveObjectListener<*, *> = object : LiveObjectListenerTemplate() {

        override fun dataChanged(data: LiveObject<*, *>?) {
            loadNewsBody()
        }
    }

    private fun loadNewsBody() {
        // Cancels any load still running, so an older result cannot overwrite a newer one.
        dispose()

        val newsText: NewsBodyResponseTO = newsBodyDataProvider.newsText
        // This local id comes from the response's change request code, not from the field set by
        // requestBody.
        val newsId = newsText.changeRequest.code

        // The error check runs on an IO thread, and an error response or a null text goes to the
        // error branch. Both branches run on the main thread, where setting a LiveData value is
        // allowed.
        disposable = Single.fromCallable {
            if (newsText.hasError()) {
                throw IllegalStateException("News response error: ${newsText.error}")
            }
            newsText.text
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ newsBody ->
                updateNewsBody(
                    newsId = newsId,
                    newsBody = newsBody,
                    relatedNews = newsText.relatedHeaders.toRelatedNewsItems(),
                    progress = false
                )
            }, { error ->
                Log.e(TAG, "Can't parse the news", error)
                // On failure the body becomes a localized error text, but the related headers are
                // still shown and loading ends.
                val errorMessage = app.getText(R.string.personalized_news_details_parse_error)
                updateNewsBody(
                    newsId = newsId,
                    newsBody = errorMessage,
                    relatedNews = newsText.relatedHeaders.toRelatedNewsItems(),
                    progress = false
                )
            })
    }

    fun dispose() {
        // A disposable that is already disposed stays in the field; only a live one is disposed
        // and cleared.
        if (disposable != null && !disposable!!.isDisposed) {
            disposable!!.dispose()
            disposable = null
        }
    }

    private fun List<NewsHeaderTO>.toRelatedNewsItems(): List<RelatedNewsItem> {
        return this.map {
            RelatedNewsItem(
                it.code,
                it.title,
                DateUtils.getFormattedDateTime(it.time),
                it.source
            )
        }
    }

    private fun trackRelatedNewsTap(dataSource: PersonalizedNewsDetailsViewModel.DataSource) {
        // Any source other than RelatedNews is reported as the portfolio digest.
        val event =
            if (dataSource is PersonalizedNewsDetailsViewModel.DataSource.RelatedNews)
                AnalyticsTapEvent.RELATED_NEWS_ACTIVATED_FROM_RELATED_NEWS
            else AnalyticsTapEvent.RELATED_NEWS_ACTIVATED_FROM_PORTFOLIO_DIGEST

        clickstreamReporter.buttonTapped(event)
    }

    private fun trackRelatedNewsScroll(dataSource: PersonalizedNewsDetailsViewModel.DataSource) {
        val event =
            if (dataSource is PersonalizedNewsDetailsViewModel.DataSource.RelatedNews)
                AnalyticsTapEvent.RELATED_NEWS_SCROLLED_AT_RELATED_NEWS
            else AnalyticsTapEvent.RELATED_NEWS_SCROLLED_AT_PORTFOLIO_DIGEST

        clickstreamReporter.buttonTapped(event)
    }

    fun updateNewsBody(newsId: String?, newsBody: CharSequence?, relatedNews: List<RelatedNewsItem>, progress: Boolean) {
        Log.d(TAG, "updateNewsBody: newsId=$newsId, relatedNewsCount=${relatedNews.size}")

        newsBodyData.value = NewsBody(
            id = newsId,
            body = newsBody,
            relatedNews = relatedNews,
            loading = progress
        )
    }

    fun onRelatedNewsItemClicked(id: String) {
        // Before requestBody has run there is no source id, so the tap is dropped without
        // navigating or tracking.
        val relatedNewsSourceId = newsId ?: return
        navigationCommandData.value = Event(NavigationCommand.ShowRelatedNewsCommand(id, relatedNewsSourceId))
        trackRelatedNewsTap(dataSource)
    }

    fun onRelatedNewsScrolled() {
        trackRelatedNewsScroll(dataSource)
    }

    fun requestBody(id: String) {
        this.newsId = id
        newsBodyDataProvider.requestNewsBody(id)
    }

    sealed class NavigationCommand {

        data class ShowRelatedNewsCommand(val selectedNewsId: String, val relatedNewsSourceId: String) : NavigationCommand()

        object NavigateBack: NavigationCommand()
    }

    inner class NewsBodyLiveData : MutableLiveData<NewsBody>() {
        override fun onActive() {
            super.onActive()
            newsBodyDataProvider.addListener(liveObjectListener)
            // When the provider already holds current data, it is shown at once. Otherwise a
            // loading state is published, and the listener starts the load when the data changes.
            if (newsBodyDataProvider.isUpToDate) {
                loadNewsBody()
            } else {
                updateNewsBody(
                    newsId = newsBodyDataProvider.newsText?.changeRequest?.code,
                    newsBody = null,
                    relatedNews = emptyList(),
                    progress = true
                )
            }
        }

        override fun onInactive() {
            super.onInactive()
            // Removing the listener while nothing observes stops provider changes from starting
            // loads in the background.
            newsBodyDataProvider.removeListener(liveObjectListener)
        }
    }

    companion object {
        private val TAG = NewsBodyViewModel::class.java.simpleName
    }
}
