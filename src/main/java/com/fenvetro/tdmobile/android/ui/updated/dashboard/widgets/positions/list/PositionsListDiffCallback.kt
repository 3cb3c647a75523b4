/*
 * Tells DiffUtil how two snapshots of position items compare: rows match by symbol, and a row
 * counts as unchanged only when the two items are equal.
 */
package com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.positions.list

import androidx.recyclerview.widget.DiffUtil
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.positions.model.items.DashboardPositionItem

class PositionsListDiffCallback(
    private val oldList: List<DashboardPositionItem>,
    private val newList: List<DashboardPositionItem>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition].symbol == newList[newItemPosition].symbol

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition] == newList[newItemPosition]

    /**
     * A fresh non-null payload on every change makes DiffUtil report it with a payload, so the
     * item animator can reuse the holder instead of cross-fading.
     */
    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? = Any()
}
