/*
 * Shows one page of personalized news (symbol or industry) full screen, with the page and sort
 * order read from the fragment arguments. onCreate must read those arguments before anything
 * touches the lazy view model, because the view model's factory captures both values on first
 * access in onCreateView. On phones the screen uses the options menu and the activity's embedded
 * toolbar, and restores the home-up arrow on stop. On tablets it fills the shared toolbar holder
 * and closes through the dialog host. The view model is started in onViewCreated and stopped in
 * onDestroyView, so it runs only while a view exists.
 */
package com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.personalizedNews

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.app.TDApplication
import com.fenvetro.tdmobile.android.databinding.PersonalizedNewsWidgetFullScreenBinding
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.personalizedNews.model.NewsPage
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.personalizedNews.model.SortOption
import com.fenvetro.tdmobile.dagger.DI
import com.fenvetro.tdmobile.tablet.LifecycleAwareScreenTracker
import com.fenvetro.tdmobile.utils.dismissDialogHost
import com.fenvetro.tdmobile.utils.isTablet
import com.fenvetro.tdmobile.utils.getNavigationHelper
import com.fenvetro.tdmobile.utils.getToolbarHolder
import com.fenratia.thinkorswim.analytics.clickstream.ClickstreamReporter
import com.fenratia.thinkorswim.analytics.clickstream.events.AnalyticsTapEvent
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class PersonalizedNewsFullScreenFragment : Fragment() {
    @set:Inject
    internal var clickstreamReporter: ClickstreamReporter? = null

    /**
     * Placeholder values, replaced from the arguments in onCreate before the view model is
     * created.
     */
    private var sortOption = SortOption.getDefault()
    private var newsPage = NewsPage.SYMBOL
    private var binding: PersonalizedNewsWidgetFullScreenBinding? = null

    /**
     * Reads newsPage and sortOption when first accessed, so it must not be touched before onCreate
     * has run. Because the provider is scoped to this fragment, an existing view model is reused
     * and the factory's values are ignored.
     */
    private val viewModel by lazy {
        ViewModelProvider(
            this,
            PersonalizedNewsViewModelFactory(
                TDApplication.get(requireContext()),
                newsPage,
                sortOption
            )
        ).get(PersonalizedNewsViewModel::class.java)
    }

    fun navigateBack() {
        getNavigationHelper().onBackPressed()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The tracker observes this fragment's lifecycle under a fixed screen name.
        lifecycle.addObserver(LifecycleAwareScreenTracker(requireActivity(), "Personalized News (View All)"))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so clickstreamReporter is set before any later
        // callback uses it.
        DI.getAppComponent().inject(this)
        super.onCreate(savedInstanceState)

        if (!isTablet) {
            setHasOptionsMenu(true)
        }

        // requireArguments throws if no bundle was supplied, and a missing key casts null to a
        // non-null type, which also throws.
        sortOption = requireArguments().getSerializable(SORTING) as SortOption
        newsPage = requireArguments().getSerializable(PAGE) as NewsPage
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_done, menu)
        // On phones this listener pops the back stack and returns true, which consumes the click.
        menu.findItem(R.id.menu_done).setOnMenuItemClickListener {
            parentFragmentManager.popBackStack()
            true
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = PersonalizedNewsWidgetFullScreenBinding.inflate(inflater, container, false)
        // The binding is nulled in onDestroyView, so these non-null assertions hold only between
        // view creation and destruction.
        binding!!.personalizedNewsView.bind(viewModel, viewLifecycleOwner, null)

        return binding!!.root
    }

    override fun onDestroy() {
        // Reports the close once per fragment instance, and is skipped quietly if injection left
        // the reporter null.
        clickstreamReporter?.buttonTapped(AnalyticsTapEvent.PORTFOLIO_DIGEST_WIDGET_VIEW_ALL_CLOSED)
        super.onDestroy()
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the view model's work together with the view it feeds, and restarts it in
        // onViewCreated if a new view is created.
        viewModel.stop()
        binding = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            R.id.menu_done -> {
                // Reached on tablets through the toolbar listener set in setupTabletToolbar.
                if (isTablet) {
                    dismissDialogHost()
                } else {
                    navigateBack()
                }
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    override fun onStart() {
        super.onStart()
        if (!isTablet) {
            // Paired with enableHomeUp in onStop, so the arrow is hidden only while this screen is
            // started.
            applyEmbeddedToolbar()
        }
    }

    override fun onStop() {
        super.onStop()
        if (!isTablet) {
            enableHomeUp()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (isTablet) {
            setupTabletToolbar()
        }

        viewModel.start()
    }

    private fun applyEmbeddedToolbar() {
        getToolbarHolder().reset()
        getToolbarHolder().setTitle(titleForPage(newsPage))

        (activity as? AppCompatActivity)?.supportActionBar?.setDisplayHomeAsUpEnabled(false)
    }

    private fun enableHomeUp() {
        (activity as? AppCompatActivity)?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun setupTabletToolbar() {
        getToolbarHolder().reset()
        getToolbarHolder().setTitle(titleForPage(newsPage))
        // Tablets get the done item on the shared toolbar, and its clicks go through
        // onOptionsItemSelected.
        getToolbarHolder().toolbar.apply {
            inflateMenu(R.menu.menu_done)
            setOnMenuItemClickListener { onOptionsItemSelected(it) }
        }
    }

    /**
     * The when is exhaustive over the two pages, so a new NewsPage value will not compile until it
     * gets a title.
     */
    private fun titleForPage(page: NewsPage): String =
        when (page) {
            NewsPage.SYMBOL -> requireContext().getString(R.string.personalized_news_symbol_news)
            NewsPage.INDUSTRY -> requireContext().getString(R.string.personalized_news_industry_news)
        }

    companion object {
        /**
         * Argument keys read in onCreate, where both must hold values serialized as SortOption and
         * NewsPage.
         */
        const val PAGE: String = "page"
        const val SORTING: String = "sorting"
    }
}
