/*
 * Shows instruments in a RecyclerView, with one layout for every row and holders made by the
 * supplied factory, so the same adapter can serve list rows or tiles. setData is the only way to
 * change the rows.
 */
package com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.watchlists

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.BaseRecyclerAdapter.BaseRecyclerHolder
import com.fenvetro.tosmobile.api.InstrumentDataTO

class WatchlistsAdapter(
    @LayoutRes private val itemLayoutId: Int,
    private val viewHolderFactory: (View) -> BaseRecyclerHolder<InstrumentDataTO>
) :
    RecyclerView.Adapter<BaseRecyclerHolder<InstrumentDataTO>>() {

    /**
     * Starts empty, so the first setData inserts every row.
     */
    private var items: List<InstrumentDataTO> = listOf()

    override fun onBindViewHolder(holder: BaseRecyclerHolder<InstrumentDataTO>, position: Int) {
        holder.setData(items[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerHolder<InstrumentDataTO> {
        val itemView = LayoutInflater
            .from(parent.context)
            .inflate(itemLayoutId, parent, false)
        return viewHolderFactory(itemView)
    }

    override fun getItemCount(): Int = items.size

    fun setData(newItems: List<InstrumentDataTO>) {
        // The diff compares the current items with newItems, and items is swapped before dispatch,
        // so bind calls triggered by the updates read the new list. The diff runs on the calling
        // thread. Example by symbol: old [A,B] and new [B,C] remove A and insert C; B stays and is
        // rebound only if its data changed.
        val result = DiffUtil.calculateDiff(InstrumentDataTODiffCallback(items, newItems))
        items = newItems
        result.dispatchUpdatesTo(this)
    }
}
