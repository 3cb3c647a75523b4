/*
 * Keeps the shown position items and updates them by diffing against each new list, leaving row
 * layout and binding to subclasses through PositionsTileViewHolder.
 */
package com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.positions.list

import android.view.View
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.positions.model.items.DashboardPositionItem

abstract class PositionsWidgetAdapter : RecyclerView.Adapter<PositionsWidgetAdapter.PositionsTileViewHolder>() {

    private val items = mutableListOf<DashboardPositionItem>()

    override fun onBindViewHolder(holder: PositionsTileViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    fun setData(newPositions: List<DashboardPositionItem>) {
        // The diff must run before items is cleared, because the callback reads this same list as
        // its old snapshot; dispatching afterwards lets the change events see the new count.
        val result = DiffUtil.calculateDiff(PositionsListDiffCallback(items, newPositions))
        items.clear()
        items.addAll(newPositions)
        result.dispatchUpdatesTo(this)
    }

    abstract class PositionsTileViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bind(data: DashboardPositionItem)
    }
}
