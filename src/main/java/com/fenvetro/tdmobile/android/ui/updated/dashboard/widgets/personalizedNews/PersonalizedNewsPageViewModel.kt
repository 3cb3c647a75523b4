/*
 * View model for one page of the personalized news widget, showing either industry news or symbol
 * news depending on the page it is given. The init block picks the provider streams for that page,
 * combines them and maps each emission into NewsItem rows, posting EMPTY or DATA as a side effect
 * of that mapping. expandedItemIds is the state shared between the builders and the click
 * handlers: it lets rebuilt lists keep rows expanded. Taps are logged to clickstream when a
 * reporter was injected, then forwarded to the parent view model.
 */
package com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.personalizedNews

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.app.TDApplication
import com.fenvetro.tdmobile.android.model.combine
import com.fenvetro.tdmobile.android.model.combineNullable
import com.fenvetro.tdmobile.android.ui.generic.mvvm.viewmodel.MvvmViewModel
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.personalizedNews.model.NewsItem
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.personalizedNews.model.NewsPage
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.personalizedNews.model.NewsPageState
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.personalizedNews.model.SortOption
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.personalizedNews.model.SymbolItem
import com.fenvetro.tdmobile.dagger.DI
import com.fenvetro.tdmobile.utils.DateUtils
import com.fenratia.thinkorswim.analytics.clickstream.ClickstreamReporter
import com.fenratia.thinkorswim.analytics.clickstream.events.AnalyticsTapEvent
import java.util.Locale
import javax.inject.Inject

class PersonalizedNewsPageViewModel(
    private val application: TDApplication,
    provider: PersonalizedNewsProvider,
    private val parentViewModel: PersonalizedNewsViewModel,
    private val page: NewsPage,
    sortOption: SortOption,
) : MvvmViewModel(application) {
    /**
     * Filled by the DI injection in the first init block; calls use ?. so analytics are skipped
     * while it is null.
     */
    @set:Inject
    internal var clickstreamReporter: ClickstreamReporter? = null

    /**
     * Starts in PROGRESS and stays there until the first mapped news emission posts EMPTY or DATA.
     */
    private val mutableState = MutableLiveData(NewsPageState.PROGRESS)
    val state = mutableState as LiveData<NewsPageState>

    val news: LiveData<List<NewsItem>>

    private val mutableSortButtonText = MutableLiveData(sortOptionLabel(sortOption))
    val sortButtonText = mutableSortButtonText as LiveData<String>

    /**
     * Used both for the initial button text and on every sort change; the label is uppercased with
     * the device's default locale.
     */
    fun sortOptionLabel(sortOption: SortOption): String {
        return when (sortOption) {
            SortOption.DATE -> {
                application.getString(R.string.personalized_news_most_recent).uppercase(Locale.getDefault())
            }
            SortOption.RELEVANCE -> {
                application.getString(R.string.personalized_news_most_relevant).uppercase(Locale.getDefault())
            }
        }
    }

    /**
     * Ids of rows the user expanded; both builders read it, so a fresh emission keeps those rows
     * expanded until collapseAllItems or a page change clears it.
     */
    private val expandedItemIds = mutableListOf<String>()

    init {
        DI.appComponent.inject(this)
    }

    /**
     * Each branch assigns news exactly once, so the page value alone decides which provider
     * streams feed this view model.
     */
    init {
        when (page) {
            NewsPage.INDUSTRY -> {
                news = combine(provider.portfolioIndustryNews, provider.portfolioSectors) { news, portfolioSectors ->
                    Pair(news, portfolioSectors)
                }.map { (newsHeaders, portfolioSectors) ->
                    if (newsHeaders.isEmpty()) {
                        // Because state is set inside the mapping, every new emission replaces any
                        // PROGRESS set by showProgress; for example, an empty header list yields
                        // EMPTY and an empty item list.
                        mutableState.postValue(NewsPageState.EMPTY)
                    } else {
                        mutableState.postValue(NewsPageState.DATA)
                    }
                    buildIndustryNewsItems(newsHeaders, portfolioSectors)
                }
            }
            NewsPage.SYMBOL -> {
                // Any null source value is replaced by an empty collection before the items are
                // built.
                news = combineNullable(provider.portfolioSymbolNews,
                    provider.portfolioSymbols,
                    provider.portfolioQuotes
                ) { first, second, third ->
                    Triple(
                        first.orEmpty(),
                        second.orEmpty(),
                        third.orEmpty()
                    )
                }.map { (newsHeaders, portfolioSymbols, quotes) ->
                    if (newsHeaders.isEmpty()) {
                        mutableState.postValue(NewsPageState.EMPTY)
                    } else {
                        mutableState.postValue(NewsPageState.DATA)
                    }
                    buildSymbolNewsItems(newsHeaders, quotes, portfolioSymbols, getApplication())
                }
            }
        }
    }

    fun buildIndustryNewsItems(
        newsHeaders: List<com.fenvetro.tosmobile.api.NewsHeaderTO>,
        portfolioSectors: Set<String>,
    ): List<NewsItem> {
        // One NewsItem per header, in the provider's order.
        return newsHeaders.map { newsHeader ->
            val payloadIndustries = newsHeader.industries.filter {
                portfolioSectors.contains(it.sector)
            }

            // Deduplicating by sector means industries A/Tech, B/Tech and C/Energy with portfolio
            // {Tech} yield a single Tech tag.
            val symbolItems = payloadIndustries.distinctBy { it.sector }.map { industry ->
                SymbolItem(
                    code = industry.sector,
                    null,
                    colorAttrId = android.R.attr.textColorPrimary
                )
            }

            // The header code must be non-null here; it is the id that expandedItemIds and the
            // click handlers match against.
            NewsItem(
                id = newsHeader.code!!,
                title = newsHeader.title,
                time = DateUtils.getFormattedDateTime(newsHeader.time),
                symbolTitle = application.getString(
                    R.string.str_with_colon,
                    application.getString(R.string.personalized_news_industry)
                ),
                symbols = symbolItems,
                isExpanded = expandedItemIds.contains(newsHeader.code),
                showQuoteTiles = false
            )
        }
    }

    fun buildSymbolNewsItems(
        newsHeaders: List<com.fenvetro.tosmobile.api.NewsHeaderTO>,
        quotes: List<com.fenvetro.tosmobile.api.InstrumentDataTO>,
        portfolioSymbols: Set<String>,
        context: Context,
    ): List<NewsItem> {
        // Theme colors passed to the symbol converter for the quote tiles; the holder must be
        // non-null.
        val colorChangeHolder = ThemeManager.getColorChangeHolder(context)
        // If two quotes share a symbol, associateBy keeps the last one.
        val quotesBySymbol = quotes.associateBy { it.instrument.symbol }
        return newsHeaders.map { newsHeader ->
            val payloadInstruments = newsHeader.instruments.filter {
                // Symbols that are empty or not held in the portfolio are dropped.
                portfolioSymbols.contains(it.symbol) && it.symbol.isNotEmpty()
            }
            val symbolItems = payloadInstruments.convertInstrumentsToSymbolItems(quotesBySymbol, colorChangeHolder!!)
            NewsItem(
                id = newsHeader.code!!,
                title = newsHeader.title,
                time = DateUtils.getFormattedDateTime(newsHeader.time),
                symbolTitle = application.getString(
                    R.string.str_with_colon,
                    application.getString(R.string.personalized_news_symbol)
                ),
                symbols = symbolItems,
                isExpanded = expandedItemIds.contains(newsHeader.code),
                showQuoteTiles = true
            )
        }
    }

    /**
     * Only the label and the state change here; the next news emission replaces PROGRESS with DATA
     * or EMPTY.
     */
    fun onSortOptionChanged(sortOption: SortOption) {
        mutableSortButtonText.value = sortOptionLabel(sortOption)
        showProgress()
    }

    fun onSymbolClicked(symbol: String) {
        clickstreamReporter?.buttonTapped(AnalyticsTapEvent.PORTFOLIO_DIGEST_WIDGET_SYMBOL_TAG_ACTIVATED)
        parentViewModel.onSymbolClicked(symbol)
    }

    fun onNewsItemClicked(itemId: String) {
        clickstreamReporter?.buttonTapped(AnalyticsTapEvent.PORTFOLIO_DIGEST_WIDGET_ARTICLE_SELECTED)
        parentViewModel.navigateToNewsDetails(
            page,
            itemId
        )
    }

    /**
     * Works on a copy of the current list, swaps in an expanded copy of the matching row and
     * records its id so later rebuilds keep it expanded; an unknown id returns with nothing
     * changed.
     */
    fun onExpandItemClicked(itemId: String) {
        clickstreamReporter?.buttonTapped(AnalyticsTapEvent.PORTFOLIO_DIGEST_WIDGET_INDUSTRY_TAGS_EXPANDED)
        news.value?.toMutableList()?.also { list ->
            val item = list.firstOrNull { it.id == itemId } ?: return
            val itemIndex = list.indexOf(item)
            list[itemIndex] = item.copy(isExpanded = true)
            mutableNews.value = list
            expandedItemIds.add(itemId)
        }
    }

    /**
     * Ids are cleared first so any later rebuild also comes out collapsed; only rows that are
     * currently expanded are copied.
     */
    fun collapseAllItems() {
        expandedItemIds.clear()
        mutableNews.value?.also { list ->
            mutableNews.value = list.map {
                if (it.isExpanded) it.copy(isExpanded = false) else it
            }
        }
    }

    // The mapped LiveData is a MediatorLiveData, so it can be updated directly
    private val mutableNews =
        news as MutableLiveData<List<NewsItem>>

    /**
     * Expansion survives only when the same page is reselected.
     */
    fun onPageChanged(newPage: NewsPage) {
        if (newPage != page)
            expandedItemIds.clear()
    }

    fun onSelectedAccountChanged() {
        showProgress()
    }

    /**
     * Uses setValue, so it must be called on the main thread, unlike the postValue calls in the
     * mapping.
     */
    fun showProgress() {
        mutableState.value = NewsPageState.PROGRESS
    }

    fun onSortButtonClicked() {
        parentViewModel.onSortButtonClicked(page)
    }

    /**
     * Only logs the scroll event; the item argument is not read.
     */
    fun onSymbolScrolled(pageItem: NewsItem?) {
        clickstreamReporter?.buttonTapped(AnalyticsTapEvent.PORTFOLIO_DIGEST_WIDGET_SYMBOL_TAG_SCROLLED)
    }
}
