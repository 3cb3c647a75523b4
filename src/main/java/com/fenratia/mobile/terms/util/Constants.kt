/*
 * Numeric codes for the bank and brokerage account types.
 */
package com.fenratia.mobile.terms.util

object Constants {
    const val ACCOUNTTYPE_BANK = 2
    const val ACCOUNTTYPE_BROKERAGE = 3
}
