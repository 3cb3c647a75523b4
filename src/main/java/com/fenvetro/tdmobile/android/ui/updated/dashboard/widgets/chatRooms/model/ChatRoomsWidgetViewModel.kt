/*
 * Feeds the chat rooms widget from a shared ChatRoomsDataProvider, whose listener callbacks
 * republish the room list and a progress flag through LiveData. onResume attaches the listener and
 * subscribes; onPause detaches it, so observers only get updates between those two calls.
 */
package com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.chatRooms.model

import android.app.Application
import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenvetro.mobtr.model.LiveObject
import com.fenvetro.tdmobile.android.app.TDApplication
import com.fenvetro.tdmobile.android.model.LiveObjectListenerTemplate
import com.fenvetro.tdmobile.android.ui.chatrooms.ChatRoomsDataProvider
import com.fenvetro.tdmobile.android.ui.generic.mvvm.viewmodel.MvvmViewModel
import com.fenvetro.tosmobile.api.chat.ChatRoomTO

class ChatRoomsWidgetViewModel(app: Application) : MvvmViewModel(app as TDApplication) {
    var recyclerViewInstanceState: Parcelable? = null

    private val chatRoomsData = MutableLiveData<List<ChatRoomTO>>()
    val chatRooms: LiveData<List<ChatRoomTO>> get() = chatRoomsData

    private val progressData = MutableLiveData<Boolean>()
    val progress: LiveData<Boolean> get() = progressData

    /**
     * Looked up by class in providersCache; if the entry is missing or of another type, the cast
     * throws and the view model cannot be built.
     */
    private val dataProvider: ChatRoomsDataProvider =
        providersCache[ChatRoomsDataProvider::class.java] as ChatRoomsDataProvider


    private val listener: LiveObjectListenerTemplate = object : LiveObjectListenerTemplate() {
        override fun becomeUpToDate(liveObject: LiveObject<*, *>?) {
            hideProgress()
        }

        override fun becomeNotUpToDate(liveObject: LiveObject<*, *>?) {
            showProgress()
        }

        // The list is replaced with the provider's whole current data on every change.
        override fun dataChanged(liveObject: LiveObject<*, *>?) {
            chatRoomsData.value = dataProvider.data
        }
    }

    private fun hideProgress() {
        progressData.value = false
    }

    private fun showProgress() {
        progressData.value = true
    }

    fun onPause() {
        dataProvider.removeListener(listener)
    }

    fun onResume() {
        dataProvider.addListener(listener)
        dataProvider.subscribeChatRooms()
        // Covers a provider that is already up to date when the listener attaches, so progress
        // does not stay at its last value.
        if (dataProvider.isUpToDate) hideProgress()
    }
}
