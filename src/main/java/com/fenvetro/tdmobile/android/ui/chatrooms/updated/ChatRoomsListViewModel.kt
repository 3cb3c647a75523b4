/*
 * Turns the chat rooms held by ChatRoomsDataProvider into a list of cell view models for the
 * screen, together with a progress flag and navigation commands, all exposed as LiveData. start()
 * asks the provider for chat rooms and starts the welcome cell. subscribeToData() attaches a
 * listener that rebuilds the whole list whenever the provider reports a change, and
 * unsubscribeFromData() detaches it. The two boolean flags make each of these calls do nothing
 * when repeated. Room taps become a command to open the room or, when the nickname is not valid, a
 * command to edit the nickname first.
 */
package com.fenvetro.tdmobile.android.ui.chatrooms.updated

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenvetro.mobtr.model.LiveObject
import com.fenvetro.tdmobile.android.app.TDApplication
import com.fenvetro.tdmobile.android.model.LiveObjectListenerTemplate
import com.fenvetro.tdmobile.android.ui.chatrooms.ChatRooms
import com.fenvetro.tdmobile.android.ui.chatrooms.ChatRoomsDataProvider
import com.fenvetro.tdmobile.android.ui.chatrooms.updated.cells.model.ChatRoomCellModel
import com.fenvetro.tdmobile.android.ui.chatrooms.updated.cells.model.ChatWelcomeCellModel
import com.fenvetro.tdmobile.android.ui.chatrooms.updated.cells.model.DividerCellModel
import com.fenvetro.tdmobile.android.ui.chatrooms.updated.cells.viewmodel.ChatRoomCellViewModel
import com.fenvetro.tdmobile.android.ui.chatrooms.updated.cells.viewmodel.ChatWelcomeCellViewModel
import com.fenvetro.tdmobile.android.ui.chatrooms.updated.cells.viewmodel.DividerCellViewModel
import com.fenvetro.tdmobile.android.ui.generic.ResourceProviderImpl
import com.fenvetro.tdmobile.android.ui.generic.mvvm.BaseCellViewModel
import com.fenvetro.tdmobile.android.ui.generic.mvvm.viewmodel.MvvmViewModel
import com.fenvetro.tdmobile.model.userproperties.DynamicPropertiesModel
import com.fenvetro.tdmobile.utils.livedata.Event
import com.fenvetro.tosmobile.api.chat.ChatBroadcastingActivityEnum
import com.fenvetro.tosmobile.api.chat.ChatRoomTO

/**
 * View model for chat rooms list screen.
 * Provides data for the list and handles user actions, such as tapping a room or tapping welcome banner.
 * */
class ChatRoomsListViewModel internal constructor(
    application: TDApplication,
    private val chatRoomDataProvider: ChatRoomsDataProvider,
    private val highlightSelectedRoom: Boolean
) : MvvmViewModel(application) {
    /**
     * Set only while chatRoomListener is registered with the provider and the welcome cell is
     * subscribed.
     */
    private var subscribed = false
    /**
     * Never set back to false, so start() does its work once per instance.
     */
    private var started = false

    /**
     * The welcome cell starts with an empty title, and tapping the title asks for the nickname
     * dialog with no room id.
     */
    val welcomeCellViewModel = ChatWelcomeCellViewModel(
        ChatWelcomeCellModel(
            title = "",
            onTitleClicked = this::showEditNicknameDialog
        ),
        resourceProvider = ResourceProviderImpl(tdApplication)
    )

    private val _roomCellViewModels = MutableLiveData<List<BaseCellViewModel>>()
    val roomCellViewModels: LiveData<List<BaseCellViewModel>>
        get() = _roomCellViewModels

    /**
     * Starts true so progress shows until the first list is built.
     */
    private val _progressVisible = MutableLiveData(true)
    val isProgressVisible: LiveData<Boolean>
        get() = _progressVisible

    private val _navigationCommands = MutableLiveData<Event<NavigationCommand>>()
    val navigationCommands: LiveData<Event<NavigationCommand>>
        get() = _navigationCommands

    // create a ChatRoomListener
    private val chatRoomListener = object : LiveObjectListenerTemplate() {
        // The data argument is ignored, and any change rebuilds every cell from the provider.
        override fun dataChanged(data: LiveObject<*, *>?) {
            updateRoomData()
        }
    }

    /**
     * Returns list of chat rooms data.
     */
    private fun getChatRooms(chatRoomsDataProvider: ChatRoomsDataProvider): List<ChatRoomTO> =
        (0 until chatRoomsDataProvider.data.size).map {
            // Reads the provider data by index from 0 to size - 1, so empty data yields an empty
            // list.
            chatRoomsDataProvider.data[it]
        }

    /**
     * Returns true if the specified chat room should show some broadcasting activity.
     */
    private fun hasChatBroadcastingActivity(chatRoom: ChatRoomTO): Boolean {
        // Any activity value other than NONE marks the room as broadcasting.
        return chatRoom.chatBroadcastingActivity != ChatBroadcastingActivityEnum.NONE
    }

    private fun onRoomClicked(chatRoomId: Int) {
        // A tap with an invalid nickname opens the nickname dialog and carries the room id along
        // with it.
        if (DynamicPropertiesModel.getInstance().isNicknameValid) { //nickname is set
            _navigationCommands.value = Event(NavigationCommand.ShowChatRoomCommand(chatRoomId))
        } else { //dialog for editing nickname is shown
            _navigationCommands.value = Event(NavigationCommand.ShowEditNicknameDialogCommand(chatRoomId))
        }
    }

    private fun showEditNicknameDialog() {
        _navigationCommands.value = Event(NavigationCommand.ShowEditNicknameDialogCommand())
    }

    /**
     * Method delegated from chat rooms data listener that builds rooms cell view model list.
     */
    private fun updateRoomData() {
        val rooms = getChatRooms(chatRoomDataProvider)
        val roomCellViewModels = mutableListOf<BaseCellViewModel>()
        // One lambda is shared by every room cell, and each cell passes its own id to it.
        val showChatRoomLambda: (Int) -> Unit = { onRoomClicked(it) }
        rooms.forEachIndexed { i, chatRoom ->
            val model = ChatRoomCellModel(
                id = chatRoom.chatId,
                iconResId = ChatRooms.getChatRoomIconId(tdApplication, chatRoom.chatId),
                name = chatRoom.name,
                description = chatRoom.detailedText,
                usersCount = chatRoom.userCount,
                isBroadcasting = hasChatBroadcastingActivity(chatRoom),
                isDescriptionVisible = chatRoom.detailedText.isNotEmpty(),
                isSelected = configuration.selectedChatRoomId == chatRoom.chatId,
                onClicked = showChatRoomLambda
            )
            roomCellViewModels.add(ChatRoomCellViewModel(model))
            // Dividers go only between rooms. For example, 3 rooms give room, divider, room,
            // divider, room, which is 5 cells.
            if (i < rooms.size - 1) {
                roomCellViewModels.add(DividerCellViewModel(DividerCellModel))
            }
        }
        _roomCellViewModels.value = roomCellViewModels
        // Progress is hidden after every build, including one with no rooms.
        _progressVisible.value = false
    }

    fun showChatRoom(chatRoomId: Int) {
        // Ids the provider does not know are dropped silently. Unlike onRoomClicked, this path
        // does not check the nickname.
        if (chatRoomDataProvider.findChatDataById(chatRoomId) != null) { // exists
            _navigationCommands.value = Event(NavigationCommand.ShowChatRoomCommand(chatRoomId))
        }
    }

    fun start() {
        if (started) return

        // Progress stays visible until updateRoomData runs.
        _progressVisible.value = true
        chatRoomDataProvider.subscribeChatRooms()
        welcomeCellViewModel.start()

        started = true
    }

    fun subscribeToData() {
        if (subscribed) return
        // When highlighting is off, the stored selection is reset before any list is built,
        // because updateRoomData compares each room against that selection to set isSelected.
        if (!highlightSelectedRoom) {
            configuration.resetSelectedChatRoomId()
        }
        chatRoomDataProvider.addListener(chatRoomListener)
        // If the provider already holds current data, the list is built now. Otherwise the first
        // build waits for the listener.
        if (chatRoomDataProvider.isUpToDate) {
            updateRoomData()
        }

        welcomeCellViewModel.subscribeToData()

        subscribed = true
    }

    fun unsubscribeFromData() {
        // Guarding on subscribed means removal only follows a successful subscribeToData.
        if (!subscribed) return

        chatRoomDataProvider.removeListener(chatRoomListener)
        welcomeCellViewModel.unsubscribeFromData()

        subscribed = false
    }

    /**
     * ShowEditNicknameDialogCommand has a null chatRoomId when it comes from the welcome title and
     * the tapped room's id when it comes from a room cell.
     */
    sealed class NavigationCommand {
        data class ShowChatRoomCommand(val chatRoomId: Int) : NavigationCommand()
        data class ShowEditNicknameDialogCommand(val chatRoomId: Int? = null) : NavigationCommand()
    }
}
