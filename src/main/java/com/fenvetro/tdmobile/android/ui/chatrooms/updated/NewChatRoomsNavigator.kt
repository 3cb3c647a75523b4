/*
 * Turns view model navigation commands into UI event bus events, publishing one event per command.
 * Show-chat-room commands map straight onto ShowChatRoomEvent. Edit-nickname commands publish
 * ShowEditNicknameDialogEvent, which carries a chat room event only when an id is present.
 */
package com.fenvetro.tdmobile.android.ui.chatrooms.updated

import com.fenvetro.tdmobile.android.ui.chatrooms.ShowChatRoomEvent
import com.fenvetro.tdmobile.android.ui.chatrooms.ShowEditNicknameDialogEvent
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventBus

class NewChatRoomsNavigator(private val uiEventBus: UiEventBus) {
    fun handleNavigationCommand(
        command: ChatRoomsListViewModel.NavigationCommand
    ) {
        when (command) {
            is ChatRoomsListViewModel.NavigationCommand.ShowChatRoomCommand -> {
                uiEventBus.publishEvent(ShowChatRoomEvent(command.chatRoomId))
            }
            is ChatRoomsListViewModel.NavigationCommand.ShowEditNicknameDialogCommand -> {
                // With an id, the dialog event wraps a ShowChatRoomEvent for that room. With a
                // null id, a bare dialog event is published instead.
                command.chatRoomId?.let { chatRoomId ->
                    val showChatRoomEvent = ShowChatRoomEvent(chatRoomId)
                    uiEventBus.publishEvent(ShowEditNicknameDialogEvent(showChatRoomEvent))
                } ?: uiEventBus.publishEvent(ShowEditNicknameDialogEvent())
            }
        }
    }
}
