/*
 * A sortable column that shows an instrument's expiration and its days to expiration on two lines,
 * or a single dash when there is no expiration. Sorting reads the expiration through
 * getColumnStringValue, so columnType has to be one that function serves, while the view holder
 * reads the instrument directly. The layout binding supplies three text views, and each bind
 * chooses which of them are visible.
 */
package com.fenvetro.tdmobile.android.ui.positions.positionDetailsTable.columns

import android.view.View
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.databinding.OpenTradeTwoLineCellBinding
import com.fenvetro.tdmobile.android.ui.positions.positionDetailsTable.columns.model.OpenTradeColumnData
import com.fenvetro.tdmobile.android.ui.positions.positionDetailsTable.columns.model.OpenTradeColumnType
import com.fenvetro.tdmobile.android.ui.syncscroll.ColumnsUtils
import com.fenvetro.tdmobile.android.ui.syncscroll.CustomColumn
import com.fenvetro.tdmobile.android.ui.syncscroll.SortableColumn

internal class OpenTradeExpirationColumn(
        @StringRes titleId: Int,
        override val columnType: OpenTradeColumnType
) : SortableColumn<OpenTradeColumnData>(titleId), OpenTradeColumn {
    override fun compareAscending(lhs: OpenTradeColumnData?, rhs: OpenTradeColumnData?) =
            ColumnsUtils.compareTextValue(lhs?.getColumnStringValue(columnType), rhs?.getColumnStringValue(columnType), true)

    override fun getColumnId(): Int = R.id.trade_time_cell

    override fun getColumnViewLayoutId(limitedSpace: Boolean): Int = R.layout.open_trade_two_line_cell

    override fun createColumnViewHolder(view: View): OpenTradeTimeViewHolder =
            OpenTradeTimeViewHolder(OpenTradeTwoLineCellBinding.bind(view))

    class OpenTradeTimeViewHolder(
            private val binding: OpenTradeTwoLineCellBinding
    ) : CustomColumn.ColumnViewHolder<OpenTradeColumnData>(binding.root) {
        override fun setData(data: OpenTradeColumnData?) {
            // A null row or a null instrument gives an empty expiration and 0 days, which leads to
            // the dash branch.
            val expiration = data?.instrumentTO?.expiration.orEmpty()
            val daysToExpiration = data?.instrumentTO?.daysToExpiration ?: 0
            val hasExpiration = expiration.isNotEmpty()

            if (hasExpiration) {
                binding.primaryText.text = expiration
                binding.secondaryText.text = daysToExpiration.toString()
            } else {
                // The two-line texts are not cleared here; they are only hidden by the visibility
                // lines below.
                binding.empty.text = "-"
            }

            // Visibility is set on every bind in both branches so the views always match the
            // current row, even if this holder earlier showed a row of the other kind.
            binding.empty.isVisible = !hasExpiration
            binding.primaryText.isVisible = hasExpiration
            binding.secondaryText.isVisible = hasExpiration
        }
    }
}
