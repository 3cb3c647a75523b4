/*
 * Side menu entry at the unmodifiable position, and it is also selected while screen tracking is
 * locked.
 */
package com.fenvetro.tdmobile.android.ui.navigation

import com.fenvetro.tdmobile.android.R

object SideMenuReorderMenu : SideMenuItem(
    "SideMenuReorderMenu",
    R.string.reorder_menu
)
