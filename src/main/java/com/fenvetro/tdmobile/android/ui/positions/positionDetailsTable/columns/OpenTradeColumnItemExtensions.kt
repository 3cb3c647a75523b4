/*
 * Reads one cell value from an open-trade row, chosen by column type. Decimal, long and string
 * accessors each serve a fixed set of types and throw for any type outside it, so a column must
 * call the accessor matching its kind.
 */
package com.fenvetro.tdmobile.android.ui.positions.positionDetailsTable.columns

import com.fenvetro.tdmobile.android.ui.positions.positionDetailsTable.columns.model.OpenTradeColumnData
import com.fenvetro.tdmobile.android.ui.positions.positionDetailsTable.columns.model.OpenTradeColumnType

/**
 * Returns the raw long-decimal trade field for QTY, PRICE, AVG_PRICE, COST, MARK, PL_OPEN and
 * STRIKE. Any other type throws IllegalStateException.
 */
internal fun OpenTradeColumnData.getColumnDecimalValue(columnType: OpenTradeColumnType): Long {
    return when (columnType) {
        OpenTradeColumnType.QTY -> openTradeTO.decimalQuantity
        OpenTradeColumnType.PRICE -> openTradeTO.decimalPrice
        OpenTradeColumnType.AVG_PRICE -> openTradeTO.decimalAveragePrice
        OpenTradeColumnType.COST -> openTradeTO.decimalCost
        OpenTradeColumnType.MARK -> openTradeTO.decimalMark
        OpenTradeColumnType.PL_OPEN -> openTradeTO.decimalPlOpen
        OpenTradeColumnType.STRIKE -> openTradeTO.decimalStrike
        else -> throw IllegalStateException()
    }
}

/**
 * Only TRADE_TIME is served; every other type throws.
 */
internal fun OpenTradeColumnData.getColumnLongValue(columnType: OpenTradeColumnType): Long {
    return when (columnType) {
        OpenTradeColumnType.TRADE_TIME -> openTradeTO.tradeTime
        else -> throw IllegalStateException()
    }
}

/**
 * TITLE and TYPE come from the trade and EXPIRATION from the instrument; any other type throws.
 */
internal fun OpenTradeColumnData.getColumnStringValue(columnType: OpenTradeColumnType): String {
    return when (columnType) {
        OpenTradeColumnType.TITLE -> openTradeTO.displaySymbol
        OpenTradeColumnType.EXPIRATION -> instrumentTO.expiration
        OpenTradeColumnType.TYPE -> openTradeTO.type
        else -> throw IllegalStateException()
    }
}
