/*
 * Builds each pager page in code as a scroll view that stacks the header, industries, source,
 * progress, body and a related-news list, and routes taps and scrolls to the constructor
 * callbacks. Body data comes from one shared LiveData. The adapter observes it without a lifecycle
 * while attached to a RecyclerView, caches the last value and pushes it to pages attached to the
 * window. onBindViewHolder replays the cache to newly bound pages. bind resets a page to loading,
 * and bindBody then fills it only when the ids match.
 */
package com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.personalizedNews.details

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenvetro.tdmobile.android.databinding.PersonalizedNewsListSymbolItemBinding
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.personalizedNews.details.model.NewsBody
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.personalizedNews.details.model.NewsDetailsItem
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.personalizedNews.details.recyclerview.RelatedNewsAdapter
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.personalizedNews.details.viewModel.NewsBodyViewModel
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.personalizedNews.recyclerview.SymbolTagsAdapter

/**
 * Pages of the news details pager, one per news item: header (title, time, source), symbol tiles,
 * industries, then the body and related news. The body is the one newsBodyViewModel holds; a page
 * shows it only when its id matches the page's item, otherwise the page shows progress.
 */
class PersonalizedNewsDetailsPageAdapter(
    private val openIndustries: (NewsDetailsItem) -> Unit,
    private val openQuoteDetails: (String) -> Unit,
    private val openScrollIconPlugged: () -> Unit,
    private val onScrollView: () -> Unit,
    private val onRelatedNewsItemClick: (String) -> Unit,
    private val newsBodyViewModel: NewsBodyViewModel,
    list: List<NewsDetailsItem>?
) : RecyclerView.Adapter<PersonalizedNewsDetailsPageAdapter.PageViewHolder>() {

    /**
     * A null list becomes an empty one, so getItemCount returns 0 instead of failing.
     */
    private var items: List<NewsDetailsItem> = list.orEmpty()
    /**
     * Holds the pages currently attached to the window. The window attach and detach callbacks add
     * and remove them, and only these pages get live body updates.
     */
    private val holders = mutableSetOf<PageViewHolder>()
    /**
     * Stays null until the first emission, so freshly bound pages show progress until a body
     * arrives.
     */
    private var lastBody: NewsBody? = null

    /**
     * Every bound page gets the latest body, and a page bound later gets it in onBindViewHolder.
     */
    private val bodyObserver = Observer<NewsBody> { body ->
        lastBody = body
        // Every attached page receives the body, but bindBody drops it on each page whose item id
        // differs.
        holders.forEach { it.bindBody(body) }
    }

    /**
     * Indexes items directly, so the position must be below getItemCount.
     */
    fun getItem(position: Int): NewsDetailsItem = items[position]

    override fun getItemCount(): Int = items.size

    /**
     * The list is kept as given, not copied.
     */
    fun setData(list: List<NewsDetailsItem>) {
        items = list
        // Rebinds every visible page. Each page is reset to loading by bind and then gets the
        // cached body if its id matches.
        notifyDataSetChanged()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // observeForever has no lifecycle to end it, so the removeObserver call in
        // onDetachedFromRecyclerView is what stops updates and releases this adapter.
        newsBodyViewModel.newsBody.observeForever(bodyObserver)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        newsBodyViewModel.newsBody.removeObserver(bodyObserver)
        super.onDetachedFromRecyclerView(recyclerView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageViewHolder {
        val context = parent.context
        // The order of addView calls is the top-to-bottom order on the page.
        val content = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        val header = PersonalizedNewsListSymbolItemBinding.inflate(LayoutInflater.from(context), content, false)
        content.addView(header.root)
        val industries = TextView(context)
        content.addView(industries)
        val source = TextView(context)
        content.addView(source)
        val progress = ProgressBar(context)
        content.addView(progress)
        val body = TextView(context).apply { setTextIsSelectable(true) }
        content.addView(body)
        val related = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            // With nested scrolling off, the related list does not handle scrolling on its own and
            // scrolls with the surrounding page.
            isNestedScrollingEnabled = false
        }
        content.addView(related)
        val page = NestedScrollView(context).apply {
            // ViewPager2 requires pages that fill the pager.
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            addView(content)
        }
        return PageViewHolder(page, header, industries, source, progress, body, related)
    }

    override fun onBindViewHolder(holder: PageViewHolder, position: Int) {
        holder.bind(items[position])
        // The cached body is replayed here. A page for id 7 bound after the body for id 7 arrived
        // shows it at once, while a page for any other id stays in progress.
        lastBody?.let { holder.bindBody(it) }
    }

    override fun onViewAttachedToWindow(holder: PageViewHolder) {
        // The set has no duplicates, so a repeated attach of the same holder adds nothing.
        holders.add(holder)
    }

    override fun onViewDetachedFromWindow(holder: PageViewHolder) {
        holders.remove(holder)
    }

    inner class PageViewHolder(
        page: NestedScrollView,
        private val header: PersonalizedNewsListSymbolItemBinding,
        private val industries: TextView,
        private val source: TextView,
        private val progress: ProgressBar,
        private val body: TextView,
        related: RecyclerView
    ) : RecyclerView.ViewHolder(page) {

        private var item: NewsDetailsItem? = null
        /**
         * A tapped symbol tile passes its code straight to openQuoteDetails.
         */
        private val symbolsAdapter = SymbolTagsAdapter { code -> openQuoteDetails(code) }
        private val relatedAdapter = RelatedNewsAdapter().also { it.onItemClicked = onRelatedNewsItemClick }

        init {
            header.symbols.layoutManager = LinearLayoutManager(page.context, RecyclerView.HORIZONTAL, false)
            header.symbols.adapter = symbolsAdapter
            // A drag of the symbol row is reported once, when it starts.
            header.symbols.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) openScrollIconPlugged()
                }
            })
            related.adapter = relatedAdapter
            // This fires on every change of the vertical offset, so one fling can call
            // onScrollView many times.
            page.setOnScrollChangeListener { _: NestedScrollView, _: Int, scrollY: Int, _: Int, oldScrollY: Int ->
                if (scrollY != oldScrollY) onScrollView()
            }
            // Only collapsed industries react to a tap. Expanded ones ignore it, and so does a
            // page with no item bound yet.
            industries.setOnClickListener { item?.let { if (!it.industriesExpanded) openIndustries(it) } }
        }

        fun bind(item: NewsDetailsItem) {
            this.item = item
            header.title.text = item.title
            header.time.text = item.time
            header.symbols.visibility = if (item.symbols.isEmpty()) View.GONE else View.VISIBLE
            symbolsAdapter.setData(item.symbols)
            // Collapsed industries show the first one and a count of the rest.
            val names = item.industries.map { it.code }
            industries.visibility = if (names.isEmpty()) View.GONE else View.VISIBLE
            // With codes A, B and C, the collapsed text is "A +2". A single code is shown alone,
            // and an expanded list shows "A, B, C".
            industries.text = if (item.industriesExpanded || names.size <= 1) {
                names.joinToString(", ")
            } else {
                "${names.first()} +${names.size - 1}"
            }
            source.visibility = if (item.source.isNullOrEmpty()) View.GONE else View.VISIBLE
            source.text = item.source
            // Clears the body and related news of any previous item, so a recycled page never
            // shows another item's text.
            showBody(null, loading = true)
        }

        /**
         * A body for another item leaves this page in progress until its own body arrives.
         */
        fun bindBody(newsBody: NewsBody) {
            if (newsBody.id != item?.id) return
            showBody(newsBody, newsBody.loading)
        }

        private fun showBody(newsBody: NewsBody?, loading: Boolean) {
            // The loading flag comes from the body itself, so a matching body that is still
            // loading keeps the spinner visible.
            progress.visibility = if (loading) View.VISIBLE else View.GONE
            body.text = newsBody?.body
            // A null body gives an empty related list, which clears the rows of the previous item.
            relatedAdapter.setData(newsBody?.relatedNews.orEmpty())
        }
    }
}
