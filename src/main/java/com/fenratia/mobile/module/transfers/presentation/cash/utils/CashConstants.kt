/*
 * Holds the FDIC_SIGNAGE_TAG string constant for the cash code.
 */
package com.fenratia.mobile.module.transfers.presentation.cash.utils

object CashConstants {
    const val FDIC_SIGNAGE_TAG = "fdicSignageTag"
}
