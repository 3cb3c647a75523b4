/*
 * Feeds a RecyclerView with a flat list of fee rows of two kinds, names and values. Each item
 * carries its own view type. getItemViewType reports that type, onCreateViewHolder inflates the
 * matching binding, and onBindViewHolder casts both the holder and the item by the same type.
 * setData swaps in a whole new list and redraws every row.
 */
package com.fenvetro.tdmobile.ordereditor.confirmation

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.fenvetro.tdmobile.android.databinding.ConfirmationFeeNameItemBinding
import com.fenvetro.tdmobile.android.databinding.ConfirmationFeeValueItemBinding

@StabilityInferred(parameters = 0)
class FeeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the caller's list reference as given, so the list should not change after it is passed
     * in.
     */
    private var items: List<Item> = emptyList()

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = items[position].viewType

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts hold because NameItem always carries VIEW_TYPE_NAME and ValueItem always
        // carries VIEW_TYPE_VALUE. Any other type throws.
        when (items[position].viewType) {
            Item.VIEW_TYPE_NAME -> (holder as NameViewHolder).setData(items[position] as NameItem)
            Item.VIEW_TYPE_VALUE -> (holder as ValueViewHolder).setData(items[position] as ValueItem)
            else -> throw IllegalStateException()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            Item.VIEW_TYPE_NAME -> NameViewHolder(
                ConfirmationFeeNameItemBinding.inflate(inflater, parent, false)
            )
            Item.VIEW_TYPE_VALUE -> ValueViewHolder(
                ConfirmationFeeValueItemBinding.inflate(inflater, parent, false)
            )
            else -> throw IllegalStateException()
        }
    }

    /**
     * Performs no diffing: every visible row is rebound, even when most items are unchanged.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setData(newItems: List<Item>) {
        items = newItems
        notifyDataSetChanged()
    }

    /**
     * Each subclass fixes its view type through the constructor, which ties an item's kind to the
     * holder it gets.
     */
    sealed class Item(val viewType: Int) {
        companion object {
            /**
             * These values are passed to RecyclerView as view type ids and must stay distinct.
             */
            const val VIEW_TYPE_NAME = 0
            const val VIEW_TYPE_VALUE = 1
        }
    }

    @StabilityInferred(parameters = 1)
    data class NameItem(val name: String) : Item(Item.VIEW_TYPE_NAME)

    @StabilityInferred(parameters = 1)
    data class ValueItem(val value: String) : Item(Item.VIEW_TYPE_VALUE)

    @StabilityInferred(parameters = 0)
    class NameViewHolder(
        private val binding: ConfirmationFeeNameItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun setData(item: NameItem) {
            binding.text.text = item.name
        }
    }

    @StabilityInferred(parameters = 0)
    class ValueViewHolder(
        private val binding: ConfirmationFeeValueItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun setData(item: ValueItem) {
            binding.text.text = item.value
        }
    }
}
