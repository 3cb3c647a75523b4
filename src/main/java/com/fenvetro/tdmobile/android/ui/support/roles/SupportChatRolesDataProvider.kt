/*
 * Exposes the chat roles held by the ChatRolesLO live object in three ways: as an indexed list, as
 * lookups by role id, and as the DataProvider that the message parser reads. The message texts and
 * the phone number are read from the live object's current state on each access, so they reflect
 * its latest update. requestChatRoles asks the live object for fresh roles; the other methods only
 * read what it already holds.
 */
package com.fenvetro.tdmobile.android.ui.support.roles

import com.fenvetro.tdmobile.android.app.TDApplication
import com.fenvetro.tdmobile.android.model.LiveDataProvider
import com.fenvetro.tdmobile.android.ui.generic.lists.containers.ListContainer
import com.fenvetro.tdmobile.utils.isClosedAllTime
import com.fenvetro.tdmobile.utils.isRoundTheClock
import com.fenvetro.tdmobile.utils.localizeScheduleInterval
import com.fenvetro.tosmobile.api.chat.ChatRoleTO
import com.fenvetro.tosmobile.model.ChatRolesLO
import java.text.ParseException

/**
 * Class provides info about support chat roles and allows make some requests to fetch some new data.
 * Also contains getters for main messages (close hours, open hours etc.)
 * It's also [ListContainer] for all [ChatRoleTO]
 */
class SupportChatRolesDataProvider(application: TDApplication) :
    LiveDataProvider<ChatRolesLO>(ChatRolesLO.getInstance(), application),
    ListContainer<ChatRoleTO>,
    DataProvider {

    override val closeHoursMessageText: String
        get() = liveObject.getCurrent().closeHoursMessage

    override val openHoursMessageText: String
        get() = liveObject.getCurrent().openHoursMessage

    override val supportPhoneText: String
        get() = liveObject.getCurrent().supportPhoneNumber

    override val warningMessage: String
        get() = liveObject.getCurrent().warningMessage


    override fun size(): Int {
        return liveObject.chatRoles.chatRolesCount
    }

    override fun get(position: Int): ChatRoleTO {
        return liveObject.chatRoles.getChatRole(position)
    }

    fun getChatRole(supportRoleId: Int): ChatRoleTO? {
        // A linear search by role id that returns null when no role has that id.
        return liveObject.chatRoles.chatRoles.find { it.roleId == supportRoleId }
    }

    fun requestChatRoles() {
        liveObject.requestChatRoles()
    }

    override fun getOpenHoursForSelectHelpTypeMessage(): ChatRoleTO? {
        // Looking the first role up again by its id yields that same role, so this returns the
        // first role in the list, or null when the list is empty.
        return liveObject.chatRoles.chatRoles.firstOrNull()?.let { getChatRole(it.roleId) }
    }

    fun isAnyDepartmentOpened(): Boolean {
        // Returns false for an empty role list.
        return liveObject.chatRoles.chatRoles.any { it.isOpen }
    }

    fun isSupportOnline(supportRoleId: Int): Boolean {
        // An unknown role id counts as online.
        return getChatRole(supportRoleId)?.isOpen ?: true
    }

    override fun needToShowOpenHoursSection(chatRole: ChatRoleTO): Boolean {
        // The open hours block appears only for an active schedule that is neither round the clock
        // nor closed all the time.
        return chatRole.isScheduleActive
                && !chatRole.scheduleIntervals.isRoundTheClock()
                && !chatRole.scheduleIntervals.isClosedAllTime()
    }

    @Throws(ParseException::class)
    override fun getLocalizedIntervalText(chatRole: ChatRoleTO): String {
        // Formats the intervals in the role's own time zone; a ParseException here is caught by
        // the parser, which then returns the unstyled template.
        return chatRole.scheduleIntervals.localizeScheduleInterval(
            application,
            chatRole.timeZone
        )
    }
}
