/*
 * Bundles main and bottom menu items with an account display name, all empty by default.
 */
package com.fenvetro.tdmobile.android.ui.navigation

import com.fenvetro.tdmobile.sidemenu.MenuItem

data class SideMenuUiState(
    val items: List<MenuItem> = emptyList(),
    val bottomItems: List<MenuItem> = emptyList(),
    val accountDisplayName: String = ""
)
