package com.fenvetro.tdmobile.android.ui.positions.positionDetailsTable.columns.model

import com.fenvetro.tosmobile.api.InstrumentTO
import com.fenvetro.tosmobile.api.positionsgrouping.OpenTradeTO

/**
 * Contains data that's needed to display [OpenTradeTO] item in position details table.
 */
data class OpenTradeColumnData(
  val instrumentTO: InstrumentTO,
  val openTradeTO: OpenTradeTO,
)
