/*
 * Chooses which event opens the support chats section. It returns the plain section event, or,
 * when the user's nickname is not valid, the nickname dialog event that wraps that section.
 */
package com.fenvetro.tdmobile.android.ui.support;

import com.fenvetro.tdmobile.android.ui.chatrooms.ShowEditNicknameDialogEvent;
import com.fenvetro.tdmobile.android.ui.events.OpenSectionEvent;
import com.fenvetro.tdmobile.android.ui.events.ShowFragmentEvent;
import com.fenvetro.tdmobile.model.userproperties.DynamicPropertiesModel;

/**
 * Opens the support chats section, asking for a nickname first when the current one is not valid
 */
public class ShowSupportChatsEvent {
    public static final ShowFragmentEvent nicknameDialogEvent = new ShowEditNicknameDialogEvent(new OpenSectionEvent(SupportChatsMainFragment.class));
    public static final ShowFragmentEvent chatsMainEvent = new OpenSectionEvent(SupportChatsMainFragment.class);

    public static ShowFragmentEvent instance() {
        ShowFragmentEvent event = chatsMainEvent;
        // This switches off animation on the shared static chatsMainEvent on every call, including
        // calls that return the nickname dialog event instead.
        event.setAnimationEnabled(false);
        return !DynamicPropertiesModel.getInstance().isNicknameValid() ? nicknameDialogEvent : event;
    }

}
