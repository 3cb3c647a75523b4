package com.fenvetro.tdmobile.sidemenu

import androidx.annotation.StringRes
import com.fenvetro.tdmobile.android.ui.navigation.SideMenuItem

/**
 * Keeps all the information for [SideMenuButton]
 *
 * @property sideMenuItem The sideMenuItem for which [SideMenuButton] will be constructed
 * @property title The text that will be displayed on [SideMenuButton]
 * @property badge The value that will be displayed as a badge on [SideMenuButton]
 * @property isSelected Indicate is the item selected (or active at the moment)
 * @property needToShowWarning Indicate is warning icon needed
 * @property needToShowAlert Indicate is alert icon needed
 * @property hasIndent Indicate is the item child
 */
data class MenuItem(
    val sideMenuItem: SideMenuItem,
    @StringRes val title: Int,
    val badge: Badge?,
    val isSelected: Boolean,
    val needToShowWarning: Boolean,
    val needToShowAlert: Boolean,
    val hasIndent: Boolean
)
