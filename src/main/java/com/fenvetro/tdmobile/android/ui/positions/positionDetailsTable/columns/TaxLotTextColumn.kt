/*
 * A plain text tax lot column whose text comes from getColumnStringValue. It does not override
 * sorting, so how it sorts depends on SimpleTextFieldColumn.
 */
package com.fenvetro.tdmobile.android.ui.positions.positionDetailsTable.columns

import androidx.annotation.StringRes
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.ui.columns.SimpleTextFieldColumn
import com.fenvetro.tdmobile.android.ui.generic.ResourceProvider
import com.fenvetro.tdmobile.android.ui.positions.positionDetailsTable.columns.model.TaxLotColumnData
import com.fenvetro.tdmobile.android.ui.positions.positionDetailsTable.columns.model.TaxLotColumnType

class TaxLotTextColumn(
    @StringRes titleId: Int,
    private val columnType: TaxLotColumnType,
    private val resourceProvider: ResourceProvider
) : SimpleTextFieldColumn<TaxLotColumnData>(titleId), TaxLotColumn {

    /**
     * A null row shows "-". A column type outside the string subset still throws inside
     * getColumnStringValue.
     */
    override fun getText(data: TaxLotColumnData?): String =
        data?.getColumnStringValue(columnType, resourceProvider) ?: "-"

    override fun getColumnViewLayoutId(limitedSpace: Boolean): Int = R.layout.multiline_font_fit_data_cell

    override fun getType(): TaxLotColumnType = columnType
}
