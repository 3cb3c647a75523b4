/*
 * Publishes the first few messages of the message manager as LiveData. The manager listener is
 * attached only while the LiveData has active observers. Each activation and each message-center
 * change reloads a capped copy and sets it through setValue, which must run on the main thread.
 */
package com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.messages.model

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.app.TDApplication
import com.fenvetro.tdmobile.android.ui.generic.mvvm.viewmodel.MvvmViewModel
import com.fenvetro.tdmobile.messages.NotificationMessage
import com.fenvetro.tdmobile.model.MessageCenterListener

class MessagesViewModel(app: Application) : MvvmViewModel(app as TDApplication) {

    /**
     * This cap comes from resources. With a cap of 3, eight messages yield the first three and two
     * messages yield both.
     */
    private val itemCount: Int = app.resources.getInteger(R.integer.list_item_count)
    private val messagesLiveData = MessagesLiveData()
    private val messageListener = MessageCenterListener { _ -> onMessageCenterChanged() }

    val messages: LiveData<List<NotificationMessage>>
        get() = messagesLiveData

    private fun onMessageCenterChanged() {
        messagesLiveData.value = loadMessages()
    }

    private fun loadMessages(): List<NotificationMessage> {
        val messages = tdApplication.messageManager.messages
        // Copying the subList view keeps the published list fixed when the manager's list changes
        // later.
        return ArrayList(messages.subList(0, minOf(itemCount, messages.size)))
    }

    private inner class MessagesLiveData : MutableLiveData<List<NotificationMessage>>() {
        override fun onActive() {
            // Loading before the listener is attached gives new observers current data even if
            // nothing changes afterwards.
            messagesLiveData.value = loadMessages()
            tdApplication.messageManager.addListener(messageListener)
        }

        override fun onInactive() {
            tdApplication.messageManager.removeListener(messageListener)
        }
    }
}
