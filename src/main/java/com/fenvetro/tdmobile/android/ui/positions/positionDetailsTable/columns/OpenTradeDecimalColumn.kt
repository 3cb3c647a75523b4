/*
 * A sortable, text-rendered column for decimal fields of an open trade. Sorting, display text and
 * sign colouring all read the value through getColumnDecimalValue, so columnType must be one of
 * that function's decimal types or these calls throw. Text is formatted as a fractional price
 * using the instrument's fractional type when isSupportFractional is set; otherwise it is
 * formatted as a number using format.
 */
package com.fenvetro.tdmobile.android.ui.positions.positionDetailsTable.columns

import android.view.View
import androidx.annotation.StringRes
import com.fenvetro.mobtr.api.LongDecimalWide
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.ui.columns.SimpleTextColumn
import com.fenvetro.tdmobile.android.ui.columns.SimpleTextColumnViewHolder
import com.fenvetro.tdmobile.android.ui.generic.lists.cells.DecimalCell
import com.fenvetro.tdmobile.android.ui.positions.positionDetailsTable.columns.model.OpenTradeColumnData
import com.fenvetro.tdmobile.android.ui.positions.positionDetailsTable.columns.model.OpenTradeColumnType
import com.fenvetro.tdmobile.android.ui.syncscroll.CustomColumn
import com.fenvetro.tdmobile.android.ui.syncscroll.SortableColumn
import com.fenvetro.tdmobile.model.util.FormatHelper
import com.fenvetro.tosmobile.api.enums.TOSDecimalFieldEnum

/**
 * cell is used only for its field, which decides whether a sign is shown. format is used only when
 * isSupportFractional is false.
 */
internal class OpenTradeDecimalColumn(
        @StringRes titleId: Int,
        override val columnType: OpenTradeColumnType,
        private val cell: DecimalCell<TOSDecimalFieldEnum>?,
        private val format: Int,
        private val isSupportFractional: Boolean = false
) : SortableColumn<OpenTradeColumnData>(titleId), SimpleTextColumn<OpenTradeColumnData>, OpenTradeColumn {
    /**
     * A null row counts as 0, so it sorts together with zero values. Comparison goes through
     * LongDecimalWide.compare rather than plain Long ordering.
     */
    override fun compareAscending(lhs: OpenTradeColumnData?, rhs: OpenTradeColumnData?): Int =
            LongDecimalWide.compare(lhs?.getColumnDecimalValue(columnType) ?: 0L, rhs?.getColumnDecimalValue(columnType) ?: 0L)

    override fun getText(data: OpenTradeColumnData): String = if (isSupportFractional) {
        FormatHelper.formatLongDecimalPrice(data.getColumnDecimalValue(columnType), data.instrumentTO.fractionalType)
    } else {
        FormatHelper.formatLongDecimalNumber(data.getColumnDecimalValue(columnType), format)
    }

    override fun getColumnId(): Int = R.id.text

    override fun getViewText(data: OpenTradeColumnData): String =
            getText(data).ifEmpty { "-" }

    override fun getColumnViewLayoutId(limitedSpace: Boolean): Int = R.layout.data_cell

    override fun createColumnViewHolder(view: View): CustomColumn.ColumnViewHolder<OpenTradeColumnData> =
            SimpleTextColumnViewHolder(view, this)

    override fun getSign(data: OpenTradeColumnData): Int {
        // A null cell gives sign 0. Otherwise the cell's field is cast and passed on.
        return cell?.let { computeSign(it.field as TOSDecimalFieldEnum, data) } ?: 0
    }

    private fun computeSign(field: TOSDecimalFieldEnum, data: OpenTradeColumnData): Int {
        // Only PL_OPEN and QUANTITY fields produce a sign, and that sign is taken from this
        // column's own decimal value. For example, a negative open P/L gives -1, and any other
        // field gives 0.
        return when (field) {
            TOSDecimalFieldEnum.PL_OPEN,
            TOSDecimalFieldEnum.QUANTITY -> {
                LongDecimalWide.sign(data.getColumnDecimalValue(columnType))
            }
            else -> 0
        }
    }
}
