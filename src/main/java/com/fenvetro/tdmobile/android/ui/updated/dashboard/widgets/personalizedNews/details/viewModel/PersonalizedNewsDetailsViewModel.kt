/*
 * Builds the item list for a news details screen by joining news headers from one of three sources
 * with live quote data, and exposes that list along with a progress flag and back-navigation
 * events. NewsLiveData's onActive and onInactive attach and detach observers on the header and
 * quote sources, and both observers funnel into newData, which rebuilds every item through
 * buildNewsItems and posts the result. Headers are cached in newsHeaders after their first
 * non-null delivery, while each quote change triggers a rebuild. The expanded-state setters
 * rewrite flags on the current list without refetching, and the on* handlers send clickstream
 * events that depend on the data source.
 */
package com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.personalizedNews.details.viewModel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.fenvetro.tdmobile.android.app.TDApplication
import com.fenvetro.tdmobile.android.ui.generic.mvvm.viewmodel.MvvmViewModel
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.personalizedNews.PersonalizedNewsProvider
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.personalizedNews.RelatedNewsProvider
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.personalizedNews.convertInstrumentsToSymbolItems
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.personalizedNews.details.model.NewsDetailsItem
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.personalizedNews.model.SymbolItem
import com.fenvetro.tdmobile.utils.DateUtils
import com.fenvetro.tdmobile.utils.livedata.Event
import com.fenvetro.tosmobile.api.InstrumentDataTO
import com.fenvetro.tosmobile.api.NewsHeaderTO
import com.fenratia.thinkorswim.analytics.clickstream.ClickstreamReporter
import com.fenratia.thinkorswim.analytics.clickstream.events.AnalyticsTapEvent
import java.io.Serializable

class PersonalizedNewsDetailsViewModel(
    application: TDApplication,
    provider: PersonalizedNewsProvider,
    relatedNewsProvider: RelatedNewsProvider,
    private val clickstreamReporter: ClickstreamReporter,
    private val dataSource: DataSource
) : MvvmViewModel(application) {
    private val newsLiveData = NewsLiveData()
    private val progressLiveData = MutableLiveData<Boolean>()

    val news: LiveData<List<NewsDetailsItem>?> = newsLiveData
    val progress: LiveData<Boolean> = progressLiveData

    private val navigationCommandsLiveData = MutableLiveData<Event<NewsBodyViewModel.NavigationCommand>>()
    val navigationCommands: LiveData<Event<NewsBodyViewModel.NavigationCommand>> = navigationCommandsLiveData

    private var newsHeaders: MutableList<NewsHeaderTO>? = null
    /**
     * The source is fixed at construction from dataSource; RelatedNews gets a new LiveData keyed
     * by its newsId, while the other two share the provider's feeds.
     */
    private val newsSource = when (dataSource) {
        is DataSource.SymbolNews -> provider.allSymbolNews
        is DataSource.IndustryNews -> provider.allIndustryNews
        is DataSource.RelatedNews -> relatedNewsProvider.createRelatedNewsLiveData(dataSource.newsId)
    }

    private val quotesSource = provider.allQuotes

    /**
     * Every quote emission rebuilds all items from the cached headers, so prices and colors follow
     * the latest quotes.
     */
    private val quotesObserver = Observer<List<InstrumentDataTO>> { newData() }
    val observerQuotes: Observer<List<InstrumentDataTO>> = quotesObserver

    private var expandedSymbolsId: String? = null
    private var expandedIndustriesId: String? = null



    fun addNewsObserver() {
        newsSource.observeForever(newsObserver)
    }

    fun removeNewsObserver() {
        newsSource.removeObserver(newsObserver)
    }

    fun addQuotesObserver() {
        quotesSource.observeForever(quotesObserver)
    }

    fun removeQuotesObserver() {
        quotesSource.removeObserver(quotesObserver)
    }

    private fun hideProgress() {
        progressLiveData.value = false
    }


    // News headers are taken once; the observer detaches itself after the first delivery
    private val newsObserver = Observer<List<NewsHeaderTO>> { news ->
        newsHeaders = news?.toMutableList()
        // Rebuilding before detaching publishes the first batch; once a non-null list is cached,
        // NewsLiveData.onActive no longer re-attaches this observer.
        newData()
        removeNewsObserver()
    }

    fun setExpandedSymbolsId(id: String?) {
        expandedSymbolsId = id
        updateExpandedState()
    }

    fun setExpandedIndustriesId(id: String?) {
        expandedIndustriesId = id
        updateExpandedState()
    }

    fun clearExpandedIds() {
        expandedSymbolsId = null
        expandedIndustriesId = null
        updateExpandedState()
    }

    /**
     * Both flags are recomputed on every item from the current ids, so at most one item per kind
     * is expanded; with expandedSymbolsId "a", items "a" and "b" get symbolsExpanded true and
     * false. Nothing happens until a list has been set, and the update is posted asynchronously.
     */
    fun updateExpandedState() {
        newsLiveData.value?.toMutableList()?.apply {
            val iterator = listIterator()
            while (iterator.hasNext()) {
                val oldValue = iterator.next()
                iterator.set(
                    oldValue.copy(
                        symbolsExpanded = expandedSymbolsId == oldValue.id,
                        industriesExpanded = expandedIndustriesId == oldValue.id
                    )
                )
            }
        }?.let {
            newsLiveData.postValue(it)
        }
    }

    /**
     * Posts null while no headers have arrived, and progress is hidden in either case; missing
     * quotes count as an empty list, so items are still built without prices.
     */
    fun newData() {
        newsLiveData.postValue(newsHeaders?.let { headers ->
            val quotes = quotesSource.value ?: listOf()
            buildNewsItems(headers, quotes, getApplication())
        })
        hideProgress()
    }

    fun buildNewsItems(
        headers: kotlin.collections.List<NewsHeaderTO>,
        quotes: kotlin.collections.List<InstrumentDataTO>,
        context: Context
    ): List<NewsDetailsItem> {
        // Theme colors passed to convertInstrumentsToSymbolItems for coloring symbol items.
        val colorResourceHolder = ThemeManager.getColorChangeHolder(context)
        // Lookup of quotes by symbol; if two quotes share a symbol, associateBy keeps the last
        // one.
        val quotesSymbolsMap = quotes.associateBy { it.instrument.symbol }

        // One item per header, in header order; the expanded flags are taken from the current ids
        // so that a rebuild keeps what the user had open.
        return headers.map { header ->
            NewsDetailsItem(
                id = header.code,
                title = header.title,
                time = DateUtils.getFormattedDateTime(header.time),
                symbols = when (dataSource) {
                    is DataSource.RelatedNews -> listOf()
                    else -> header.instruments.filter { it.symbol.isNotEmpty() }.convertInstrumentsToSymbolItems(
                        quotesSymbolsMap,
                        colorResourceHolder!!
                    )
                },
                industries = when (dataSource) {
                    is DataSource.IndustryNews -> header.industries.map {
                        // Only industry news shows industries; each entry is built from the
                        // sector, and distinctBy on code collapses duplicates.
                        SymbolItem(
                            it.sector,
                            null,
                            color = android.R.attr.textColorPrimary
                        )
                    }.distinctBy { it.code }
                    else -> listOf()
                },
                source = header.source,
                symbolsExpanded = header.code == expandedSymbolsId,
                industriesExpanded = header.code == expandedIndustriesId
            )
        }
    }

    fun onBackClicked() {
        // Set with setValue rather than postValue, so this must run on the main thread; the Event
        // wrapper lets observers consume the command once.
        navigationCommandsLiveData.value = Event(NewsBodyViewModel.NavigationCommand.NavigateBack)
        when (dataSource) {
            is DataSource.RelatedNews -> {
                trackRelatedBack()
            }
            else -> {}
        }
    }

    fun onNextItemSelected() {
        trackNext(dataSource)
    }

    fun onPreviousItemSelected() {
        trackPrevious(dataSource)
    }

    /**
     * The article-closed event is reported for symbol and industry news only, never for related
     * news.
     */
    fun onScreenDestroyed() {
        when (dataSource) {
            is DataSource.SymbolNews,
            is DataSource.IndustryNews -> {
                trackArticleClosed()
            }
            else -> {}
        }
    }

    /**
     * Ties source subscriptions to whether the list has active observers, so no feeds are watched
     * while the screen is not observing.
     */
    inner class NewsLiveData : MutableLiveData<List<NewsDetailsItem>?>() {
        override fun onActive() {
            // The header observer is re-attached only while nothing has been cached yet, keeping
            // the headers a one-time fetch.
            if (newsHeaders == null) {
                addNewsObserver()
            }
            // Related news items always get empty symbol lists, so quotes would not change them
            // and are not observed.
            when (dataSource) {
                is DataSource.RelatedNews -> {
                    // Do nothing
                }
                else -> {
                    addQuotesObserver()
                }
            }
        }

        override fun onInactive() {
            // Removing an already-detached observer is harmless, so this runs unconditionally.
            removeNewsObserver()
            when (dataSource) {
                is DataSource.RelatedNews -> {
                    // Do nothing
                }
                else -> {
                    removeQuotesObserver()
                }
            }
        }
    }


    /**
     * The source variant picks the header feed, the item content and the analytics events;
     * RelatedNews carries the id of the article whose related news is loaded.
     */
    sealed class DataSource : Serializable {
        object SymbolNews : DataSource()
        object IndustryNews : DataSource()
        data class RelatedNews(val newsId: String) : DataSource()
    }


    //region analytics
    fun trackArticleClosed() {
        clickstreamReporter.buttonTapped(AnalyticsTapEvent.PORTFOLIO_NEWS_DETAILS_ARTICLE_CLOSED)
    }

    fun trackRelatedBack() {
        clickstreamReporter.buttonTapped(AnalyticsTapEvent.RELATED_NEWS_BACK)
    }

    /**
     * The parameter shadows the property; callers in this class pass the view model's own
     * dataSource.
     */
    fun trackNext(dataSource: DataSource) {
        if (dataSource is DataSource.RelatedNews) {
            clickstreamReporter.buttonTapped(AnalyticsTapEvent.RELATED_NEWS_NEXT_ARTICLE)
        } else {
            clickstreamReporter.buttonTapped(AnalyticsTapEvent.PORTFOLIO_NEWS_DETAILS_NEXT_ARTICLE)
        }
    }

    fun trackPrevious(dataSource: DataSource) {
        if (dataSource is DataSource.RelatedNews) {
            clickstreamReporter.buttonTapped(AnalyticsTapEvent.RELATED_NEWS_PREVIOUS_ARTICLE)
        } else {
            clickstreamReporter.buttonTapped(AnalyticsTapEvent.PORTFOLIO_NEWS_DETAILS_PREVIOUS_ARTICLE)
        }
    }
}
//endregion
