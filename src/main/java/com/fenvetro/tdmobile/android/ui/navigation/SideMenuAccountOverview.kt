/*
 * Side menu entry at default position 1, and its stored index marks that a saved order exists.
 */
package com.fenvetro.tdmobile.android.ui.navigation

import com.fenvetro.tdmobile.android.R

object SideMenuAccountOverview : SideMenuItem(
    "SideMenuAccountOverview",
    R.string.overview,
    analyticsTitle = "Overview",
    defaultPosition = 1
)
