/*
 * Declares the source of tax-lot table data: a Flow of TaxLotTableData for a given
 * TaxLotRequestData.
 */
package com.fenvetro.tdmobile.android.ui.positions.positionDetailsTable

import com.fenvetro.tdmobile.android.ui.positions.positionDetailsTable.model.TaxLotRequestData
import com.fenvetro.tdmobile.android.ui.positions.positionDetailsTable.model.TaxLotTableData
import kotlinx.coroutines.flow.Flow

interface TaxLotDataProvider {
    fun getTaxLotData(request: TaxLotRequestData): Flow<TaxLotTableData>
}
