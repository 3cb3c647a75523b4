/*
 * Builds ChatRoomsListViewModel with the ChatRoomsDataProvider taken from the application's
 * providersCache. It returns that type whatever modelClass is asked for, cast unchecked to T.
 */
package com.fenvetro.tdmobile.android.ui.chatrooms.updated

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.fenvetro.tdmobile.android.app.TDApplication
import com.fenvetro.tdmobile.android.ui.chatrooms.ChatRoomsDataProvider

class ChatRoomsListViewModelFactory(
    private val application: TDApplication,
    private val highlightSelectedRoom: Boolean
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The as cast throws if the cache holds no ChatRoomsDataProvider under this key.
        val chatRoomsDataProvider =
            application.providersCache.get(ChatRoomsDataProvider::class.java) as ChatRoomsDataProvider

        @Suppress("UNCHECKED_CAST")
        return ChatRoomsListViewModel(
            application,
            chatRoomsDataProvider,
            highlightSelectedRoom
        ) as T
    }
}
