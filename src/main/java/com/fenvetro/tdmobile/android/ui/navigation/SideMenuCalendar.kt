/*
 * Side menu entry at default position 9, reported to analytics as Calendar.
 */
package com.fenvetro.tdmobile.android.ui.navigation

import com.fenvetro.tdmobile.android.R

object SideMenuCalendar : SideMenuItem(
    "SideMenuCalendar",
    R.string.calendar,
    analyticsTitle = "Calendar",
    defaultPosition = 9
)
