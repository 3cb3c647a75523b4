/*
 * Defines the watchlist menu entry, shown third by default at position two.
 */
package com.fenvetro.tdmobile.android.ui.navigation

import com.fenvetro.tdmobile.android.R

internal object SideMenuWatchlist : SideMenuItem(
    id = "SideMenuWatchlist",
    title = R.string.watchlist,
    analyticsTitle = "Watchlist",
    defaultPosition = 2
)
