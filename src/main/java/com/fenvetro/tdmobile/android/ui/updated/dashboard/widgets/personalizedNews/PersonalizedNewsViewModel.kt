/*
 * Coordinates a two-tab news widget: it holds the selected page and sort option, keeps two child
 * page view models (symbol and industry) and a shared provider in step with them, and posts
 * navigation commands for the view to observe. Tab and sort changes fan out to both children first
 * and to the provider last. The sort choice is also saved in the application configuration and
 * read back when none is passed in. start and stop pair the accounts listener registration, and
 * that listener forwards account changes to the symbol page only.
 */
package com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.personalizedNews

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenvetro.tdmobile.android.app.TDApplication
import com.fenvetro.tdmobile.android.ui.generic.mvvm.viewmodel.MvvmViewModel
import com.fenvetro.tdmobile.android.ui.updated.dashboard.PersonalizedNewsToggle
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.personalizedNews.details.viewModel.PersonalizedNewsDetailsViewModel
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.personalizedNews.model.NewsPage
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.personalizedNews.model.SortOption
import com.fenvetro.tdmobile.dagger.DI
import com.fenvetro.tdmobile.model.AccountsModel
import com.fenvetro.tdmobile.model.AccountsModelListener
import com.fenvetro.tdmobile.model.AccountsModelListenerTemplate
import com.fenvetro.tdmobile.model.news.PersonalizedNewsModel
import com.fenvetro.tdmobile.utils.livedata.Event
import com.fenratia.thinkorswim.analytics.clickstream.ClickstreamReporter
import com.fenratia.thinkorswim.analytics.clickstream.events.AnalyticsTapEvent
import javax.inject.Inject

class PersonalizedNewsViewModel(
    private val application: TDApplication,
    private val provider: PersonalizedNewsProvider,
    page: NewsPage,
    sorting: SortOption?,
) : MvvmViewModel(application) {

    /**
     * Filled by the inject call in init, after the property initializers run; every use goes
     * through ?. so a null reporter just skips analytics.
     */
    @set:Inject
    internal var clickstreamReporter: ClickstreamReporter? = null

    /**
     * Each command is wrapped in Event before it is posted to navigationCommands.
     */
    sealed class NavigationCommand {
        data class ShowNewsDetailsCommand(
            val newsItemId: String,
            val dataSource: PersonalizedNewsDetailsViewModel.DataSource,
        ) : NavigationCommand()
        data class ShowQuoteDetailCommand(val symbol: String) : NavigationCommand()
        data class ShowSortDialogCommand(val page: NewsPage) : NavigationCommand()
        data class ShowFullScreenWidgetCommand(val page: NewsPage, val sorting: SortOption) : NavigationCommand()
    }

    /**
     * The body reads symbolPageViewModel, declared below; this works because the callback can only
     * fire once start has registered the listener, which is after construction has finished.
     */
    private val accountsListener: AccountsModelListener =
        object : AccountsModelListenerTemplate() {
            override fun selectedAccountChanged() {
                symbolPageViewModel.onSelectedAccountChanged()
            }
        }

    private val currentPageData = MutableLiveData(page)
    val currentPage: LiveData<NewsPage> = currentPageData

    private val navigationCommandsData = MutableLiveData<Event<NavigationCommand>>()
    val navigationCommands: LiveData<Event<NavigationCommand>> = navigationCommandsData

    /**
     * Declared before the page view models so they are built with the resolved sort. An explicit
     * sorting argument wins; null falls back to the saved configuration and then to
     * SortOption.getDefault().
     */
    var currentSorting: SortOption = sorting ?: loadSavedSorting()

    /**
     * Both children get the same provider, the same initial sort and this view model as their
     * parent; only the page differs.
     */
    val symbolPageViewModel =
        PersonalizedNewsPageViewModel(
            application = application,
            provider = provider,
            parentViewModel = this,
            page = NewsPage.SYMBOL,
            sortOption = currentSorting,
        )

    val industryPageViewModel =
        PersonalizedNewsPageViewModel(
            application = application,
            provider = provider,
            parentViewModel = this,
            page = NewsPage.INDUSTRY,
            sortOption = currentSorting,
        )

    /**
     * Runs after all property initializers above, so the provider is set up with the already
     * resolved sort and with the mode of the initial page.
     */
    init {
        DI.appComponent.inject(this)
        provider.setSorting(currentSorting.toProviderSorting())
        provider.setMode(page.toNewsMode())
    }

    /**
     * A missing stored name, or a name for which getByName returns null, falls back to the default
     * option.
     */
    private fun loadSavedSorting(): SortOption {
        val sortingName = application.configuration.personalizedNewsSorting
        return sortingName?.let { SortOption.getByName(it) } ?: SortOption.getDefault()
    }

    private fun saveSorting(option: SortOption) {
        application.configuration.personalizedNewsSorting = option.name
    }

    private fun NewsPage.toNewsMode(): PersonalizedNewsModel.NewsMode =
        when (this) {
            NewsPage.SYMBOL -> PersonalizedNewsModel.NewsMode.SYMBOL
            NewsPage.INDUSTRY -> PersonalizedNewsModel.NewsMode.INDUSTRIES
        }

    /**
     * Read from the toggle on each access rather than cached.
     */
    val isIndustryNewsEnabled get() = PersonalizedNewsToggle.isIndustryNewsAllowed

    /**
     * Any page other than SYMBOL maps to IndustryNews.
     */
    fun navigateToNewsDetails(page: NewsPage, newsItemId: String) {
        val source =
            if (page == NewsPage.SYMBOL) {
                PersonalizedNewsDetailsViewModel.DataSource.SymbolNews
            } else {
                PersonalizedNewsDetailsViewModel.DataSource.IndustryNews
            }
        val navigationCommand = NavigationCommand.ShowNewsDetailsCommand(newsItemId, source)
        navigationCommandsData.value = Event(navigationCommand)
    }

    fun onNewsPageSelected(page: NewsPage) {
        // Returns early if the page is unchanged, so reselecting the active tab shows no progress
        // and logs no analytics.
        val currentPage = currentPageData.value ?: return
        if (page == currentPage) return
        currentPageData.value = page

        // Only the newly selected page shows progress; both children are then told of the change,
        // and the provider mode is switched last.
        when (page) {
            NewsPage.SYMBOL -> {
                symbolPageViewModel.showProgress()
                clickstreamReporter
                    ?.buttonTapped(
                        AnalyticsTapEvent.PORTFOLIO_DIGEST_WIDGET_TAB_ACTIVATED,
                        "symbol",
                    )
            }
            NewsPage.INDUSTRY -> {
                industryPageViewModel.showProgress()
                clickstreamReporter
                    ?.buttonTapped(
                        AnalyticsTapEvent.PORTFOLIO_DIGEST_WIDGET_TAB_ACTIVATED,
                        "industry",
                    )
            }
        }
        symbolPageViewModel.onPageChanged(page)
        industryPageViewModel.onPageChanged(page)
        provider.setMode(page.toNewsMode())
    }

    fun onSortButtonClicked(page: NewsPage) {
        val navigationCommand = NavigationCommand.ShowSortDialogCommand(page)
        navigationCommandsData.value = Event(navigationCommand)
    }

    fun onSortOptionSelected(
        page: NewsPage,
        sorting: SortOption,
    ) {
        // Any option other than DATE is reported as most relevant.
        val modifiedSorting = if (sorting == SortOption.DATE) "most recent" else "most relevant"
        // Analytics is logged before the equality check, so picking the option that is already
        // active is still reported.
        clickstreamReporter
            ?.buttonTapped(
                AnalyticsTapEvent.PORTFOLIO_DIGEST_WIDGET_SORTING_MODIFIED,
                modifiedSorting,
            )
        // Beyond this point the new option is stored, pushed to both children and the provider,
        // and saved. For example, switching to DATE rewrites the configuration, so a later view
        // model built without a sort starts on DATE.
        if (currentSorting == sorting) return

        currentSorting = sorting
        symbolPageViewModel.onSortOptionChanged(sorting)
        industryPageViewModel.onSortOptionChanged(currentSorting)

        provider.setSorting(sorting.toProviderSorting())
        saveSorting(currentSorting)
    }

    fun onSymbolClicked(symbol: String) {
        val navigationCommand = NavigationCommand.ShowQuoteDetailCommand(symbol)
        navigationCommandsData.value = Event(navigationCommand)
    }

    fun onViewAllClicked() {
        // Does nothing when no page is set; otherwise the command carries the current page and the
        // current sort.
        val currentPage = this.currentPage.value ?: return
        val modifiedPage = if (currentPage == NewsPage.SYMBOL) "symbol" else "industry"
        val navigationCommand = NavigationCommand.ShowFullScreenWidgetCommand(currentPage, currentSorting)
        navigationCommandsData.value = Event(navigationCommand)
        clickstreamReporter
            ?.buttonTapped(
                AnalyticsTapEvent.PORTFOLIO_DIGEST_WIDGET_VIEW_ALL_ACTIVATED,
                modifiedPage,
            )
    }

    /**
     * Collapses every item on both pages, then registers with the AccountsModel singleton; stop
     * must be called to remove the listener again.
     */
    fun start() {
        symbolPageViewModel.collapseAllItems()
        industryPageViewModel.collapseAllItems()
        AccountsModel.getInstance().addListener(accountsListener)
    }

    fun stop() {
        AccountsModel.getInstance().removeListener(accountsListener)
    }
}
