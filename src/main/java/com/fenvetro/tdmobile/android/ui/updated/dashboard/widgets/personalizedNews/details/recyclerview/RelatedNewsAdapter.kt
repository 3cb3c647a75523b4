/*
 * Shows related news entries in a RecyclerView: setData diffs the current list against the new one
 * with RelatedNewsDiffCallback, swaps the list and dispatches the changes, and each bound row
 * passes its item id to onItemClicked.
 */
package com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.personalizedNews.details.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.fenvetro.tdmobile.android.databinding.PersonalizedNewsRelatedNewsItemBinding
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.personalizedNews.details.model.RelatedNewsItem

class RelatedNewsAdapter : RecyclerView.Adapter<RelatedNewsAdapter.NewsItemViewHolder>() {

    private var items: List<RelatedNewsItem> = emptyList()

    /**
     * Must be assigned before the first row is bound, because onBindViewHolder reads it and
     * reading an unset lateinit throws.
     */
    lateinit var onItemClicked: (String) -> Unit

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewsItemViewHolder {
        val binding = PersonalizedNewsRelatedNewsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NewsItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: NewsItemViewHolder, position: Int) {
        holder.bind(items[position], onItemClicked)
    }

    override fun getItemCount(): Int = items.size

    fun setData(newItems: List<RelatedNewsItem>) {
        // The diff is computed before the list is replaced, so it compares old with new, and
        // dispatching after the swap makes the rebinds read the new list.
        val diffResult = DiffUtil.calculateDiff(RelatedNewsDiffCallback(items, newItems))
        items = newItems
        diffResult.dispatchUpdatesTo(this)
    }

    class NewsItemViewHolder(val binding: PersonalizedNewsRelatedNewsItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: RelatedNewsItem, onItemClicked: (String) -> Unit) {
            binding.title.text = item.title
            binding.time.text = item.time
            binding.source.text = item.source
            binding.root.setOnClickListener { onItemClicked(item.id) }
        }
    }
}
