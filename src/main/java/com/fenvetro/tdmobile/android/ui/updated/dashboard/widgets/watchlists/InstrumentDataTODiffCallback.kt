/*
 * Tells DiffUtil how two lists of instrument data differ: rows are matched by symbol, and a
 * matched row counts as changed when the old and new objects are not equal.
 */
package com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.watchlists

import androidx.recyclerview.widget.DiffUtil
import com.fenvetro.tosmobile.api.InstrumentDataTO

class InstrumentDataTODiffCallback(
    private val old: List<InstrumentDataTO>,
    private val new: List<InstrumentDataTO>
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = old.size

    override fun getNewListSize(): Int = new.size

    /**
     * Example: AAPL in both lists is one row, possibly moved; a symbol only in the new list is an
     * insertion.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        old[oldItemPosition].symbol == new[newItemPosition].symbol

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        old[oldItemPosition] == new[newItemPosition]

    // A non-null payload makes RecyclerView rebind in place instead of running the default change animation
    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any = Any()
}
