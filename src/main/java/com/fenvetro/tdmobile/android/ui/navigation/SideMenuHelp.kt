/*
 * Side menu entry at default position 12, reported to analytics as Help.
 */
package com.fenvetro.tdmobile.android.ui.navigation

import com.fenvetro.tdmobile.android.R

object SideMenuHelp : SideMenuItem(
    "SideMenuHelp",
    R.string.help,
    analyticsTitle = "Help",
    defaultPosition = 12
)
