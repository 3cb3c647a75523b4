/*
 * Shows an open trade's time in a table column as a date line over a time line, or a dash when the
 * trade has no time, and lets the table sort by it. The column gives the table its cell layout and
 * id, then wraps each inflated cell in an OpenTradeTimeViewHolder. That holder reads the same long
 * value that compareAscending sorts on, keyed by the shared columnType. A null row or a zero value
 * is treated as "no time" in both places.
 */
package com.fenvetro.tdmobile.android.ui.positions.positionDetailsTable.columns

import android.view.View
import androidx.annotation.StringRes
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.databinding.OpenTradeTwoLineCellBinding
import com.fenvetro.tdmobile.android.ui.positions.positionDetailsTable.columns.model.OpenTradeColumnData
import com.fenvetro.tdmobile.android.ui.positions.positionDetailsTable.columns.model.OpenTradeColumnType
import com.fenvetro.tdmobile.android.ui.syncscroll.CustomColumn
import com.fenvetro.tdmobile.android.ui.syncscroll.SortableColumn
import com.fenvetro.tdmobile.utils.DateUtils
import com.fenvetro.tdmobile.utils.getColorByAttributeId

class OpenTradeTradeTimeColumn(
    @StringRes titleId: Int,
    override val columnType: OpenTradeColumnType
) : SortableColumn<OpenTradeColumnData>(titleId), OpenTradeColumn {

    /**
     * A null row counts as 0, so when sorted ascending it comes before any row with a positive
     * time.
     */
    override fun compareAscending(lhs: OpenTradeColumnData?, rhs: OpenTradeColumnData?): Int {
        val lhsValue = lhs?.getColumnLongValue(columnType) ?: 0L
        val rhsValue = rhs?.getColumnLongValue(columnType) ?: 0L
        return lhsValue.compareTo(rhsValue)
    }

    override fun getColumnId(): Int = R.id.trade_time_cell

    override fun getColumnViewLayoutId(limitedSpace: Boolean): Int = R.layout.open_trade_two_line_cell

    override fun createColumnViewHolder(view: View): OpenTradeTimeViewHolder {
        return OpenTradeTimeViewHolder(OpenTradeTwoLineCellBinding.bind(view), columnType)
    }

    class OpenTradeTimeViewHolder(
        private val binding: OpenTradeTwoLineCellBinding,
        private val columnType: OpenTradeColumnType
    ) : CustomColumn.ColumnViewHolder<OpenTradeColumnData>(binding.root) {

        /**
         * The secondary text colour is set once here and not in setData, because every later bind
         * leaves it unchanged.
         */
        init {
            binding.secondaryText.setTextColor(context.getColorByAttributeId(R.attr.secondaryTextColorNoState))
        }

        override fun setData(data: OpenTradeColumnData?) {
            val longValue = data?.getColumnLongValue(columnType) ?: 0L
            // Zero is the "no time" marker; for example, a null row gives 0L, so the cell shows
            // "-" instead of a formatted date.
            val visible = longValue != 0L
            if (visible) {
                binding.primaryText.text = DateUtils.getFormattedDate(longValue)
                binding.secondaryText.text = DateUtils.getFormattedTime(longValue)
            } else {
                binding.empty.text = "-"
            }
            // All three visibilities are set on every bind. A cell that was bound to a time and is
            // then bound to none shows only the dash, and the reverse case works too.
            binding.empty.visibility = if (visible) View.GONE else View.VISIBLE
            binding.primaryText.visibility = if (visible) View.VISIBLE else View.GONE
            binding.secondaryText.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }
}
