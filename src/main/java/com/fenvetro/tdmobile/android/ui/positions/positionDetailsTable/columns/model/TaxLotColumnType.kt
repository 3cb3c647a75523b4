package com.fenvetro.tdmobile.android.ui.positions.positionDetailsTable.columns.model

/**
 * Columns of the tax lots table; each selects the value of a tax lot that its cells show.
 */
enum class TaxLotColumnType {
    TITLE,
    TYPE,
    OPEN_DATE,
    HOLDING,
    QTY,
    COST,
    TOTAL_COST,
    MARK,
    MARK_SIGN,
    NET_LIQ,
    PL_OPEN,
    WASH_SALE,
    EXPIRATION,
    STRIKE
}
