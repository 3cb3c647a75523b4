/*
 * Side menu entry at default position 5, so it sorts just before Alerts.
 */
package com.fenvetro.tdmobile.android.ui.navigation

import com.fenvetro.tdmobile.android.R

object SideMenuBalances : SideMenuItem(
    "SideMenuBalances",
    R.string.balances,
    analyticsTitle = "Balances",
    defaultPosition = 5
)
