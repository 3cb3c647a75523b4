/*
 * Pairs a side menu item with an integer title for the reorder screen.
 */
package com.fenvetro.tdmobile.sidemenu.customization

import com.fenvetro.tdmobile.android.ui.navigation.SideMenuItem

data class ReorderMenuItem(
    val sideMenuItem: SideMenuItem,
    val title: Int,
)
