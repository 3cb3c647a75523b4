/*
 * Side menu entry at default position 11, reported to analytics as Chat Rooms.
 */
package com.fenvetro.tdmobile.android.ui.navigation

import com.fenvetro.tdmobile.android.R

object SideMenuChatRooms : SideMenuItem(
    "SideMenuChatRooms",
    R.string.chat_rooms,
    analyticsTitle = "Chat Rooms",
    defaultPosition = 11
)
