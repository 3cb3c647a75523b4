/*
 * Reports user actions on the account settings screen: default menu, reset, reordering and default
 * selection.
 */
package com.fenvetro.tdmobile.android.ui.accounts.settings

interface AccountsSettingsAnalyticsTracker {
    fun trackDefaultAccountMenu()
    fun trackReset()
    fun trackAccountMoving(higherAccountCode: String, lowerAccountCode: String)
    fun trackDefaultAccountSelected(accountCode: String)
}
