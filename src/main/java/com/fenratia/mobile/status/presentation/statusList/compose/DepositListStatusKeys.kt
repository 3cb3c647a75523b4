package com.fenratia.mobile.status.presentation.statusList.compose

/**
 * Lazy list keys of the fixed items in the deposit status list. Group headers use their label as
 * key, so these must not look like a date label.
 */
internal object DepositListStatusKeys {
    const val EMPTY_STATE = "DEPOSIT_STATUS_EMPTY_STATE"
    const val NOT_NO_MAY_FOOTER = "DEPOSIT_STATUS_NOT_NO_MAY_FOOTER"
}
