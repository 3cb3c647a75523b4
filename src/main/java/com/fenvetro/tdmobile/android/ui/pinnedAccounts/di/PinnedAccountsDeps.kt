/*
 * Exposes the two dependencies that pinned-accounts screens need: the customization model holding
 * pinned state, and the analytics tracker.
 */
package com.fenvetro.tdmobile.android.ui.pinnedAccounts.di

import com.fenvetro.tdmobile.android.ui.pinnedAccounts.analytics.PinnedAccountsAnalyticsTracker
import com.fenvetro.tdmobile.android.ui.pinnedAccounts.settings.domain.PinnedAccountsCustomizationModel

internal interface PinnedAccountsDeps {
    val customizationModel: PinnedAccountsCustomizationModel

    val analyticsTracker: PinnedAccountsAnalyticsTracker
}
