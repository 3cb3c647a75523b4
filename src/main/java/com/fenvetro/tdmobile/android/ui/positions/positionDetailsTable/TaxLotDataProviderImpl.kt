/*
 * Supplies tax-lot data by handing each request straight to TaxLotFlowFactory and returning the
 * flow it builds.
 */
package com.fenvetro.tdmobile.android.ui.positions.positionDetailsTable

import com.fenvetro.tdmobile.android.ui.positions.positionDetailsTable.model.TaxLotRequestData
import com.fenvetro.tdmobile.android.ui.positions.positionDetailsTable.model.TaxLotTableData
import kotlinx.coroutines.flow.Flow

class TaxLotDataProviderImpl : TaxLotDataProvider {
    override fun getTaxLotData(request: TaxLotRequestData): Flow<TaxLotTableData> =
        TaxLotFlowFactory.newTaxLotDataFlow(request)
}
