/*
 * Indented side menu entry with no analytics title, left at the unmodifiable position.
 */
package com.fenvetro.tdmobile.android.ui.navigation

import com.fenvetro.tdmobile.android.R

object SideMenuOrderEditor : SideMenuItem(
    "SideMenuOrderEditor",
    R.string.side_menu_order_draft,
    hasIndent = true,
)
