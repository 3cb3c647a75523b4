/*
 * Shows news pages (a symbol page and, when the view model enables it, an industry page) either as
 * tabs over a ViewPager or as one standalone page view, chosen by XML attributes read once at
 * inflation. Nothing works until bind attaches a view model and lifecycle owner: it builds tabs,
 * fills the pager adapter, moves the pager to the view model's page, and only then wires the tab
 * listener. Tab taps and pager swipes both report the chosen page to the view model and keep each
 * other in step. Navigation commands from the view model either open a sort bottom sheet or
 * publish events on the app's UI event bus, and unbind runs on ON_DESTROY to drop the listener,
 * sheet and view model.
 */
package com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.personalizedNews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.viewpager.widget.ViewPager
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.app.TDApplication
import com.fenvetro.tdmobile.android.databinding.PersonalizedNewsViewBinding
import com.fenvetro.tdmobile.android.ui.dialogs.bottomSheet.BottomSheet
import com.fenvetro.tdmobile.android.ui.dialogs.bottomSheet.recycler.data.BottomSheetSelectData
import com.fenvetro.tdmobile.android.ui.dialogs.bottomSheet.recycler.item.BottomSheetSelectItem
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventBus
import com.fenvetro.tdmobile.android.ui.quotes.details.events.ShowQuoteDetailsEvent
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.personalizedNews.details.PersonalizedNewsDetailsEvent
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.personalizedNews.details.viewModel.PersonalizedNewsDetailsViewModel
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.personalizedNews.model.NewsPage
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.personalizedNews.model.SortOption
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.personalizedNews.pager.ViewModelPagerAdapter
import com.fenvetro.tdmobile.utils.livedata.EventObserver
import com.google.android.material.tabs.TabLayout

class PersonalizedNewsView(
    context: Context,
    attrs: AttributeSet
) : FrameLayout(context, attrs), LifecycleObserver {

    /**
     * Taken from the application at construction; every outward navigation (full screen, quote
     * details, news details) is published through it.
     */
    private val uiEventBus = TDApplication.get(context).uiEventBus

    /**
     * Null before bind and after unbind; most helpers then fall back to NewsPage.SYMBOL and
     * "industry disabled", but getPageViewModel throws instead.
     */
    private var viewModel: PersonalizedNewsViewModel? = null
    /**
     * Kept so a later bind or unbind can remove exactly the instance that was added, so swipes
     * never trigger duplicate callbacks.
     */
    private var pageChangeListener: ViewPager.OnPageChangeListener? = null
    /**
     * Non-null only while a sort sheet is held; onBackPressed relies on this to decide whether
     * back is consumed.
     */
    private var bottomSheet: BottomSheet? = null
    /**
     * Invoked only when a sort sheet is about to show, so the container is looked up at that
     * moment; a null result skips the sheet.
     */
    private var bottomSheetContainerProvider: (() -> ViewGroup?)? = null

    /**
     * Null means no limit; handed to every page view the pager creates.
     */
    private val maxItemsPerPage: Int?
    private val sortButtonEnabled: Boolean
    /**
     * Fixed for the view's lifetime; selects both the visible layout branch and the branch bind
     * takes.
     */
    private val singlePageMode: Boolean

    private val binding: PersonalizedNewsViewBinding

    init {
        val inflater = LayoutInflater.from(context)
        binding = PersonalizedNewsViewBinding.inflate(inflater, this, true)

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.PersonalizedNewsView)
        // -1 means no limit on the number of items per page
        val max = typedArray.getInt(R.styleable.PersonalizedNewsView_maxItemsPerPage, -1)
        // For example, an attribute of 5 gives 5, while an absent attribute gives the -1 default
        // and so null.
        maxItemsPerPage = if (max == -1) null else max
        // Defaults to true, so a view without this attribute must be given a container provider in
        // bind.
        sortButtonEnabled = typedArray.getBoolean(R.styleable.PersonalizedNewsView_isSortButtonEnabled, true)
        singlePageMode = typedArray.getBoolean(R.styleable.PersonalizedNewsView_isSinglePageMode, false)
        // Exactly one branch is visible: tabs, top line and pager together, or the single page
        // view.
        binding.tabLayout.isVisible = !singlePageMode
        binding.topLine.isVisible = !singlePageMode
        binding.viewPager.isVisible = !singlePageMode
        binding.singlePageView.isVisible = singlePageMode
        typedArray.recycle()
    }

    fun bind(
        personalizedNewsViewModel: PersonalizedNewsViewModel,
        lifecycleOwner: LifecycleOwner,
        bottomSheetContainerProvider: (() -> ViewGroup?)?
    ) {

        // Precondition checked before any state changes; with sorting on (the default) there must
        // be somewhere to put the sort sheet.
        if (sortButtonEnabled && bottomSheetContainerProvider == null) {
            throw IllegalArgumentException("Container for BottomSheet is required")
        }

        this.viewModel = personalizedNewsViewModel
        this.bottomSheetContainerProvider = bottomSheetContainerProvider

        lifecycleOwner.lifecycle.addObserver(this)

        // Single page mode binds the page view model for the view model's current page directly;
        // no tabs or pager are set up.
        if (singlePageMode) {
            val currentPage = getCurrentPage()
            val pageViewModel = getPageViewModel(currentPage)
            binding.singlePageView.bind(pageViewModel, lifecycleOwner)
        } else {
            // The tab listener is attached last, so tabs added or selected while the pages are
            // rebuilt do not call back into the view model.
            setupTabs()
            setupViewPager(lifecycleOwner)
            syncViewPagerToPage()
            setupTabListener()
        }

        // Setup navigation command observer
        personalizedNewsViewModel.navigationCommands.observe(lifecycleOwner, EventObserver(::handleNavigationCommand))
    }

    /**
     * Returns true when back was consumed by closing a sort sheet, false when the caller should
     * handle it.
     */
    fun onBackPressed(): Boolean {
        return if (bottomSheet != null) {
            hideBottomSheet()
            true
        } else {
            false
        }
    }

    /**
     * Rebuilds from scratch with one tab per active page, in the same order as getActivePages, so
     * a tab index equals the pager index; the list produced by map is unused.
     */
    private fun setupTabs() {
        binding.tabLayout.removeAllTabs()
        getActivePages().map { page ->
            binding.tabLayout.newTab().apply {
                binding.tabLayout.addTab(this.setText(getPageTitle(page)))
            }
        }
    }

    private fun setupTabListener() {
        val activePages = getActivePages()
        binding.tabLayout.clearOnTabSelectedListeners()
        // With a single page there is nothing to switch to, so no listener is added.
        if (activePages.size > 1) {
            binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    onTabPositionSelected(tab.position)
                }

                override fun onTabUnselected(tab: TabLayout.Tab) = Unit
                override fun onTabReselected(tab: TabLayout.Tab) = Unit
            })
        }
    }

    /**
     * The position indexes the same list the tabs were built from; e.g. with industry enabled,
     * position 1 maps to INDUSTRY. The guard skips work when the view model already has that page,
     * which stops tab and pager updates from looping.
     */
    private fun onTabPositionSelected(position: Int) {
        val currentPage = viewModel?.currentPage?.value ?: NewsPage.SYMBOL
        val pages = getActivePages()
        val selectedPage = pages[position]

        if (currentPage != selectedPage) {
            binding.viewPager.setCurrentItem(position, true)
            viewModel?.onNewsPageSelected(selectedPage)
        }
    }

    private fun setupViewPager(lifecycleOwner: LifecycleOwner) {
        // The factory builds a fresh page view for each page, carrying the item limit and the sort
        // button flag.
        val pager = ViewModelPagerAdapter(lifecycleOwner) {
            PersonalizedNewsPageView(context).apply {
                this.maxNews = maxItemsPerPage
                this.isSortButtonEnabled = this@PersonalizedNewsView.sortButtonEnabled
            }
        }
        // Page view models are supplied in the same order as the tabs.
        pager.setData(getActivePageViewModels())
        binding.viewPager.adapter = pager
        // Keeps one neighbouring page alive; with at most two pages both stay created.
        binding.viewPager.offscreenPageLimit = 1

        // Removes a listener left from an earlier bind before adding the new one.
        this.pageChangeListener?.let { binding.viewPager.removeOnPageChangeListener(it) }
        this.pageChangeListener = createPageChangeListener()
        binding.viewPager.addOnPageChangeListener(this.pageChangeListener!!)
    }

    /**
     * Moves without animation to the view model's page. Example: the view model says INDUSTRY
     * while the pager shows 0; getPageAt(0) is SYMBOL, so it jumps to index 1.
     */
    private fun syncViewPagerToPage() {
        val selectedPage = viewModel?.currentPage?.value ?: NewsPage.SYMBOL
        val index = getPageIndex(selectedPage)

        if (getPageAt(binding.viewPager.currentItem) != selectedPage) {
            binding.viewPager.setCurrentItem(index, false)
        }
    }

    private fun handleNavigationCommand(command: PersonalizedNewsViewModel.NavigationCommand) {
        when (command) {
            is PersonalizedNewsViewModel.NavigationCommand.ShowSortDialogCommand -> {
                showSortDialog(command.page)
            }

            is PersonalizedNewsViewModel.NavigationCommand.ShowFullScreenWidgetCommand -> {
                showFullScreenWidget(command.page, command.sorting)
            }

            is PersonalizedNewsViewModel.NavigationCommand.ShowQuoteDetailCommand -> {
                showQuoteDetails(command.symbol)
            }

            is PersonalizedNewsViewModel.NavigationCommand.ShowNewsDetailsCommand -> {
                showNewsDetails(command.newsItemId, command.dataSource)
            }
        }
    }

    /**
     * Returns without showing anything when no container is available or after unbind; any open
     * sheet is closed first, so only one is ever held.
     */
    private fun showSortDialog(page: NewsPage) {
        val container = bottomSheetContainerProvider?.invoke() ?: return
        val viewModel = viewModel ?: return

        hideBottomSheet()

        bottomSheet = createSortBottomSheet(container) { sortOption ->
            viewModel.onSortOptionSelected(page, sortOption)
            hideBottomSheet()
        }
        bottomSheet!!.show()
    }

    private fun showFullScreenWidget(page: NewsPage, sorting: SortOption) {
        uiEventBus.publishEvent(PersonalizedNewsFullScreenEvent.newInstance(context, page, sorting))
    }

    /**
     * Safe to call repeatedly; with no sheet it only keeps the reference null.
     */
    internal fun hideBottomSheet() {
        bottomSheet?.hide()
        bottomSheet = null
    }

    private fun showQuoteDetails(symbol: String) {
        uiEventBus.publishEvent(ShowQuoteDetailsEvent(context, symbol))
    }

    private fun showNewsDetails(newsItemId: String, dataSource: PersonalizedNewsDetailsViewModel.DataSource) {
        uiEventBus.publishEvent(PersonalizedNewsDetailsEvent.getInstance(context, newsItemId, dataSource))
    }

    /**
     * The order of this list defines the tab and pager indices; single page mode shows only the
     * view model's current page.
     */
    private fun getActivePages(): List<NewsPage> {
        val isIndustryEnabled = viewModel?.isIndustryNewsEnabled ?: false
        val currentPage = viewModel?.currentPage?.value ?: NewsPage.SYMBOL

        return when {
            singlePageMode -> listOf(currentPage)
            isIndustryEnabled -> listOf(NewsPage.SYMBOL, NewsPage.INDUSTRY)
            else -> listOf(NewsPage.SYMBOL)
        }
    }

    /**
     * Must stay in step with getActivePages, entry for entry, or tabs and pager pages would
     * disagree.
     */
    private fun getActivePageViewModels(): List<PersonalizedNewsPageViewModel> {
        val isIndustryEnabled = viewModel?.isIndustryNewsEnabled ?: false
        val currentPage = viewModel?.currentPage?.value ?: NewsPage.SYMBOL

        return when {
            singlePageMode -> listOf(getPageViewModel(currentPage))
            isIndustryEnabled -> listOf(
                getPageViewModel(NewsPage.SYMBOL),
                getPageViewModel(NewsPage.INDUSTRY)
            )

            else -> listOf(getPageViewModel(NewsPage.SYMBOL))
        }
    }

    private fun getCurrentPage(): NewsPage {
        return viewModel?.currentPage?.value ?: NewsPage.SYMBOL
    }

    /**
     * Maps a pager index to a page: 0 is SYMBOL and any other index is INDUSTRY; single page mode
     * ignores the index.
     */
    private fun getPageAt(index: Int): NewsPage {
        return when {
            singlePageMode -> viewModel?.currentPage?.value ?: NewsPage.SYMBOL
            else -> when (index) {
                0 -> NewsPage.SYMBOL
                else -> NewsPage.INDUSTRY
            }
        }
    }

    /**
     * Inverse of getPageAt outside single page mode; single page mode always has index 0.
     */
    private fun getPageIndex(page: NewsPage): Int {
        return when {
            singlePageMode -> 0
            else -> when (page) {
                NewsPage.SYMBOL -> 0
                NewsPage.INDUSTRY -> 1
            }
        }
    }

    private fun getPageTitle(page: NewsPage): String {
        return when (page) {
            NewsPage.SYMBOL -> context.getString(R.string.personalized_news_symbol)
            NewsPage.INDUSTRY -> context.getString(R.string.personalized_news_industry)
        }
    }


    private fun getSortOptionTitle(sortOption: SortOption): String {
        return when (sortOption) {
            SortOption.DATE -> context.getString(R.string.personalized_news_most_recent)
            SortOption.RELEVANCE -> context.getString(R.string.personalized_news_most_relevant)
        }
    }

    /**
     * Throws IllegalStateException when called with no bound view model or when it lacks the
     * requested page view model.
     */
    private fun getPageViewModel(page: NewsPage): PersonalizedNewsPageViewModel {
        return when (page) {
            NewsPage.SYMBOL -> viewModel?.symbolPageViewModel ?: throw IllegalStateException()
            NewsPage.INDUSTRY -> viewModel?.industryPageViewModel ?: throw IllegalStateException()
        }
    }

    private fun createSortBottomSheet(
        bottomSheetContainer: ViewGroup,
        onSortOptionClick: (sortOption: SortOption) -> Unit
    ): BottomSheet {
        // Fixed order: most recent first, then most relevant.
        val sorts = listOf(
            SortOption.DATE,
            SortOption.RELEVANCE
        )
        val items = sorts.map { option ->
            BottomSheetSelectItem(
                BottomSheetSelectData(getSortOptionTitle(option))
            ) { handleSortOptionClick(onSortOptionClick, option, it) }
        }
        return BottomSheet.BottomSheetBuilder(items, bottomSheetContainer).build().apply {
            // On cancel only the reference is cleared, so onBackPressed stops consuming back.
            setCancelListener {
                clearBottomSheet(this@PersonalizedNewsView)
            }
        }
    }

    /**
     * Only page selection is acted on; scroll progress and state changes are ignored.
     */
    private fun createPageChangeListener() = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
        override fun onPageSelected(position: Int) {
            this@PersonalizedNewsView.onPageSelected(position)
        }

        override fun onPageScrollStateChanged(state: Int) {}
    }

    /**
     * A swipe reports the new page to the view model and selects the matching tab so the two stay
     * aligned.
     */
    private fun onPageSelected(position: Int) {
        if (singlePageMode) return

        val selectedPage = getPageAt(position)
        viewModel?.onNewsPageSelected(selectedPage)
        binding.tabLayout.selectTab(binding.tabLayout.getTabAt(position))
    }

    /**
     * Called for the owner passed to bind; afterwards bind must run again before the view can show
     * or sort news.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun unbind() {
        pageChangeListener?.let { binding.viewPager.removeOnPageChangeListener(it) }
        hideBottomSheet()
        viewModel = null
        bottomSheetContainerProvider = null
    }

    private fun clearBottomSheet(personalizedNewsWidget: PersonalizedNewsView) {
        personalizedNewsWidget.bottomSheet = null
    }

    /**
     * Forwards only the chosen option to the callback built in showSortDialog.
     */
    private fun handleSortOptionClick(
        onSortOptionClick: (SortOption) -> Unit,
        option: SortOption,
        it: BottomSheetSelectItem
    ) {
        onSortOptionClick(option)
    }

    companion object

}
