/*
 * Names the account and instruments that tax lots are requested for.
 */
package com.fenvetro.tdmobile.android.ui.positions.positionDetailsTable.model

import com.fenvetro.tosmobile.api.InstrumentTO

data class TaxLotRequestData(val accountCode: String, val instruments: List<InstrumentTO>)
