/*
 * Dashboard widget listing up to five news headers from a shared NewsWidgetViewModel. onCreateView
 * obtains the view model, observes its news LiveData, binds the layout and sets up the list. The
 * binding field stays null until then, and every handler returns early while it is. Each news
 * update either shows the empty-state view or pushes the first five headers into the adapter,
 * deferring once through the main looper while the list animates. Row clicks and the view-all
 * button report taps to the clickstream reporter and publish UI events.
 */
package com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.news

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.databinding.NewsWidgetBinding
import com.fenvetro.tdmobile.android.ui.dashboard.model.DashboardWidgetInfo
import com.fenvetro.tdmobile.android.ui.events.ShowFragmentEvent
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.NewAbstractWidget
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.news.data.model.NewsWidgetViewModel
import com.fenvetro.tdmobile.android.ui.utils.UiUtils
import com.fenvetro.tdmobile.android.ui.widget.recycler.DividerItemDecoration
import com.fenvetro.tdmobile.dagger.DI
import com.fenvetro.tdmobile.news.DashboardDetailedNewsDialogFragment
import com.fenvetro.tdmobile.news.detailed.DetailedNewsEvent
import com.fenratia.thinkorswim.analytics.clickstream.events.AnalyticsTapEvent

/**
 * [NewAbstractWidget] implementation for the news widget.
 * Shows the latest news headers in a list.
 */
class NewsWidget(
    context: Context,
    private val viewModelStoreOwner: ViewModelStoreOwner,
    widgetInfo: DashboardWidgetInfo
) : NewAbstractWidget(context, widgetInfo) {

    lateinit var newsViewModel: NewsWidgetViewModel
    var binding: NewsWidgetBinding? = null

    override fun getContentLayoutId(): Int = R.layout.news_widget

    override fun getProps(): Int {
        // Keeps only bit 0 of the base class's property flags and clears all the others.
        return super.getProps() and 1
    }

    override fun onCreateView(container: ViewGroup): View {
        val parent = super.onCreateView(container)
        // The view model is scoped to viewModelStoreOwner, so widgets sharing that owner get the
        // same instance.
        newsViewModel = ViewModelProvider(viewModelStoreOwner, ViewModelProvider.AndroidViewModelFactory(application))[NewsWidgetViewModel::class.java]
        // If the LiveData delivers at once here, the observer sees a null binding and skips it.
        // The updateNewsList call at the end of setupList then applies that value.
        newsViewModel.newsLiveData.observe(lifeCycleOwner, newsObserver)
        val viewBinding = NewsWidgetBinding.bind(parent).also { binding = it }
        setupList(viewBinding)
        return parent!!
    }

    private fun setupList(binding: NewsWidgetBinding) {
        val resId = ThemeManager.getRes(context, R.attr.listDivider)
        // The !! throws if no drawable is found for the themed divider.
        val divider = UiUtils.getDrawable(context, resId)!!
        val dividerDrawer = NewsDividerDrawer(divider)

        binding.newsList.apply {
            adapter = DashboardNewsAdapter { position -> onListItemClick(position) }
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(DividerItemDecoration(dividerDrawer))
            // With no item animator, diff updates are applied without animation.
            itemAnimator = null
        }
        binding.viewAll.setOnClickListener { onViewAllClicked(it) }
        updateNewsList()
    }

    private val newsObserver: Observer<NewsWidgetViewModel.NewsFeed> = Observer { onNewsFeedChanged(it) }

    private fun onNewsFeedChanged(newsFeed: NewsWidgetViewModel.NewsFeed) {
        val viewBinding = binding ?: return
        if (newsFeed.showEmptyState) {
            viewBinding.newsWidgetEmptyState.visibility = View.VISIBLE
            viewBinding.newsList.visibility = View.GONE
        } else {
            viewBinding.newsWidgetEmptyState.visibility = View.GONE
            viewBinding.newsList.visibility = View.VISIBLE
        }

        // In the empty state the adapter keeps its previous rows, which are only hidden.
        if (newsFeed.showEmptyState) return
        scheduleListUpdate()
    }

    private fun onViewAllClicked(view: View) {
        DI.appComponent.clickstreamReporter.buttonTapped(AnalyticsTapEvent.NEWS_VIEW_ALL_ACTIVATED)
        uiEventBus.publishEvent(ShowFragmentEvent(NewsWidgetFullScreenFragment::class.java, "NewsWidgetFullScreen"))
    }

    private fun runListUpdate() {
        updateNewsList()
    }

    private fun onListItemClick(position: Int) {
        DI.appComponent.clickstreamReporter.buttonTapped(AnalyticsTapEvent.NEWS_ARTICLE_SELECTED)
        application.uiEventBus.publishEvent(
            DetailedNewsEvent.getInstance(
                context,
                DashboardDetailedNewsDialogFragment::class.java,
                position,
                true
            )
        )
    }

    // Defers the update while the list is still animating.
    private fun scheduleListUpdate() {
        val viewBinding = binding ?: return
        if (viewBinding.newsList.isAnimating) {
            // The posted run calls updateNewsList directly and does not check isAnimating again.
            Handler(Looper.getMainLooper()).post { runListUpdate() }
        } else {
            updateNewsList()
        }
    }

    private fun updateNewsList() {
        val adapter = binding?.newsList?.adapter as? DashboardNewsAdapter ?: return
        val newsFeed = newsViewModel.newsLiveData.value
        // For example, a feed of ten headers shows the first five, and a null feed or null header
        // list clears the rows.
        adapter.setData(newsFeed?.newsHeaders?.take(COUNT_NEWS_ON_WIDGET) ?: emptyList())
    }

    private class NewsDividerDrawer(dividerDrawable: Drawable) : DividerItemDecoration.VerticalDividerDrawer(dividerDrawable, 1) {
        override fun populateRect(parent: RecyclerView, item: View) {
            super.populateRect(parent, item)
            val pad = parent.resources.getDimensionPixelSize(R.dimen.dashboard_widget_padding)
            // Shifts the divider right by the widget padding and leaves its width unchanged.
            rect.offset(pad, 0)
        }
    }

    override fun getWidgetWidth(): Int = context.resources.getDimensionPixelOffset(R.dimen.news_widget_width)

    companion object {
        const val COUNT_NEWS_ON_WIDGET = 5
    }
}
