/*
 * Holds the test tag set on the detail screen's scrolling column.
 */
package com.fenratia.mobile.status.presentation.statusDetail.compose

@Suppress("ConstPropertyName")
internal object DepositStatusDetailTestTags {
    const val DEPOSIT_DETAILS = "DEPOSIT_DETAILS"
}
