/*
 * Shows news items in a RecyclerView as one of two row layouts, picked for each item by its
 * showQuoteTiles flag. Industry rows show symbols as an expandable text block. Symbol rows embed a
 * horizontal RecyclerView of tag chips that SymbolTagsAdapter fills. Clicks and drags go to the
 * constructor callbacks. setData diffs each new list against the current one, so only rows that
 * changed are notified.
 */
package com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.personalizedNews.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenvetro.tdmobile.android.databinding.PersonalizedNewsListIndustryItemBinding
import com.fenvetro.tdmobile.android.databinding.PersonalizedNewsListSymbolItemBinding
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.personalizedNews.model.NewsItem

class PersonalizedNewsAdapter(
    private val onItemClicked: (id: String) -> Unit,
    private val onExpandClicked: (id: String) -> Unit,
    private val onSymbolClicked: (code: String) -> Unit,
    private val onSymbolScrolled: (item: NewsItem?) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val industryViewType = 1
    private val symbolViewType = 2

    private var items: List<NewsItem> = emptyList()

    override fun getItemCount(): Int = items.size

    /**
     * When showQuoteTiles is true the item gets the symbol row, and when false it gets the
     * industry row. The casts in onCreateViewHolder and onBindViewHolder depend on this same
     * mapping.
     */
    override fun getItemViewType(position: Int): Int = if (items[position].showQuoteTiles) symbolViewType else industryViewType

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            industryViewType -> (holder as IndustryNewsItemViewHolder).bind(items[position], onItemClicked, onExpandClicked)
            else -> (holder as SymbolNewsItemViewHolder).bind(items[position], onItemClicked, onSymbolClicked)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            industryViewType -> IndustryNewsItemViewHolder(PersonalizedNewsListIndustryItemBinding.inflate(inflater, parent, false))
            else -> SymbolNewsItemViewHolder(PersonalizedNewsListSymbolItemBinding.inflate(inflater, parent, false))
        }
    }

    /**
     * Returns the tag strip to its first tag when a symbol row leaves the window, so a recycled
     * holder does not keep the old scroll offset.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        (holder as? SymbolNewsItemViewHolder)?.unbind()
    }

    /**
     * The diff must run while items still holds the old list. Items must be replaced before
     * dispatch, because the rebinds it triggers read from it. For example, old ids [A, B] and new
     * ids [B, C] give a removal of A and an insertion of C.
     */
    fun setData(newItems: List<NewsItem>) {
        val diffResult = DiffUtil.calculateDiff(PersonalizedNewsDiffCallback(items, newItems))
        items = newItems
        diffResult.dispatchUpdatesTo(this)
    }

    class IndustryNewsItemViewHolder(val binding: PersonalizedNewsListIndustryItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: NewsItem, onItemClicked: (id: String) -> Unit, onExpandClicked: (id: String) -> Unit) {
            binding.title.text = item.title
            binding.time.text = item.time

            // The expand state, prefix, symbols and listener are set only when there are symbols.
            // With none, the block is hidden below and keeps whatever it showed before.
            if (item.symbols.isNotEmpty()) {
                binding.symbols.isExpanded = item.isExpanded
                binding.symbols.setTextPrefix(item.symbolTitle)
                binding.symbols.setSymbols(item.symbols)
                binding.symbols.setOnExpandClickListener { onExpandClicked(item.id) }
            }

            binding.symbols.isVisible = item.symbols.isNotEmpty()

            binding.root.setOnClickListener { onItemClicked(item.id) }
        }
    }

    /**
     * This is an inner class so the scroll listener can reach onSymbolScrolled.
     */
    inner class SymbolNewsItemViewHolder(val binding: PersonalizedNewsListSymbolItemBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Holds the last bound item. The scroll listener reads it when a drag starts, so it
         * reports the row shown at that moment, or null before the first bind.
         */
        var item: NewsItem? = null

        /**
         * Registered once per holder rather than on each bind, so rebinding does not stack up
         * listeners.
         */
        init {
            binding.symbols.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // Fires once, when the user starts dragging the tag strip, and not on each
                    // scroll step.
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        onSymbolScrolled(item)
                    }
                }
            })
        }

        fun bind(item: NewsItem, onItemClicked: (id: String) -> Unit, onSymbolClicked: (code: String) -> Unit) {
            this.item = item

            binding.title.text = item.title
            binding.time.text = item.time

            if (item.symbols.isNotEmpty()) {
                // The horizontal layout manager and the tag adapter are created on the first bind
                // that has symbols. Later binds reuse them and diff in the new symbols.
                if (binding.symbols.adapter == null) {
                    binding.symbols.layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
                    val symbolAdapter = SymbolTagsAdapter(onSymbolClicked)
                    symbolAdapter.setData(item.symbols)
                    binding.symbols.adapter = symbolAdapter
                } else {
                    val symbolAdapter = binding.symbols.adapter as SymbolTagsAdapter
                    symbolAdapter.setData(item.symbols)
                }
            }

            binding.symbols.isVisible = item.symbols.isNotEmpty()

            binding.root.setOnClickListener { onItemClicked(item.id) }
        }

        fun unbind() {
            binding.symbols.scrollToPosition(0)
        }
    }
}
