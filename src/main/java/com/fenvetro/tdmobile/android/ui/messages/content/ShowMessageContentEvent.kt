/*
 * Packs a NotificationMessage into a Bundle so ShowActivityEvent can open MessageContentActivity
 * with MessageContentFragment, and reads it back for the fragment. The message travels as a
 * Serializable under one fixed key shared by createBundle and getMessage.
 */
package com.fenvetro.tdmobile.android.ui.messages.content

import android.os.Bundle

import com.fenvetro.tdmobile.messages.NotificationMessage
import com.fenvetro.tdmobile.ui.ShowActivityEvent

class ShowMessageContentEvent(notificationMessage: NotificationMessage) : ShowActivityEvent(MessageContentActivity::class.java, MessageContentFragment::class.java, createBundle(notificationMessage)) {

    companion object {
        private const val NOTIFICATION_MESSAGE_KEY = "NOTIFICATION_MESSAGE_KEY"

        fun createBundle(notificationMessage: NotificationMessage): Bundle {
            val bundle = Bundle()
            bundle.putSerializable(NOTIFICATION_MESSAGE_KEY, notificationMessage)
            return bundle
        }

        fun getMessage(bundle: Bundle): NotificationMessage {
            // The cast throws if the key is missing or holds another type, because null cannot be
            // cast to the non-null NotificationMessage.
            return bundle.getSerializable(NOTIFICATION_MESSAGE_KEY) as NotificationMessage
        }
    }
}
