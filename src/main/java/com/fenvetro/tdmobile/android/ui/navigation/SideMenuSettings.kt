/*
 * Side menu entry with no analytics title, left at the unmodifiable position.
 */
package com.fenvetro.tdmobile.android.ui.navigation

import com.fenvetro.tdmobile.android.R

object SideMenuSettings : SideMenuItem(
    "SideMenuSettings",
    R.string.settings
)
