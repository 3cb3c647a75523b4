/*
 * Immutable snapshot of menu items for the reorder screen, empty by default.
 */
package com.fenvetro.tdmobile.sidemenu.customization

data class ReorderSideMenuUiState(
    val items: List<ReorderMenuItem> = emptyList(),
)
