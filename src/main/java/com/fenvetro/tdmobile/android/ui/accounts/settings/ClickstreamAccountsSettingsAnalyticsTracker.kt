/*
 * Sends account settings actions to an analytics reporter that the app DI component injects when
 * the tracker is built. Account moves send both account codes as parameters. Menu opening and
 * reset are sent as plain taps. A default-account choice is sent with a label that depends on
 * whether the code is the combined account or a known account.
 */
package com.fenvetro.tdmobile.android.ui.accounts.settings

import com.fenvetro.tdmobile.dagger.DI
import com.fenvetro.tdmobile.model.AccountsModel
import com.fenratia.thinkorswim.analytics.clickstream.AnalyticsEvent
import com.fenratia.thinkorswim.analytics.clickstream.ClickstreamReporter
import com.fenratia.thinkorswim.analytics.clickstream.events.AnalyticsTapEvent
import javax.inject.Inject

class ClickstreamAccountsSettingsAnalyticsTracker : AccountsSettingsAnalyticsTracker {

    @Inject
    lateinit var clickstream: ClickstreamReporter

    init {
        // Injection happens in init, so clickstream is set before any track method can run.
        DI.getAppComponent().inject(this)
    }

    /**
     * Exact, case-sensitive match on the whole code.
     */
    fun isCombinedAccount(code: String) = code == "COMBINED ACCOUNT"

    override fun trackAccountMoving(higherAccountCode: String, lowerAccountCode: String) {
        // Order matters: the higher account code comes first, then the lower one.
        val params = listOf(higherAccountCode, lowerAccountCode)
        clickstream.track(AnalyticsEvent.ACCOUNTS_SETTINGS_MOVE_ACCOUNTS, params)
    }

    override fun trackDefaultAccountMenu() {
        clickstream.buttonTapped(AnalyticsTapEvent.ACCOUNT_SELECTOR_SETTINGS_SHOW_DEFAULTS)
    }

    override fun trackDefaultAccountSelected(accountCode: String) {
        val accountModel = AccountsModel.getInstance()
        val account = accountModel.getAccountByCode(accountCode)
        // The combined-account check comes first, so that code is reported by its display name
        // even if getAccountByCode returns null for it. Any other code is reported by its account
        // type, and a code with no matching account sends no event.
        if (isCombinedAccount(accountCode)) {
            clickstream.buttonTapped(
                AnalyticsTapEvent.ACCOUNT_SELECTOR_SETTINGS_SELECT_DEFAULT,
                accountModel.displayNameForAccount(accountCode)
            )
        } else if (account != null) {
            clickstream.buttonTapped(
                AnalyticsTapEvent.ACCOUNT_SELECTOR_SETTINGS_SELECT_DEFAULT,
                account.accountType
            )
        }
    }

    override fun trackReset() {
        clickstream.buttonTapped(AnalyticsTapEvent.ACCOUNT_SELECTOR_SETTINGS_RESET)
    }
}
