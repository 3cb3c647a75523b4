/*
 * A sortable numeric tax lot column that formats the encoded long for its type in one of two ways.
 * It formats a price using the instrument's fractional type, or a number in the given format. It
 * can also report a sign that the shared text view holder can use for styling. The compare and
 * text methods all read the same value through getColumnDecimalValue.
 */
package com.fenvetro.tdmobile.android.ui.positions.positionDetailsTable.columns

import android.view.View
import androidx.annotation.StringRes
import com.fenvetro.mobtr.api.LongDecimalWide
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.ui.columns.SimpleTextColumn
import com.fenvetro.tdmobile.android.ui.columns.SimpleTextColumnViewHolder
import com.fenvetro.tdmobile.android.ui.positions.positionDetailsTable.columns.model.TaxLotColumnData
import com.fenvetro.tdmobile.android.ui.positions.positionDetailsTable.columns.model.TaxLotColumnType
import com.fenvetro.tdmobile.android.ui.syncscroll.CustomColumn
import com.fenvetro.tdmobile.android.ui.syncscroll.SortableColumn
import com.fenvetro.tdmobile.model.util.FormatHelper

/**
 * The class is open so that TaxLotSignedDecimalColumn can take its sign from a different column
 * type.
 */
open class TaxLotDecimalColumn(
    @StringRes titleId: Int,
    private val columnType: TaxLotColumnType,
    private val format: Int,
    private val isSupportFractional: Boolean = false,
    private val isSigned: Boolean = false
) : SortableColumn<TaxLotColumnData>(titleId), SimpleTextColumn<TaxLotColumnData>, TaxLotColumn {

    override fun compareAscending(lhs: TaxLotColumnData?, rhs: TaxLotColumnData?): Int {
        val lhsValue = lhs?.getColumnDecimalValue(columnType) ?: 0L
        val rhsValue = rhs?.getColumnDecimalValue(columnType) ?: 0L
        return LongDecimalWide.compare(lhsValue, rhsValue)
    }

    /**
     * When isSigned is false this returns 0 for every row, whatever the value.
     */
    override fun getSign(data: TaxLotColumnData): Int {
        return if (isSigned) LongDecimalWide.sign(data.getColumnDecimalValue(columnType)) else 0
    }

    /**
     * isSupportFractional picks price formatting by the instrument's fractional type, and format
     * is then unused; otherwise format drives a plain number.
     */
    override fun getText(data: TaxLotColumnData): String {
        return if (isSupportFractional) {
            FormatHelper.formatLongDecimalPrice(data.getColumnDecimalValue(columnType), data.instrumentTO.fractionalType)!!
        } else {
            FormatHelper.formatLongDecimalNumber(data.getColumnDecimalValue(columnType), format)!!
        }
    }

    /**
     * The view shows "-" if the formatter returns an empty string.
     */
    override fun getViewText(data: TaxLotColumnData): String {
        return getText(data).ifEmpty { "-" }
    }

    override fun getColumnId(): Int = R.id.text

    override fun getColumnViewLayoutId(limitedSpace: Boolean): Int = R.layout.data_cell

    override fun createColumnViewHolder(columnView: View?): CustomColumn.ColumnViewHolder<TaxLotColumnData> =
        SimpleTextColumnViewHolder(columnView, this)

    override fun getType(): TaxLotColumnType = columnType
}
