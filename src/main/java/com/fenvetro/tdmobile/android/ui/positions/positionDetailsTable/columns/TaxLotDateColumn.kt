/*
 * A sortable text column that shows a tax lot's date field, read through getColumnLongValue, as a
 * GMT-formatted date. A null row or a zero value shows "-", and it sorts as 0, ahead of every
 * positive date.
 */
package com.fenvetro.tdmobile.android.ui.positions.positionDetailsTable.columns

import androidx.annotation.StringRes
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.ui.columns.SimpleTextFieldColumn
import com.fenvetro.tdmobile.android.ui.positions.positionDetailsTable.columns.model.TaxLotColumnData
import com.fenvetro.tdmobile.android.ui.positions.positionDetailsTable.columns.model.TaxLotColumnType
import com.fenvetro.tdmobile.utils.DateUtils

class TaxLotDateColumn(
    @StringRes titleId: Int,
    private val columnType: TaxLotColumnType
) : SimpleTextFieldColumn<TaxLotColumnData>(titleId), TaxLotColumn {

    /**
     * The column type must be OPEN_DATE, the only long type getColumnLongValue accepts; any other
     * type throws here and in getText.
     */
    override fun compareAscending(lhs: TaxLotColumnData?, rhs: TaxLotColumnData?): Int {
        val lhsValue = lhs?.getColumnLongValue(columnType) ?: 0L
        val rhsValue = rhs?.getColumnLongValue(columnType) ?: 0L
        return lhsValue.compareTo(rhsValue)
    }

    override fun getText(data: TaxLotColumnData?): String {
        val longValue = data?.getColumnLongValue(columnType) ?: 0L
        return if (longValue != 0L) {
            // GMT is passed explicitly so that the date shown does not depend on the device time
            // zone.
            DateUtils.formatDateWithTimezone(longValue, "GMT")!!
        } else {
            "-"
        }
    }

    override fun getColumnViewLayoutId(limitedSpace: Boolean): Int = R.layout.multiline_font_fit_data_cell

    override fun getType(): TaxLotColumnType = columnType
}
