/*
 * Reports pinned-accounts user actions to the clickstream reporter, making one reporter call per
 * tracked action. Switch and pin changes become tap events carrying "On"/"Off" or the account
 * code. A rearrange becomes an analytics event carrying both account codes. Button clicks become
 * tap events with no parameter.
 */
package com.fenvetro.tdmobile.android.ui.pinnedAccounts.analytics

import com.fenratia.thinkorswim.analytics.clickstream.AnalyticsEvent
import com.fenratia.thinkorswim.analytics.clickstream.ClickstreamReporter
import com.fenratia.thinkorswim.analytics.clickstream.events.AnalyticsTapEvent

internal class ClickstreamPinnedAccountsAnalyticsTracker(
    private val clickstream: ClickstreamReporter,
) : PinnedAccountsAnalyticsTracker {
    override fun trackPinnedAccountsStateChanged(isPinnedAccountsEnabled: Boolean) {
        clickstream.buttonTapped(
            AnalyticsTapEvent.PINNED_ACCOUNTS_SWITCH_STATE_CHANGED,
            if (isPinnedAccountsEnabled) "On" else "Off",
        )
    }

    override fun trackAccountStateChanged(
        isPinned: Boolean,
        accountCode: String,
    ) {
        // Pinning and unpinning use separate tap events, and the account code is the only
        // parameter either way.
        if (isPinned) {
            clickstream.buttonTapped(
                AnalyticsTapEvent.PINNED_ACCOUNTS_ADD_ACCOUNT,
                accountCode,
            )
        } else {
            clickstream.buttonTapped(
                AnalyticsTapEvent.PINNED_ACCOUNTS_REMOVE_ACCOUNT,
                accountCode,
            )
        }
    }

    override fun trackAccountRearranged(
        lowerAccountCode: String,
        higherAccountCode: String?,
    ) {
        // Uses track rather than buttonTapped, and the list holds the lower code first, then the
        // higher one.
        clickstream.track(
            AnalyticsEvent.PINNED_ACCOUNTS_MOVE_ACCOUNTS,
            listOf(lowerAccountCode, higherAccountCode) as List<String>,
        )
    }

    override fun trackEditButtonClicked() {
        clickstream.buttonTapped(AnalyticsTapEvent.PINNED_ACCOUNTS_EDIT_BUTTON_CLICKED)
    }

    override fun trackShowAllClicked() {
        clickstream.buttonTapped(AnalyticsTapEvent.BALANCES_PINNED_ACCOUNTS_SHOW_ALL_CLICKED)
    }

    companion object
}
