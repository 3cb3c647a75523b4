/*
 * Backs a horizontal strip of symbol tags. Each row shows a symbol's code and value in the color
 * from resolveColor and reports the code when clicked. setData compares the new list with the held
 * one by symbol code and notifies only the tags that changed.
 */
package com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.personalizedNews.recyclerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.databinding.PersonalizedNewsSymbolTagItemBinding
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.personalizedNews.model.SymbolItem
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.personalizedNews.resolveColor

class SymbolTagsAdapter(
    private val onItemClicked: (code: String) -> Unit
) : RecyclerView.Adapter<SymbolTagsAdapter.SymbolTagViewHolder>() {

    /**
     * The adapter owns this list and setData refills it in place, so it copies the lists callers
     * pass in rather than keeping them.
     */
    private val symbols = mutableListOf<SymbolItem>()

    override fun onBindViewHolder(holder: SymbolTagViewHolder, position: Int) = holder.bind(symbols[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SymbolTagViewHolder {
        val context = LayoutInflater.from(parent.context)
        val itemView = context.inflate(R.layout.personalized_news_symbol_tag_item, parent, false)
        return SymbolTagViewHolder(itemView)
    }

    override fun getItemCount(): Int = symbols.size

    fun setData(symbols: List<SymbolItem>) {
        // The diff callback holds this same list object, so the diff must run before clear. If it
        // were cleared first, the diff would compare against an empty list while the adapter still
        // reports the old count.
        val diffUtilResult = DiffUtil.calculateDiff(SymbolDiffCallback(this.symbols, symbols))
        this.symbols.clear()
        this.symbols.addAll(symbols)
        diffUtilResult.dispatchUpdatesTo(this)
    }

    inner class SymbolTagViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        /**
         * Wraps the view inflated in onCreateViewHolder instead of inflating its own.
         */
        val binding = PersonalizedNewsSymbolTagItemBinding.bind(view)

        fun bind(symbol: SymbolItem) {
            binding.symbol.text = symbol.code
            binding.symbol.setTextColor(symbol.resolveColor(itemView.context))
            binding.value.text = symbol.value
            binding.value.setTextColor(symbol.resolveColor(itemView.context))
            binding.root.setOnClickListener { onItemClicked(symbol.code) }
        }
    }

    class SymbolDiffCallback(private val oldList: List<SymbolItem>, private val newList: List<SymbolItem>) : DiffUtil.Callback() {

        override fun getOldListSize(): Int = oldList.size

        override fun getNewListSize(): Int = newList.size

        /**
         * Two tags are the same entry when their codes match, and equality then decides whether
         * the content changed.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition].code == newList[newItemPosition].code
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition] == newList[newItemPosition]
        }

        /**
         * A non-null payload lets the default animator update the tag in place instead of
         * crossfading it.
         */
        override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
            return Any()
        }
    }
}
