/*
 * Shows the news feed full screen. onViewCreated sets up the list with an adapter whose row clicks
 * publish a detailed-news event, then observes the view model's feed. Each feed update either
 * shows the empty state or gives the headers to the adapter and scrolls to the top. onStart and
 * onStop turn the action bar's up button off and on and rebuild the options menu, whose close item
 * pops this fragment off the back stack. The binding exists only between onCreateView and
 * onDestroyView, so callbacks must check it.
 */
package com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.news

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.app.TDApplication
import com.fenvetro.tdmobile.android.databinding.FmtNewsWidgetFullScreenBinding
import com.fenvetro.tdmobile.android.ui.generic.GenericActivity
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.news.data.model.NewsWidgetViewModel
import com.fenvetro.tdmobile.android.ui.widget.recycler.DividerItemDecoration
import com.fenvetro.tdmobile.dagger.DI
import com.fenvetro.tdmobile.news.DashboardDetailedNewsDialogFragment
import com.fenvetro.tdmobile.news.detailed.DetailedNewsEvent
import com.fenratia.thinkorswim.analytics.clickstream.events.AnalyticsTapEvent

class NewsWidgetFullScreenFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment does not keep a destroyed
     * view hierarchy.
     */
    var binding: FmtNewsWidgetFullScreenBinding? = null
    lateinit var newsViewModel: NewsWidgetViewModel

    /**
     * Registered against viewLifecycleOwner in onViewCreated, so updates stop once the view is
     * destroyed.
     */
    private val newsObserver = Observer<NewsWidgetViewModel.NewsFeed> { newsFeed ->
        this.onNewsFeedChanged(newsFeed)
    }

    private fun onNewsFeedChanged(newsFeed: NewsWidgetViewModel.NewsFeed) {
        // A feed that arrives while there is no view is dropped.
        val binding = binding ?: return

        if (newsFeed.showEmptyState) {
            binding.newsFullScreenEmptyState.visibility = VISIBLE
            binding.newsList.visibility = GONE
        } else {
            binding.newsFullScreenEmptyState.visibility = GONE
            binding.newsList.visibility = VISIBLE
        }

        // In the empty state the adapter keeps its previous rows; only visibility changes.
        if (newsFeed.showEmptyState) return

        val newsList = binding.newsList

        // The cast holds because onViewCreated installs a DashboardNewsAdapter before it starts
        // observing.
        with(newsList.adapter as DashboardNewsAdapter) {
            setData(newsFeed.newsHeaders)
        }
        // A refreshed feed always starts at its first item, not at the old scroll offset.
        newsList.scrollToPosition(0)
    }

    private fun onCloseClicked(item: MenuItem): Boolean {
        parentFragmentManager.popBackStack() // close the fragment
        // Returning true marks the menu click as consumed.
        return true
    }

    /**
     * position is the clicked row index passed by the adapter. The dialog is requested through the
     * application's UI event bus rather than opened here.
     */
    private fun openDetailedNews(position: Int) {
        val detailedNewsEvent = DetailedNewsEvent.getInstance(
            context,
            DashboardDetailedNewsDialogFragment::class.java,
            position,
            false
        )
        val applicationContext = requireContext().applicationContext as TDApplication
        applicationContext.uiEventBus.publishEvent(detailedNewsEvent)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.news_details, menu)
        val closeMenuItem = menu.findItem(R.id.menu_news_close)
        closeMenuItem.setOnMenuItemClickListener { this.onCloseClicked(it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FmtNewsWidgetFullScreenBinding.inflate(layoutInflater)
        return binding!!.root
    }

    override fun onDestroyView() {
        // Reported each time the view is destroyed, not only when the close item is used.
        DI.getAppComponent().clickstreamReporter.buttonTapped(AnalyticsTapEvent.NEWS_VIEW_ALL_CLOSED)
        super.onDestroyView()
        binding = null
    }

    override fun onStart() {
        super.onStart()
        (activity as GenericActivity).toolbarHolder?.setTitle(getString(R.string.news))
        (activity as AppCompatActivity).supportActionBar!!.run {
            setDisplayHomeAsUpEnabled(false)
        }
        // Makes the activity rebuild its menu so this fragment's close item is shown.
        requireActivity().invalidateOptionsMenu()
    }

    override fun onStop() {
        super.onStop()
        (activity as AppCompatActivity).supportActionBar!!.run {
            // Gives the up button back to the screen the activity shows after this one.
            setDisplayHomeAsUpEnabled(true)
        }
        requireActivity().invalidateOptionsMenu()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!

        // Without this, onCreateOptionsMenu is never called and the close item never appears.
        setHasOptionsMenu(true)

        val newsList = binding.newsList
        newsList.adapter = DashboardNewsAdapter(this::openDetailedNews)
        newsList.layoutManager = LinearLayoutManager(newsList.context)
        val separatorRes = ThemeManager.getRes(newsList.context, R.attr.listDividerPaddedStandard)
        newsList.addItemDecoration(
            DividerItemDecoration(
                newsList.context,
                separatorRes,
                1
            )
        )
        // no item animations for the news list
        newsList.itemAnimator = null

        val app = requireContext().applicationContext as Application
        newsViewModel = ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(app)
        ).get(NewsWidgetViewModel::class.java)
        newsViewModel.newsLiveData.observe(viewLifecycleOwner, newsObserver)
    }
}
