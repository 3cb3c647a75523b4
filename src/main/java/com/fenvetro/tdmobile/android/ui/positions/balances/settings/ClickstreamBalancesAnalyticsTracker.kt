/*
 * Sends balance-settings analytics as clickstream tap events through a reporter injected from the
 * app component. A move reports one rearranged event whose detail joins the title and target
 * position. A visibility toggle picks an added or removed event that carries only the title.
 */
package com.fenvetro.tdmobile.android.ui.positions.balances.settings

import com.fenvetro.tdmobile.dagger.DI
import com.fenratia.thinkorswim.analytics.clickstream.ClickstreamReporter
import com.fenratia.thinkorswim.analytics.clickstream.events.AnalyticsTapEvent
import java.util.Locale
import javax.inject.Inject

class ClickstreamBalancesAnalyticsTracker : BalancesAnalyticsTracker {

    @Inject
    lateinit var clickstream: ClickstreamReporter

    init {
        // Injection runs during construction, so clickstream is set before any tracking call.
        DI.getAppComponent().inject(this)
    }

    override fun trackItemMoved(balanceTitle: String, targetPosition: Int) {
        clickstream.buttonTapped(
            AnalyticsTapEvent.OVERVIEW_BALANCES_DATA_POINT_REARRANGED,
            String.format(Locale.US, "%s, %d", balanceTitle, targetPosition)
        )
    }

    override fun trackVisibilityChanged(balanceTitle: String, isVisible: Boolean) {
        clickstream.buttonTapped(
            if (isVisible) AnalyticsTapEvent.OVERVIEW_BALANCES_DATA_POINT_ADDED else AnalyticsTapEvent.OVERVIEW_BALANCES_DATA_POINT_REMOVED,
            balanceTitle
        )
    }

}
