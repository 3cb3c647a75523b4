/*
 * Watchlist column for the last-size quote cell: it reuses the inherited composite-column text but
 * shows a dash when that text is blank or n/a.
 */
package com.fenvetro.tdmobile.android.ui.quotes.list.columns

import com.fenvetro.tdmobile.android.ui.generic.lists.cells.DecimalCell
import com.fenvetro.tdmobile.model.watchlists.WLQuoteItemData
import com.fenvetro.tdmobile.quotes.QuoteCells
import com.fenvetro.tosmobile.api.enums.TOSDecimalFieldEnum

class LastSizeWatchlistColumn(category: Int):
    WatchlistCompositeColumn(QuoteCells.LAST_SIZE, category) {

    private val naText = "n/a"

    override fun getText(cell: DecimalCell<TOSDecimalFieldEnum>?, data: WLQuoteItemData?): String {
        val text = super.getText(cell, data)!!
        // The match ignores case, so "N/A" and "n/a" both render as "-".
        return if (text.isEmpty() || text.equals(naText, ignoreCase = true)) "-" else text
    }

}
