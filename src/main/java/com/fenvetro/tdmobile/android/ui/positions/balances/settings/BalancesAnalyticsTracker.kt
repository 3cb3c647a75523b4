package com.fenvetro.tdmobile.android.ui.positions.balances.settings

/**
 * Receives balance titles as plain strings, so an implementation never has to depend on
 * BalanceItem.
 */
interface BalancesAnalyticsTracker {

    /**
     * @param balanceTitle [BalanceItem.title]
     * @param targetPosition position in list
     */
    fun trackItemMoved(balanceTitle: String, targetPosition: Int)

    fun trackVisibilityChanged(balanceTitle: String, isVisible: Boolean)

}
