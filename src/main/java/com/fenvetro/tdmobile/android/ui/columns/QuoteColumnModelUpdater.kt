/*
 * Supplies a ColumnUpdater with the last, ask and bid quote columns that are not yet selected. A
 * configuration flag ends the offer: needToUpdate turns false once setUpdateFlag records that the
 * columns were added.
 */
package com.fenvetro.tdmobile.android.ui.columns

import android.content.Context

import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.ui.orders.columns.ColumnUpdater
import com.fenvetro.tdmobile.android.ui.quotes.list.QuoteColumnModel
import com.fenvetro.tdmobile.android.ui.syncscroll.ISortableColumn
import com.fenvetro.tdmobile.model.watchlists.WLQuoteItemData
import com.fenvetro.tdmobile.utils.L10nUtils

/**
 * Quote columns model updater.
 *
 * Offers the last, ask and bid columns that are not selected yet.
 */
class QuoteColumnModelUpdater(
    val context: Context,
    val columnModel: QuoteColumnModel
) : ColumnUpdater<ISortableColumn<WLQuoteItemData>>(context, columnModel) {

    override val needToUpdate: Boolean
        get() = !configuration.isLastBidAskColumnsWasAdded

    override fun setUpdateFlag() {
        configuration.setLastBidAskColumnsWasAdded()
    }

    override val columns: List<ISortableColumn<WLQuoteItemData>>
        get() {
        // Titles are resolved to their English text because they are compared with getColumnId, so
        // a column matches only if its id uses that English text.
        val targetColumnTitles = listOf(
            R.string.last_x,
            R.string.ask_x,
            R.string.bid_x
        ).map { L10nUtils.getL10nHelper().getEnglishString(it) }

        // Null entries are dropped before isSelected is called. An empty result means every
        // matching column is already selected or no column matched.
        return columnModel.allColumns
            .filter { it != null && targetColumnTitles.contains(it.getColumnId(context)) }
            .filter { !columnModel.isSelected(it) }
    }
}
