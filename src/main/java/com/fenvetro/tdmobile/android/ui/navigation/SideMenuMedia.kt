/*
 * Side menu entry at default position 10, between Calendar and Chat Rooms.
 */
package com.fenvetro.tdmobile.android.ui.navigation

import com.fenvetro.tdmobile.android.R

object SideMenuMedia : SideMenuItem(
    "SideMenuMedia",
    R.string.media,
    analyticsTitle = "Trader TV",
    defaultPosition = 10
)
