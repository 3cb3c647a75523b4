/*
 * Shared contract through which open-trade columns expose the column type they render.
 */
package com.fenvetro.tdmobile.android.ui.positions.positionDetailsTable.columns

import com.fenvetro.tdmobile.android.ui.positions.positionDetailsTable.columns.model.OpenTradeColumnType

internal interface OpenTradeColumn {
    val columnType: OpenTradeColumnType
}
