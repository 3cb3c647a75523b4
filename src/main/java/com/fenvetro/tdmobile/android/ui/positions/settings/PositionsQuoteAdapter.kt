/*
 * Shows instrument results as rows of symbol and description, and reports the tapped row's symbol
 * to the supplied callback. setData diffs the current list against the new one, replaces the
 * adapter's own copy, and then dispatches the computed changes so that only the changed rows are
 * updated. Rows count as the same item when their instrument ids match, and as unchanged when
 * their instrument objects are equal.
 */
package com.fenvetro.tdmobile.android.ui.positions.settings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.databinding.SimpleQuoteListItemBinding
import com.fenvetro.tdmobile.quotes.model.InstrumentWrapper

class PositionsQuoteAdapter(
    private val onSearchResultItemClickListener: (String) -> Unit
): RecyclerView.Adapter<PositionsQuoteAdapter.InstrumentViewHolder>() {

    /**
     * The adapter's own list; setData copies the elements in and does not keep the caller's list.
     */
    private val items: MutableList<InstrumentWrapper> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InstrumentViewHolder {
        return InstrumentViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.simple_quote_list_item,
                parent,
                false,
            ),
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: InstrumentViewHolder, position: Int) {
        holder.bind(items[position])
        // The click reads the holder's current position, so rows moved without a rebind still
        // report their own item.
        holder.itemView.setOnClickListener {
            val current = holder.adapterPosition
            if (current != RecyclerView.NO_POSITION) onItemClick(current, it)
        }
    }

    private fun onItemClick(position: Int, view: View) {
        onSearchResultItemClickListener.invoke(items[position].symbol)
    }

    fun setData(positionQuotes: List<InstrumentWrapper>) {
        // The diff has to be computed before items is cleared, because the callback reads items as
        // the old list; clearing first would compare an empty list with the new one.
        val diffResult = DiffUtil.calculateDiff(
            PositionsQuoteDiffCallback(items, positionQuotes)
        )
        items.clear()
        items.addAll(positionQuotes)
        diffResult.dispatchUpdatesTo(this)
    }

    class InstrumentViewHolder (
        view: View
    ): RecyclerView.ViewHolder(view) {

        val viewBinding: SimpleQuoteListItemBinding = SimpleQuoteListItemBinding.bind(view)

        fun bind(wrapper: InstrumentWrapper){
            viewBinding.apply {
                symbol.text = wrapper.symbol
                description.text = wrapper.description
                // The shared row layout's progress view is always hidden for these rows.
                progress.visibility = View.GONE
            }
        }
    }

    class PositionsQuoteDiffCallback(
        private val oldList: List<InstrumentWrapper>,
        private val newList: List<InstrumentWrapper>
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int = oldList.size

        override fun getNewListSize(): Int = newList.size

        /**
         * If both instrumentTO values are null, the rows count as the same item, since null ==
         * null is true.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            oldList[oldItemPosition].instrumentTO?.id == newList[newItemPosition].instrumentTO?.id

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            oldList[oldItemPosition].instrumentTO == newList[newItemPosition].instrumentTO

    }
}
