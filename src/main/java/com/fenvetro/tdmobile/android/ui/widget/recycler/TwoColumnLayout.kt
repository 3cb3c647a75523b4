/*
 * Shows an adapter's items alternately across two columns of an inflated layout, keeping one view
 * holder per item with no recycling. setAdapter moves the data observer to the new adapter and
 * populates the columns. Every observer callback refreshes through populateColumns whatever range
 * it reports: it rebinds existing holders, appends holders for new positions and removes trailing
 * ones when the count shrinks.
 */
package com.fenvetro.tdmobile.android.ui.widget.recycler

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView.Adapter
import androidx.recyclerview.widget.RecyclerView.AdapterDataObserver
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.fenvetro.tdmobile.android.databinding.ViewTwoColumnLayoutBinding

/**
 * Layout that displays items in two columns.
 *
 * It works like a RecyclerView with 2 columns would work (even for
 * updates - DiffUtil is not needed in this case).
 */
class TwoColumnLayout(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    private val binding = ViewTwoColumnLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    private val columns = listOf(binding.leftColumn, binding.rightColumn)

    private var adapter: Adapter<ViewHolder>? = null

    private val adapterObserver = AdapterObserver()

    private val viewHolders = mutableListOf<ViewHolder>()

    private fun populateColumns() {
        // With a null adapter, both columns are cleared.
        val adapter = adapter ?: run {
            columns.forEach { it.removeAllViews() }
            viewHolders.clear()
            return
        }
        for (position in 0 until adapter.itemCount) {
            // Items alternate, so positions 0, 2 and 4 go left and 1, 3 and 5 go right.
            val columnPosition = position % columns.size
            // Holders are indexed by position, so only positions past the current count get new
            // views; earlier holders are rebound in place.
            if (position >= viewHolders.size) {
                // create view holder
                val viewHolder = adapter.onCreateViewHolder(this, adapter.getItemViewType(position))
                adapter.onBindViewHolder(viewHolder, position)
                columns[columnPosition].addView(viewHolder.itemView)
                viewHolders.add(viewHolder)
            } else {
                val viewHolder = viewHolders[position]
                adapter.onBindViewHolder(viewHolder, position)
            }
        }
        // drop views of items that are no longer in the adapter
        while (viewHolders.size > adapter.itemCount) {
            val viewHolder = viewHolders.removeAt(viewHolders.size - 1)
            // After removal, viewHolders.size equals the removed holder's position; removing index
            // 5 from 6 holders leaves size 5, which maps to column 1.
            columns[viewHolders.size % columns.size].removeView(viewHolder.itemView)
        }
    }

    /**
     * Allows to set adapter to layout. Items will be displayed in two columns.
     */
    fun <T : ViewHolder> setAdapter(adapter: Adapter<T>?) {
        // Setting the same adapter again does nothing, so its observer is never registered twice.
        if (adapter == this.adapter) {
            return
        }
        // Before switching, detach from the old adapter and discard its views, so the new adapter
        // never rebinds an old holder.
        this.adapter?.run {
            unregisterAdapterDataObserver(adapterObserver)
            columns.forEach { it.removeAllViews() }
            viewHolders.clear()
        }
        this.adapter = adapter as? Adapter<ViewHolder>
        adapter?.run {
            registerAdapterDataObserver(adapterObserver)
        }
        populateColumns()
    }

    private inner class AdapterObserver : AdapterDataObserver() {

        override fun onChanged() {
            populateColumns()
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
            populateColumns()
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            populateColumns()
        }

        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
            populateColumns()
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            populateColumns()
        }

        override fun onStateRestorationPolicyChanged() {
            populateColumns()
        }
    }
}
