/*
 * Wraps a remote message together with a no-argument callback that runs when the message is
 * clicked.
 */
package com.fenvetro.tdmobile.messages

import com.fenvetro.tosmobile.api.messages.NotificationMessageTO

/**
 *
 * Remote message with predefined click handler.
 */
class RemoteClickableMessage(notificationMessageTO: NotificationMessageTO, clickHandler: () -> Unit) :
    RemoteMessage(notificationMessageTO) {

    val clickHandler = clickHandler

}
