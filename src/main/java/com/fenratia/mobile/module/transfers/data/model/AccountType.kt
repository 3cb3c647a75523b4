/*
 * Enumerates account kinds, each tied to an integer API code, and maps a code back to its
 * constant.
 */
package com.fenratia.mobile.module.transfers.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class AccountType(val apiValue: Int): Parcelable {
    Brokarage(0),
    Bank(1),
    External(2),
    PremierBank(3),
    Global(4),
    Undefined(5);

    companion object {
        /**
         * Scans values() in order. A null or unmatched code yields null, for example find(4) gives
         * Global and find(9) gives null.
         */
        fun find(apiValue: Int?): AccountType? {
            for (accountType in values()) {
                if (apiValue != null && accountType.apiValue == apiValue) {
                    return accountType
                }
            }
            return null
        }
    }
}
