package com.fenvetro.tdmobile.android.ui.positions.positionDetailsTable.columns.model

import com.fenvetro.tosmobile.api.InstrumentTO
import com.fenvetro.tosmobile.api.taxlots.TaxLotTO

/**
 * Contains data that's needed to display [TaxLotTO] item in position details table.
 */
data class TaxLotColumnData(
  val instrumentTO: InstrumentTO,
  val taxLotTO: TaxLotTO,
)
