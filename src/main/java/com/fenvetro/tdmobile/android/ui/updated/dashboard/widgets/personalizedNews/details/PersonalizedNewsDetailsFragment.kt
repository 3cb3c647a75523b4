/*
 * Shows a swipeable pager of news items from one data source (symbol, industry or related news)
 * and opens on the item whose id arrived in the arguments. PersonalizedNewsDetailsViewModel
 * supplies the list, the loading flag and back handling, while NewsBodyViewModel loads the body of
 * whichever page is selected; navigation commands from both go through handleNavigationCommand.
 * onCreate must read the arguments before either lazy view model is first touched, because their
 * factories read dataSource at that moment. The binding, adapter and navigation bar are built in
 * onCreateView and onViewCreated, and the binding and bar are dropped in onDestroyView. Tablets
 * get their own toolbar, while phones reuse the activity's action bar.
 */
package com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.personalizedNews.details

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2

import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.app.TDApplication
import com.fenvetro.tdmobile.android.databinding.FragmentPersonalizedNewsDetailsBinding
import com.fenvetro.tdmobile.android.ui.generic.FragmentNavigable
import com.fenvetro.tdmobile.android.ui.generic.ICustomHomeIconFragment
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventBus
import com.fenvetro.tdmobile.android.ui.quotes.details.events.ShowQuoteDetailsEvent
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.personalizedNews.details.viewModel.NewsBodyViewModel
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.personalizedNews.details.viewModel.NewsBodyViewModelFactory
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.personalizedNews.details.viewModel.PersonalizedNewsDetailsViewModel
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.personalizedNews.details.viewModel.PersonalizedNewsDetailsViewModelFactory
import com.fenvetro.tdmobile.dagger.DI
import com.fenvetro.tdmobile.news.navigation.NavigationBarViewPager2
import com.fenvetro.tdmobile.tablet.LifecycleAwareScreenTracker
import com.fenvetro.tdmobile.utils.dismissDialogHost
import com.fenvetro.tdmobile.utils.getNavigationHelper
import com.fenvetro.tdmobile.utils.getToolbarHolder
import com.fenvetro.tdmobile.utils.isTablet
import com.fenvetro.tdmobile.utils.livedata.EventObserver
import com.fenratia.thinkorswim.analytics.clickstream.ClickstreamReporter
import com.fenratia.thinkorswim.analytics.clickstream.events.AnalyticsTapEvent

import javax.inject.Inject

class PersonalizedNewsDetailsFragment() : Fragment(), ICustomHomeIconFragment, FragmentNavigable {
    /**
     * Id of the item to open on; matched against adapter item ids only once, in
     * scrollToSelectedItem.
     */
    private var newsId: String? = null
    private var binding: FragmentPersonalizedNewsDetailsBinding? = null

    /**
     * Wraps the root view and pager and is refreshed with the page count; null outside the view
     * lifecycle.
     */
    private var navigationBar: NavigationBarViewPager2? = null

    /*
    This view model handles back button and news loading.
     */
    private val viewModel: PersonalizedNewsDetailsViewModel by lazy {
        val app = TDApplication.get(requireContext())
        // Copies the field on first access, so a later change to dataSource does not reach an
        // already created view model.
        val dataSource = dataSource
        val factory = PersonalizedNewsDetailsViewModelFactory(app, dataSource)
        ViewModelProvider(this, factory).get(PersonalizedNewsDetailsViewModel::class.java)
    }

    /*
    Use this to request news item body when screen is switched to another news item.
    Body is set in pageAdapter.
     */
    private val newsBodyViewModel: NewsBodyViewModel by lazy {
        val app = TDApplication.get(requireContext())
        val dataSource = dataSource
        val factory = NewsBodyViewModelFactory(app, dataSource)
        ViewModelProvider(this, factory).get(NewsBodyViewModel::class.java)
    }

    /**
     * Placeholder until onCreate overwrites it from the arguments.
     */
    private var dataSource: PersonalizedNewsDetailsViewModel.DataSource =
        PersonalizedNewsDetailsViewModel.DataSource.SymbolNews

    private var pageAdapter: PersonalizedNewsDetailsPageAdapter? = null

    /**
     * Filled by DI.appComponent.inject in onCreate; nullable, so every report is skipped while it
     * is unset.
     */
    @set:Inject
    internal var clickstreamReporter: ClickstreamReporter? = null

    @set:Inject
    lateinit var uiEventBus: UiEventBus

    /**
     * Makes the jump to newsId happen only the first time the adapter has items, so later list
     * updates do not pull the user back.
     */
    private var needsInitialScroll = true

    /**
     * The first selection after registration is the initial placement, not a swipe, so it reports
     * no direction. Afterwards, moving from page 2 to 3 calls onNextItemSelected, moving from 3 to
     * 1 calls onPreviousItemSelected, and reselecting the same page calls neither. The body is
     * requested for every selected page, the first included.
     */
    private val viewPagerListener = object : ViewPager2.OnPageChangeCallback() {
        var first = true
        var previousPosition = -1

        override fun onPageSelected(position: Int) {
            if (!first) {
                updateNavigationBar()
                viewModel.clearExpandedIds()

                if (previousPosition < position) {
                    viewModel.onNextItemSelected()
                } else if (previousPosition > position) {
                    viewModel.onPreviousItemSelected()
                }
            }

            previousPosition = position
            first = false

            pageAdapter?.let {
                newsBodyViewModel.requestBody(it.getItem(position).id)
            }
        }
    }

    /**
     * Each of the three DataSource kinds maps to its own string resource; the same title also
     * names the screen for LifecycleAwareScreenTracker.
     */
    private fun getActionBarTitle(): String = getString(
        when (dataSource) {
            is PersonalizedNewsDetailsViewModel.DataSource.SymbolNews -> R.string.symbol_news
            is PersonalizedNewsDetailsViewModel.DataSource.IndustryNews -> R.string.industry_news
            is PersonalizedNewsDetailsViewModel.DataSource.RelatedNews -> R.string.personalized_news_related_news
        }
    )

    /**
     * Zero while no adapter exists.
     */
    private fun getPageCount() = pageAdapter?.itemCount ?: 0

    /**
     * Used on tablets only. Both the navigation icon and the menu route through the view model or
     * onOptionsItemSelected, so back and done behave the same as on phones.
     */
    private fun setupToolbar() {
        val toolbarHolder = getToolbarHolder().apply {
            reset()
            setTitle(getActionBarTitle())
        }
        toolbarHolder.toolbar.apply {
            setNavigationIcon(ThemeManager.getRes(activity, androidx.appcompat.R.attr.homeAsUpIndicator))
            setNavigationOnClickListener {
                viewModel.onBackClicked()
            }
            inflateMenu(R.menu.menu_done)
            setOnMenuItemClickListener {
                onOptionsItemSelected(it)
            }
        }
    }

    private fun updateNavigationBar() {
        navigationBar?.updateNavigationBar(getPageCount())
    }

    override fun getHomeIconId(activity: Activity): Int {
        return ThemeManager.getRes(activity, androidx.appcompat.R.attr.homeAsUpIndicator)
    }

    /**
     * Command types other than these two are ignored.
     */
    private fun handleNavigationCommand(command: NewsBodyViewModel.NavigationCommand) {
        if (command is NewsBodyViewModel.NavigationCommand.ShowRelatedNewsCommand) {
            openRelatedNews(command.selectedNewsId, command.relatedNewsSourceId)
        } else if (command is NewsBodyViewModel.NavigationCommand.NavigateBack) {
            getNavigationHelper().onBackPressed(false)
        }
    }

    /**
     * Always consumes the press; the screen actually closes only when a view model answers with a
     * NavigateBack command.
     */
    override fun onBackPressed(): Boolean {
        viewModel.onBackClicked()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        DI.appComponent.inject(this)
        // Read before super.onCreate. requireArguments throws when there are no arguments, and the
        // cast fails if DATA_SOURCE is missing or of another type.
        newsId = requireArguments().getString(ID)
        dataSource = requireArguments().getSerializable(DATA_SOURCE)
                as PersonalizedNewsDetailsViewModel.DataSource
        super.onCreate(savedInstanceState)

        // dataSource is already set here, so the tracker receives the matching title.
        lifecycle.addObserver(LifecycleAwareScreenTracker(requireActivity(), getActionBarTitle()))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentPersonalizedNewsDetailsBinding.inflate(inflater, container, false)
        this.binding = binding

        // On each list the adapter is refilled, the initial jump is tried and the visibility is
        // refreshed. With more than one item every page stays laid out: for 5 items the limit is
        // 5, and a single item keeps the default. A null list throws at the !! operator.
        viewModel.news.observe(viewLifecycleOwner) { list ->
            pageAdapter?.setData(list!!)

            scrollToSelectedItem()
            updateViewStates()
            binding.pager.offscreenPageLimit = if (list!!.size > 1) {
                list.size
            } else {
                ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
            }
        }
        // The loading flag only drives visibility, which updateViewStates reads back from the view
        // model itself.
        viewModel.progress.observe(viewLifecycleOwner) { isLoading ->
            updateViewStates()
        }

        viewModel.navigationCommands.observe(
            viewLifecycleOwner,
            EventObserver { handleNavigationCommand(it) })
        newsBodyViewModel.navigationCommands.observe(
            viewLifecycleOwner,
            EventObserver { handleNavigationCommand(it) })

        // Created before onViewCreated attaches the adapter, so updateNavigationBar has a target
        // during the first scroll.
        navigationBar = NavigationBarViewPager2(binding.root, binding.pager)

        return binding.root
    }

    /**
     * Tied to the fragment, not the view, so the view model hears of it once even if the view is
     * rebuilt several times.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewModel.onScreenDestroyed()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregistered while the old pager is still reachable; the next onViewCreated registers
        // the same listener on the new pager.
        binding?.pager?.unregisterOnPageChangeCallback(viewPagerListener)
        binding = null
        navigationBar = null
    }

    override fun onFragmentClosed() = false

    /**
     * Home goes through the view model like every other back path; done closes the hosting dialog.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> viewModel.onBackClicked()
            R.id.menu_done -> dismissDialogHost()
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    /**
     * Phones re-apply the title and up arrow on every start without resetting the toolbar.
     */
    override fun onStart() {
        super.onStart()
        if (!isTablet) {
            configureActionBar(false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = binding!!
        // A new adapter is built for each view. Its tap callbacks report to clickstream before
        // acting, and it starts from whatever list is already loaded, possibly null.
        val pageAdapter = PersonalizedNewsDetailsPageAdapter(
            openIndustries = {
                clickstreamReporter?.buttonTapped(
                    AnalyticsTapEvent.PORTFOLIO_NEWS_DETAILS_INDUSTRY_TAGS_EXPANDED
                )
                viewModel.setExpandedIndustriesId(it.id)
            },
            openQuoteDetails = {
                clickstreamReporter?.buttonTapped(AnalyticsTapEvent.PORTFOLIO_NEWS_DETAILS_SYMBOL_TAG_ACTIVATED)
                openQuoteDetails(it)
            },
            openScrollIconPlugged = {
                clickstreamReporter?.buttonTapped(AnalyticsTapEvent.PORTFOLIO_NEWS_DETAILS_SYMBOL_TAG_SCROLLED)
            },
            onScrollView = { newsBodyViewModel.onRelatedNewsScrolled() },
            onRelatedNewsItemClick = { newsBodyViewModel.onRelatedNewsItemClicked(id = it) },
            newsBodyViewModel = newsBodyViewModel,
            list = viewModel.news.value
        )
        this.pageAdapter = pageAdapter

        // Reset so that the first selection on the new pager is again treated as placement rather
        // than a swipe.
        viewPagerListener.first = true
        binding.pager.registerOnPageChangeCallback(viewPagerListener)
        binding.pager.adapter = pageAdapter

        // Covers a list that is already loaded when the view is built; a list that arrives later
        // is handled by the news observer.
        scrollToSelectedItem()
        updateViewStates()

        if (isTablet) {
            setupToolbar()
        } else {
            configureActionBar(true)
        }
    }

    /**
     * Searches linearly for newsId. With ids [a, b, c] and newsId b, it jumps to position 1
     * without animation. If nothing matches, the pager stays where it is but the flag is still
     * cleared. The navigation bar is refreshed in every case.
     */
    private fun scrollToSelectedItem() {
        val adapter = pageAdapter
        if (needsInitialScroll && adapter != null && adapter.itemCount != 0) {
            for (position in 0..adapter.itemCount - 1) {
                if (adapter.getItem(position).id == newsId) {
                    binding?.pager?.setCurrentItem(position, false)
                    break
                }
            }

            needsInitialScroll = false
        }
        updateNavigationBar()
    }

    /**
     * onViewCreated passes true to reset the toolbar, and onStart passes false to keep its current
     * state.
     */
    private fun configureActionBar(isResetState: Boolean) {
        val toolbarHolder = getToolbarHolder()
        if (isResetState) {
            toolbarHolder.reset()
        }
        toolbarHolder.setTitle(getActionBarTitle())
        (activity as? AppCompatActivity)?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * Published on the application's event bus, not the injected one.
     */
    private fun openQuoteDetails(symbol: String) {
        TDApplication.get(requireContext()).uiEventBus.publishEvent(
            ShowQuoteDetailsEvent(context, symbol)
        )
    }

    /**
     * Opens another instance of this screen, backed by related news for the given source id.
     */
    private fun openRelatedNews(newsItemId: String, relatedNewsSourceId: String) {
        uiEventBus.publishEvent(
            PersonalizedNewsDetailsEvent.getInstance(
                requireContext(),
                newsItemId,
                PersonalizedNewsDetailsViewModel.DataSource.RelatedNews(relatedNewsSourceId)
            )
        )
    }

    /**
     * A missing loading flag counts as loading, and a missing list counts as non-empty. For
     * example, when loading is false and the list is empty, only the empty state shows; while
     * loading, the progress view shows and the content stays hidden.
     */
    private fun updateViewStates() {
        val isLoading = viewModel.progress.value ?: true
        val isEmpty = viewModel.news.value?.isEmpty() ?: false

        binding?.progress?.visibility = if (isLoading) View.VISIBLE else View.GONE
        binding?.emptyState?.visibility = if (isEmpty && !isLoading) View.VISIBLE else View.GONE
        binding?.content?.visibility = if (isEmpty || isLoading) View.GONE else View.VISIBLE
    }

    /**
     * Argument keys read in onCreate.
     */
    companion object {
        const val ID = "id"
        const val DATA_SOURCE = "dataSource"
    }
}
