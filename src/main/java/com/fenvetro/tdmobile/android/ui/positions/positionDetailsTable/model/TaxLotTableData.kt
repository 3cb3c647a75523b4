/*
 * Holds tax lots grouped per instrument, plus a lookup from a symbol string to its instrument.
 */
package com.fenvetro.tdmobile.android.ui.positions.positionDetailsTable.model

import com.fenvetro.tosmobile.api.InstrumentTO
import com.fenvetro.tosmobile.api.taxlots.TaxLotTO

data class TaxLotTableData(
    val taxLots: List<Pair<InstrumentTO, List<TaxLotTO>>>,
    val symbolToInstrumentMap: Map<String, InstrumentTO>
)
