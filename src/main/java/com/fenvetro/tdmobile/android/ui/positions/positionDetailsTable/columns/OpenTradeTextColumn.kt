/*
 * A plain text column for string fields of an open trade, drawn in a multiline font-fit cell.
 */
package com.fenvetro.tdmobile.android.ui.positions.positionDetailsTable.columns

import androidx.annotation.StringRes
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.ui.columns.SimpleTextFieldColumn
import com.fenvetro.tdmobile.android.ui.positions.positionDetailsTable.columns.model.OpenTradeColumnData
import com.fenvetro.tdmobile.android.ui.positions.positionDetailsTable.columns.model.OpenTradeColumnType

internal class OpenTradeTextColumn(@StringRes titleId: Int, override val columnType: OpenTradeColumnType) :
        SimpleTextFieldColumn<OpenTradeColumnData>(titleId), OpenTradeColumn {
    override fun getText(data: OpenTradeColumnData?) =
            data?.getColumnStringValue(columnType) ?: "-"

    override fun getColumnViewLayoutId(limitedSpace: Boolean): Int = R.layout.multiline_font_fit_data_cell
}
