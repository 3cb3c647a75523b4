/*
 * Supplies the message templates, the support phone number and the chat role schedule that
 * SupportChatMessageParser turns into styled text.
 */
package com.fenvetro.tdmobile.android.ui.support.roles

import com.fenvetro.tosmobile.api.chat.ChatRoleTO
import java.text.ParseException

/**
 * Interface that provide data for [SupportChatMessageParser].
 */
interface DataProvider {
    val closeHoursMessageText: String
    val openHoursMessageText: String
    val supportPhoneText: String
    val warningMessage: String

    fun needToShowOpenHoursSection(chatRole: ChatRoleTO): Boolean

    @Throws(ParseException::class)
    fun getLocalizedIntervalText(chatRole: ChatRoleTO): String
    /**
     * A null result makes the parser skip both the phone number and the open hours block.
     */
    fun getOpenHoursForSelectHelpTypeMessage(): ChatRoleTO?
}
