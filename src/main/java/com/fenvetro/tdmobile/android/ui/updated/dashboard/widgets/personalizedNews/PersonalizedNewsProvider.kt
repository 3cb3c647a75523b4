/*
 * Publishes personalized news headers, portfolio symbols, portfolio sectors and two quote lists as
 * LiveData, and keeps the shared news model subscribed only while some news LiveData is observed.
 * Each source reports its observer state through a callback: the six news sources share a counter
 * that subscribes at once and unsubscribes 5 s after the count reaches zero, while the two quote
 * sources attach or detach a quote listener. Each model update writes headers into the sources for
 * the current mode and then re-subscribes the quote providers with the symbols of those headers.
 * Mode and sorting are kept locally and reach the model only while subscribed.
 */
package com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.personalizedNews

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenvetro.mobtr.model.LiveObject
import com.fenvetro.tdmobile.android.app.TDApplication
import com.fenvetro.tdmobile.android.model.LiveObjectListenerTemplate
import com.fenvetro.tdmobile.dagger.scopes.AppScope
import com.fenvetro.tdmobile.model.news.PersonalizedNewsModel
import com.fenvetro.tdmobile.model.news.PersonalizedNewsModel.NewsMode
import com.fenvetro.tdmobile.model.news.PersonalizedNewsModelListener
import com.fenvetro.tosmobile.api.IndustryTO
import com.fenvetro.tosmobile.api.InstrumentDataTO
import com.fenvetro.tosmobile.api.NewsHeaderTO
import com.fenvetro.tosmobile.api.enums.NewsSortingEnum
import com.fenratia.thinkorswim.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@StabilityInferred(parameters = 0)
@AppScope
class PersonalizedNewsProvider @Inject constructor(application: TDApplication) {

    companion object {

        /**
         * Grace period after the last news source goes inactive; if any source becomes active
         * again within it, the pending unsubscribe is cancelled and the model subscription stays.
         */
        private val NEWS_UNSUBSCRIBE_DELAY_MS = TimeUnit.SECONDS.toMillis(5)
        /**
         * Handed to both quote providers as their unsubscribe timeout.
         */
        private val QUOTES_UNSUBSCRIBE_TIMEOUT_MS = TimeUnit.SECONDS.toMillis(20)
        private val LOG_TAG = PersonalizedNewsProvider::class.java.simpleName
    }

    /**
     * The two providers use different live object ids, so each keeps its own symbol list; every
     * subscribe call replaces that list.
     */
    private val portfolioQuotesProvider =
        PersonalizedNewsQuotesProvider(
            application,
            "personalized_news.symbols.portfolio",
            QUOTES_UNSUBSCRIBE_TIMEOUT_MS
        )

    private val allQuotesProvider = PersonalizedNewsQuotesProvider(
        application,
        "personalized_news.symbols.all",
        QUOTES_UNSUBSCRIBE_TIMEOUT_MS
    )

    private val portfolioQuotesListener = object : LiveObjectListenerTemplate() {
        override fun dataChanged(liveObject: LiveObject<*, *>?) {
            // Callbacks after disablePortfolioQuotes are ignored, and empty lists are skipped so
            // observers keep the last non-empty quotes; while allQuotes is unobserved it also
            // stores these quotes, so a later allQuotes observer starts with them.
            if (portfolioQuotesActive) {
                val quotes = portfolioQuotesProvider.quotes
                if (quotes.isEmpty()) return
                portfolioQuotesSource.value = quotes
                if (!allQuotesActive) {
                    allQuotesSource.value = quotes
                }
            }
        }
    }

    private val allQuotesListener = object : LiveObjectListenerTemplate() {
        override fun dataChanged(liveObject: LiveObject<*, *>?) {
            if (allQuotesActive) {
                val quotes = allQuotesProvider.quotes
                if (quotes.isEmpty()) return
                allQuotesSource.value = quotes
            }
        }
    }

    private fun collectHeaders(model: PersonalizedNewsModel): List<NewsHeaderTO> {
        // Null header items are dropped, so the list can be shorter than numberOfHeaders.
        return (0 until model.numberOfHeaders).mapNotNull { model.getHeaderItem(it) }
    }

    /**
     * MutableLiveData that reports true when its active observer count goes from 0 to 1 and false
     * when it drops back to 0.
     */
    private class StateCallbackLiveData<T>(
        private val onStateChanged: (isActive: Boolean) -> Unit
    ) : MutableLiveData<T>() {

        override fun onActive() = onStateChanged(true)

        override fun onInactive() = onStateChanged(false)
    }

    private val newsModel = PersonalizedNewsModel.getInstance()
    private var sorting: NewsSortingEnum = NewsSortingEnum.TIME
    private var newsMode: NewsMode = NewsMode.SYMBOL
    private val scope = CoroutineScope(Dispatchers.Main)

    /**
     * Counts active news sources. Example: two sources active and one goes inactive, so the count
     * is 1 and nothing changes; when the last one goes inactive the count is 0 and the delayed
     * unsubscribe starts. A source activating later cancels that job, and it re-subscribes only if
     * the job has already run.
     */
    private fun onNewsLiveDataStateChanged(isActive: Boolean) {
        when {
            isActive -> activeNewsSubscribers++
            else -> activeNewsSubscribers--
        }
        Log.d(LOG_TAG, "onNewsLiveDataStateChanged: activeNewsSubscribers=$activeNewsSubscribers")
        if (activeNewsSubscribers > 0) {
            unsubscribeJob?.cancel()
            unsubscribeJob = null
            if (!newsSubscribed) subscribeToNews()
        } else {
            unsubscribeFromNewsDelayed()
        }
    }

    private fun onNewsUpdated() {
        // Updates that arrive before the model has data are ignored, so the sources keep their
        // previous values.
        if (!newsModel.isDataAvailable) return

        val headers = collectHeaders(newsModel)

        Log.d(
            LOG_TAG,
            "onNewsUpdated: isAvailable=${newsModel.isDataAvailable} mode=$newsMode, newsCount=${headers.size}"
        )

        // The "all" and "portfolio" sources get the same header list. In INDUSTRIES mode the
        // industries of every header are gathered, the model keeps those matching the portfolio,
        // and their distinct sector names are published. Other modes publish nothing, but the
        // quote subscriptions below are still refreshed.
        when (newsMode) {
            NewsMode.SYMBOL -> {
                allSymbolNewsSource.value = headers
                portfolioSymbolNewsSource.value = headers
                portfolioSymbolsSource.value = newsModel.allHeaderPortfolioSymbols
            }
            NewsMode.INDUSTRIES -> {
                allIndustryNewsSource.value = headers
                portfolioIndustryNewsSource.value = headers
                val industries = mutableListOf<IndustryTO>()
                headers.forEach { header ->
                    industries.addAll(header.industries)
                }
                portfolioSectorsSource.value = newsModel
                    .filterByPortfolioIndustries(industries)
                    .map { it.sector }
                    .toSet()
            }
            else -> {
            }
        }

        // Not forced, so all-symbol quotes are re-subscribed only if an "all" news source is also
        // observed.
        updateAllQuotesSubscription(false)
        updatePortfolioQuotesSubscription()
    }

    // sources

    private val allSymbolNewsSource =
        StateCallbackLiveData<List<NewsHeaderTO>> { isActive ->
            allSymbolNewsActive = isActive
            // The flag set above is read by updateAllQuotesSubscription.
            onNewsLiveDataStateChanged(isActive)
        }

    private val allIndustryNewsSource =
        StateCallbackLiveData<List<NewsHeaderTO>> { isActive ->
            allIndustryNewsActive = isActive
            onNewsLiveDataStateChanged(isActive)
        }

    /**
     * The portfolio sources set no flag; they only feed the news subscriber counter.
     */
    private val portfolioSymbolNewsSource =
        StateCallbackLiveData<List<NewsHeaderTO>> { isActive ->
            onNewsLiveDataStateChanged(isActive)
        }

    private val portfolioIndustryNewsSource =
        StateCallbackLiveData<List<NewsHeaderTO>> { isActive ->
            onNewsLiveDataStateChanged(isActive)
        }

    private val portfolioSymbolsSource =
        StateCallbackLiveData<Set<String>> { isActive ->
            onNewsLiveDataStateChanged(isActive)
        }

    private val portfolioSectorsSource =
        StateCallbackLiveData<Set<String>> { isActive ->
            onNewsLiveDataStateChanged(isActive)
        }

    /**
     * Going inactive only clears the flag and removes the listener; the provider's symbol
     * subscription is left as it is.
     */
    private val portfolioQuotesSource =
        StateCallbackLiveData<List<InstrumentDataTO>> { isActive ->
            when {
                isActive -> enablePortfolioQuotes()
                else -> disablePortfolioQuotes()
            }
        }

    private val allQuotesSource =
        StateCallbackLiveData<List<InstrumentDataTO>> { isActive ->
            when {
                isActive -> enableAllQuotes()
                else -> disableAllQuotes()
            }
        }

    val allSymbolNews: LiveData<List<NewsHeaderTO>> = allSymbolNewsSource

    val allIndustryNews: LiveData<List<NewsHeaderTO>> = allIndustryNewsSource

    val portfolioSymbolNews: LiveData<List<NewsHeaderTO>> = portfolioSymbolNewsSource

    val portfolioIndustryNews: LiveData<List<NewsHeaderTO>> = portfolioIndustryNewsSource

    val portfolioSymbols: LiveData<Set<String>> = portfolioSymbolsSource

    val portfolioSectors: LiveData<Set<String>> = portfolioSectorsSource

    val portfolioQuotes: LiveData<List<InstrumentDataTO>> = portfolioQuotesSource

    val allQuotes: LiveData<List<InstrumentDataTO>> = allQuotesSource

    /**
     * A single instance is kept so that removeListener gets the same object that addListener got.
     */
    private val modelListener = PersonalizedNewsModelListener { onNewsUpdated() }

    /**
     * These fields are changed only from LiveData callbacks and coroutines on Dispatchers.Main.
     */
    private var activeNewsSubscribers = 0
    private var portfolioQuotesActive = false
    private var allQuotesActive = false
    private var allSymbolNewsActive = false
    private var allIndustryNewsActive = false
    private var newsSubscribed = false
    /**
     * Pending delayed unsubscribe; it is cancelled and cleared whenever a news source becomes
     * active.
     */
    private var unsubscribeJob: Job? = null

    private fun subscribeToNews() {
        Log.d(
            LOG_TAG,
            "subscribeToNews: lastActiveMode=$newsMode, sorting=$sorting"
        )
        // Sends the mode and sorting that setMode and setSorting stored while unsubscribed.
        newsModel.addListener(modelListener)
        newsModel.newsMode = newsMode
        newsModel.sorting = sorting
        newsSubscribed = true
    }

    private fun enablePortfolioQuotes() {
        portfolioQuotesActive = true
        portfolioQuotesProvider.addListener(portfolioQuotesListener)
        updatePortfolioQuotesSubscription()
    }

    private fun enableAllQuotes() {
        allQuotesActive = true
        allQuotesProvider.addListener(allQuotesListener)
        // Forced, so quotes for the current header symbols are requested even when no "all" news
        // source is observed.
        updateAllQuotesSubscription(true)
    }

    private fun unsubscribeFromNews() {
        Log.d(LOG_TAG, "unsubscribeFromNews:")
        // Only the model is set to INACTIVE; the newsMode field keeps the last mode, so the next
        // subscribeToNews restores it.
        newsModel.newsMode = NewsMode.INACTIVE
        newsModel.removeListener(modelListener)
        newsSubscribed = false
    }

    private fun unsubscribeFromNewsDelayed() {
        Log.d(LOG_TAG, "unsubscribeFromNewsDelayed:")
        unsubscribeJob?.cancel()
        // Any earlier countdown is cancelled, so only one delayed unsubscribe can be pending, and
        // it restarts on each call.
        unsubscribeJob = scope.launch {
            delay(NEWS_UNSUBSCRIBE_DELAY_MS)
            unsubscribeFromNews()
        }
    }

    private fun disablePortfolioQuotes() {
        portfolioQuotesActive = false
        portfolioQuotesProvider.removeListener(portfolioQuotesListener)
    }

    private fun disableAllQuotes() {
        allQuotesActive = false
        allQuotesProvider.removeListener(allQuotesListener)
    }

    private fun updateAllQuotesSubscription(force: Boolean) {
        // Example: allQuotesActive is true, force is false and neither "all" news source is
        // observed, so the method returns without subscribing.
        val shouldUpdate = allQuotesActive && (force || allSymbolNewsActive || allIndustryNewsActive)
        if (!shouldUpdate) return

        val headers = collectHeaders(newsModel)
        Log.d(
            LOG_TAG,
            "updateAllQuotesSubscription: isAvailable=${newsModel.isDataAvailable} mode=$newsMode, newsCount=${headers.size}"
        )
        allQuotesProvider.subscribe(newsModel.allHeaderSymbols)
    }

    private fun updatePortfolioQuotesSubscription() {
        if (portfolioQuotesActive) {
            portfolioQuotesProvider.subscribe(newsModel.allHeaderPortfolioSymbols)
        }
    }

    fun setMode(mode: NewsMode) {
        // The mode is also stored when it is unchanged but not subscribed; sorting is sent again
        // together with the mode.
        if ((newsMode != mode) || !newsSubscribed) {
            Log.d(LOG_TAG, "setMode: $mode, isNewsSubscribed=$newsSubscribed")
            newsMode = mode
            if (newsSubscribed) {
                newsModel.newsMode = mode
                newsModel.sorting = sorting
            }
        }
    }

    /**
     * An unchanged sorting is ignored; while unsubscribed, the value is only stored until
     * subscribeToNews.
     */
    fun setSorting(sorting: NewsSortingEnum) {
        if (this.sorting != sorting) {
            Log.d(LOG_TAG, "setSorting: $sorting, isNewsSubscribed=$newsSubscribed")
            this.sorting = sorting
            if (newsSubscribed) {
                newsModel.sorting = sorting
            }
        }
    }
}
