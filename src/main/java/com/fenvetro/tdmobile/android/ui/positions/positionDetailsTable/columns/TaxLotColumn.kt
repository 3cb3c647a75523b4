/*
 * Lets a tax lot column report which TaxLotColumnType it shows.
 */
package com.fenvetro.tdmobile.android.ui.positions.positionDetailsTable.columns

import com.fenvetro.tdmobile.android.ui.positions.positionDetailsTable.columns.model.TaxLotColumnType

interface TaxLotColumn {

    fun getType(): TaxLotColumnType
}
