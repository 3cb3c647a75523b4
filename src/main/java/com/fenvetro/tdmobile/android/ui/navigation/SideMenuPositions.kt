/*
 * Side menu entry at default position 3, reported to analytics as Positions.
 */
package com.fenvetro.tdmobile.android.ui.navigation

import com.fenvetro.tdmobile.android.R

object SideMenuPositions : SideMenuItem(
    "SideMenuPositions",
    R.string.positions,
    analyticsTitle = "Positions",
    defaultPosition = 3
)
