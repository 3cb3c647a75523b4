/*
 * Indented side menu entry with no analytics title, left at the unmodifiable position.
 */
package com.fenvetro.tdmobile.android.ui.navigation

import com.fenvetro.tdmobile.android.R

object SideMenuAlertEditor : SideMenuItem(
    "SideMenuAlertEditor",
    R.string.side_menu_alert_draft,
    hasIndent = true,
)
