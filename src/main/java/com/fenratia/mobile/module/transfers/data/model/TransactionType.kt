package com.fenratia.mobile.module.transfers.data.model

/**
 * Enum class to represent the Transaction Type.
 */
enum class TransactionType(val typeValue: String) {
    /**
     * typeValue holds the wire string, which differs from the constant name for CASH_POSITION and
     * THIRD_PARTY_CASH.
     */
    CASH("Cash"),
    POSITION("Position"),
    CASH_POSITION("CashPosition"),
    THIRD_PARTY_CASH("ThirdPartyCash")
}
