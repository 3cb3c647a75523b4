/*
 * Side menu entry at default position 4, right after Positions.
 */
package com.fenvetro.tdmobile.android.ui.navigation

import com.fenvetro.tdmobile.android.R

object SideMenuOrders : SideMenuItem(
    "SideMenuOrders",
    R.string.orders,
    analyticsTitle = "Orders",
    defaultPosition = 4
)
