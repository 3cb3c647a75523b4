/*
 * Side menu entry at default position 6, reported to analytics as Alerts.
 */
package com.fenvetro.tdmobile.android.ui.navigation

import com.fenvetro.tdmobile.android.R

object SideMenuAlerts : SideMenuItem(
    "SideMenuAlerts",
    R.string.alerts,
    analyticsTitle = "Alerts",
    defaultPosition = 6
)
