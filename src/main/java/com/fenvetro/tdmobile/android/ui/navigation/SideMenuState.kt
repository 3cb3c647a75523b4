/*
 * Holds the side menu's items as two separate lists, each empty by default.
 */
package com.fenvetro.tdmobile.android.ui.navigation

data class SideMenuState(
    val mutableItems: List<SideMenuItem> = emptyList(),
    val immutableItems: List<SideMenuItem> = emptyList()
)
