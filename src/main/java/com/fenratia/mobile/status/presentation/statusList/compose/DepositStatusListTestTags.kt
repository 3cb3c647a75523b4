/*
 * Holds the Compose test tag string for the deposit status list.
 */
package com.fenratia.mobile.status.presentation.statusList.compose

object DepositStatusListTestTags {
    const val DEPOSIT_STATUS_LIST = "DEPOSIT_STATUS_LIST"
}
