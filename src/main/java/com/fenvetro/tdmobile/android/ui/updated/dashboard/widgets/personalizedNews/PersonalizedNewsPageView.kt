/*
 * Renders one news list backed by a PersonalizedNewsPageViewModel. It observes three LiveData
 * streams: the news items, the page state and the sort button text. A list adapter built once in
 * init forwards taps and scrolls back to whichever view model was last bound. Visibility of the
 * list, sort button, progress and empty views follows the page state. Callers may cap the number
 * of shown items with maxNews. They should call unbind to detach the stored observers before
 * binding the view elsewhere.
 */
package com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.personalizedNews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.databinding.PersonalizedNewsPageItemBinding
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.personalizedNews.model.NewsItem
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.personalizedNews.model.NewsPageState
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.personalizedNews.pager.BindableView
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.personalizedNews.recyclerview.PersonalizedNewsAdapter
import com.fenvetro.tdmobile.android.ui.utils.UiUtils
import com.fenvetro.tdmobile.android.ui.widget.recycler.DividerItemDecoration

@StabilityInferred(parameters = 0)
class PersonalizedNewsPageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(
    context,
    attrs
), BindableView<PersonalizedNewsPageViewModel> {
    private val binding: PersonalizedNewsPageItemBinding

    private var viewModel: PersonalizedNewsPageViewModel? = null

    private var newsObserver: Observer<List<NewsItem>>? = null
    private var stateObserver: Observer<NewsPageState>? = null
    private var sortButtonTextObserver: Observer<String>? = null

    var isSortButtonEnabled: Boolean = true
    /**
     * Null shows every item. Any value also switches the recycler view's expandToMaxHeight on, and
     * setting it back to null switches it off.
     */
    var maxNews: Int? = null
        set(value) {
            field = value
            binding.recyclerView.expandToMaxHeight = value != null
        }

    init {
        binding = PersonalizedNewsPageItemBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )


        // The sort button defaults to enabled when the XML omits the attribute, and the TypedArray
        // is recycled once it has been read.
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.PersonalizedNewsPageView)
        isSortButtonEnabled = attributes.getBoolean(
            R.styleable.PersonalizedNewsPageView_isSortButtonEnabled,
            true
        )
        attributes.recycle()

        // The adapter is installed here, so setNewsItems can always find it by cast once
        // construction is done.
        setupRecyclerView()
    }

    override fun bind(
        viewModel: PersonalizedNewsPageViewModel,
        lifecycleOwner: LifecycleOwner
    ) {
        this.viewModel = viewModel

        // Observers are kept in fields so that unbind can remove these exact instances.
        newsObserver = Observer { posts -> setNewsItems(posts) }
        stateObserver = Observer { state -> setViewState(state) }
        sortButtonTextObserver = Observer { sortText -> binding.sortButton.text = sortText }

        newsObserver?.let { viewModel.news.observe(lifecycleOwner, it) }
        stateObserver?.let { viewModel.state.observe(lifecycleOwner, it) }
        sortButtonTextObserver?.let { viewModel.sortButtonText.observe(lifecycleOwner, it) }

        binding.sortButton.setOnClickListener { viewModel.onSortButtonClicked() }
    }

    /**
     * With maxNews = 3 and 10 posts, only the first 3 are shown. With maxNews = 20, all 10 are
     * shown, and null also shows all of them.
     */
    private fun setNewsItems(posts: List<NewsItem>) {
        (binding.recyclerView.adapter as? PersonalizedNewsAdapter)?.let { adapter ->
            maxNews?.let { limit ->
                adapter.setData(posts.take(limit))
            } ?: run {
                adapter.setData(posts)
            }
        }
    }

    /**
     * DATA shows the list and, if enabled, the sort button. PROGRESS shows only the spinner. The
     * empty view uses INVISIBLE rather than GONE, so it keeps its layout space while hidden.
     */
    private fun setViewState(state: NewsPageState) {
        binding.recyclerView.isVisible = state == NewsPageState.DATA
        binding.sortButton.isVisible = state == NewsPageState.DATA && isSortButtonEnabled

        binding.progress.root.isVisible = state == NewsPageState.PROGRESS
        binding.emptyState.root.isInvisible = state != NewsPageState.EMPTY
    }

    /**
     * Dividers come from the theme's listDivider attribute and are inset by the dashboard widget
     * padding.
     */
    private fun createItemDecoration(): RecyclerView.ItemDecoration {
        val drawableId = ThemeManager.getRes(context, R.attr.listDivider)
        val drawable = UiUtils.getDrawable(context, drawableId)
        val drawer = DividerItemDecoration.PaddedVerticalDividerDrawer(
            drawable,
            1,
            resources.getDimensionPixelSize(R.dimen.dashboard_widget_padding)
        )
        return DividerItemDecoration(drawer)
    }

    /**
     * Before bind, viewModel is null, so this and the other adapter callbacks do nothing.
     */
    private fun onExpandItem(id: String) {
        viewModel?.onExpandItemClicked(id)
    }

    private fun onNewsItemTapped(id: String) {
        viewModel?.onNewsItemClicked(id)
    }

    private fun onSymbolTapped(symbol: String) {
        viewModel?.onSymbolClicked(symbol)
    }

    private fun onSymbolScrolled(item: NewsItem?) {
        viewModel?.onSymbolScrolled(item)
    }

    private fun setupRecyclerView() {
        binding.recyclerView.apply {
            adapter = PersonalizedNewsAdapter(
                ::onNewsItemTapped,
                ::onExpandItem,
                ::onSymbolTapped,
                ::onSymbolScrolled
            )
            addItemDecoration(createItemDecoration())

            // A null item animator turns off the default change animations when the data is
            // replaced.
            itemAnimator = null
        }
    }

    /**
     * Only the observers are removed. The stored view model and the sort button's click listener
     * stay in place.
     */
    override fun unbind() {
        viewModel?.let {
            newsObserver?.let(it.news::removeObserver)
            stateObserver?.let(it.state::removeObserver)
            sortButtonTextObserver?.let(it.sortButtonText::removeObserver)
        }
    }
}
