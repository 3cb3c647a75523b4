/*
 * Holds the optional parts of one position-table row: position, watchlist quote, open-trade data
 * and tax-lot data. Each part defaults to null, so a row carries only the parts its columns read.
 */
package com.fenvetro.tdmobile.android.ui.positions

import com.fenvetro.tdmobile.android.ui.positions.positionDetailsTable.columns.model.OpenTradeColumnData
import com.fenvetro.tdmobile.android.ui.positions.positionDetailsTable.columns.model.TaxLotColumnData
import com.fenvetro.tdmobile.model.watchlists.WLQuoteItemData
import com.fenvetro.tosmobile.api.PositionItemTO

data class PositionItemWrapper(
    val positionItemTO: PositionItemTO? = null,
    val wlQuoteItemData: WLQuoteItemData? = null,
    val openTradeData: OpenTradeColumnData? = null,
    val taxLotData: TaxLotColumnData? = null
)
