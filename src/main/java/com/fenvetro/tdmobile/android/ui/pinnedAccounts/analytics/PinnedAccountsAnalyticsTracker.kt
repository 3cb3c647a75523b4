/*
 * Declares the analytics callbacks for pinned-accounts screens: the global switch, pinning or
 * unpinning one account, reordering, and the edit and show-all buttons.
 */
package com.fenvetro.tdmobile.android.ui.pinnedAccounts.analytics

interface PinnedAccountsAnalyticsTracker {
    fun trackPinnedAccountsStateChanged(isPinnedAccountsEnabled: Boolean)

    fun trackAccountStateChanged(
        isPinned: Boolean,
        accountCode: String,
    )

    fun trackAccountRearranged(
        lowerAccountCode: String,
        higherAccountCode: String?,
    )

    fun trackEditButtonClicked()

    fun trackShowAllClicked()
}
