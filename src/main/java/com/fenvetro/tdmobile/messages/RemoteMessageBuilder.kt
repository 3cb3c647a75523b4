/*
 * Turns a server notification into the message object the app shows. Disclosure notifications
 * become clickable messages whose click handler refreshes disclosures and asks the UI event bus to
 * open the disclosure screen. Every other category becomes a plain remote message.
 */
package com.fenvetro.tdmobile.messages

import android.content.Context
import android.os.Bundle
import com.fenvetro.tdmobile.android.app.TDApplication
import com.fenvetro.tdmobile.android.ui.disclosures.DisclosureFragment
import com.fenvetro.tdmobile.android.ui.disclosures.DisclosuresManager
import com.fenvetro.tdmobile.android.ui.events.ShowFragmentEvent
import com.fenvetro.tosmobile.api.messages.NotificationMessageTO

object RemoteMessageBuilder {

    fun getRemoteMessage(
        context: Context,
        disclosuresManager: DisclosuresManager,
        messageTO: NotificationMessageTO
    ): RemoteMessage {
        val message: RemoteMessage
        if (RemoteMessage.categoryFromNotificationMessageTO(messageTO) == RemoteMessage.Category.DISCLOSURES) {
            val disclosureArgs = Bundle()
            disclosureArgs.putInt("DISCLOSURE_ID", messageTO.getEntityId().toInt())
            disclosureArgs.putString("DISCLOSURE_MESSAGE_TEXT", messageTO.getText())
            disclosureArgs.putBoolean("MESSAGES_DISCLOSURE", true)
            // The bundle is filled now but the lambda runs only on click, so it carries the
            // notification's id and text from creation time. The application context must be a
            // TDApplication, or the cast throws.
            message = RemoteClickableMessage(messageTO, {
                disclosuresManager.fetchAllDisclosures()
                (context.applicationContext as TDApplication).getUiEventBus()
                    .publishEvent(ShowFragmentEvent(DisclosureFragment::class.java, disclosureArgs))
            })
        } else {
            message = RemoteMessage(messageTO)
        }

        return message
    }
}
