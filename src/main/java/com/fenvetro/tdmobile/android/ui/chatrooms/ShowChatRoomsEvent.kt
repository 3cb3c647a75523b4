/*
 * Picks which chat rooms list fragment to show and packs an optional chat room id into its
 * arguments. The choice depends on the isChatRoomsComposeUiAllowed dynamic property, and each
 * fragment gets the id stored in its own way.
 */
package com.fenvetro.tdmobile.android.ui.chatrooms

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.fenvetro.tdmobile.android.ui.chatrooms.updated.NewChatRoomsListFragment
import com.fenvetro.tdmobile.android.ui.events.ShowFragmentEvent
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventType
import com.fenvetro.tdmobile.model.userproperties.DynamicPropertiesModel

class ShowChatRoomsEvent(
    fragmentClass: Class<out Fragment>,
    arguments: Bundle
) : ShowFragmentEvent(UiEventType.SHOW_FRAGMENT, fragmentClass, fragmentClass.simpleName, arguments) {

    companion object {

        @JvmStatic
        fun newInstance(chatRoomId: Int? = null): ShowChatRoomsEvent {
            // The property is read on every call, so the fragment chosen follows its current
            // value.
            val shouldShowNewUi = DynamicPropertiesModel.getInstance().isChatRoomsComposeUiAllowed
            val fragmentClass: Class<out Fragment>
            val fragmentArgs = Bundle()
            if (shouldShowNewUi) {
                fragmentClass = NewChatRoomsListFragment::class.java
                // A null chatRoomId leaves the Bundle empty.
                chatRoomId?.let { fragmentArgs.putInt("specifiedChatRoomId", it) }
            } else {
                fragmentClass = ChatRoomsListFragment::class.java
                // The older fragment gets the id through the same marshalling helper that
                // ShowChatRoomEvent provides.
                chatRoomId?.let { ShowChatRoomEvent.marshalChatRoomId(fragmentArgs, it) }
            }
            return ShowChatRoomsEvent(fragmentClass, fragmentArgs)
        }
    }
}
