/*
 * Side menu entry at default position 7, between Alerts and Banking.
 */
package com.fenvetro.tdmobile.android.ui.navigation

import com.fenvetro.tdmobile.android.R

object SideMenuMessages : SideMenuItem(
    "SideMenuMessages",
    R.string.messages,
    analyticsTitle = "Messages",
    defaultPosition = 7
)
