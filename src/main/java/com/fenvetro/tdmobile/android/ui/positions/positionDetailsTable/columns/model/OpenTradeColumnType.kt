package com.fenvetro.tdmobile.android.ui.positions.positionDetailsTable.columns.model

/**
 * Columns of the open trades table; each selects the value of an open trade that its cells show.
 */
enum class OpenTradeColumnType {
    TITLE,
    TYPE,
    TRADE_TIME,
    QTY,
    PRICE,
    AVG_PRICE,
    COST,
    MARK,
    PL_OPEN,
    EXPIRATION,
    STRIKE
}
