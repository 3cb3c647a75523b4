/*
 * Side menu entry at default position 8, reported to analytics as Transfers.
 */
package com.fenvetro.tdmobile.android.ui.navigation

import com.fenvetro.tdmobile.android.R

object SideMenuBanking : SideMenuItem(
    "SideMenuBanking",
    R.string.transfers,
    analyticsTitle = "Transfers",
    defaultPosition = 8
)
