/*
 * Side menu entry with no analytics title, left at the unmodifiable position 0.
 */
package com.fenvetro.tdmobile.android.ui.navigation

import com.fenvetro.tdmobile.android.R

object SideMenuLogout : SideMenuItem(
    "SideMenuLogout",
    R.string.logout,
)
