/*
 * Sealed base for the side menu entries, each with a title resource, an analytics label and an
 * ordering.
 */
package com.fenvetro.tdmobile.android.ui.navigation

sealed class SideMenuItem(
    val id: String,
    val title: Int,
    val analyticsTitle: String = "",
    val hasIndent: Boolean = false,
    val defaultPosition: Int = UNMODIFIABLE_POSITION
) {

    /**
     * The storage key keeps its braces literally, for example SideMenuItemPosition:{SideMenuHelp}.
     */
    val settingsSyncId: String
        get() = "$SIDE_MENU_POSITION:{$id}"

    companion object {
        const val UNMODIFIABLE_POSITION = 0
        private const val SIDE_MENU_POSITION = "SideMenuItemPosition"
    }

}
