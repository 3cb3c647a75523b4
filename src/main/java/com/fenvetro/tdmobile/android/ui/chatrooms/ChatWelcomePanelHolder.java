/*
 * Drives the welcome header of the chat screen: a greeting that names the current nickname, and a
 * users-list button. After construction the owner calls initWelcomeView, and initUsersListButton
 * once a room id is known. It then calls onResume and onPause to attach and detach the listener on
 * the shared DynamicPropertiesModel. Clicks do not open screens directly; they publish events on
 * the application's UiEventBus, either to show the nickname dialog or to start
 * ChatUsersListActivity.
 */
package com.fenvetro.tdmobile.android.ui.chatrooms;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventBus;
import com.fenvetro.tdmobile.model.userproperties.DynamicPropertiesChange;
import com.fenvetro.tdmobile.model.userproperties.DynamicPropertiesListener;
import com.fenvetro.tdmobile.model.userproperties.DynamicPropertiesModel;
import com.fenvetro.tdmobile.ui.ShowActivityEvent;

public class ChatWelcomePanelHolder {
    protected final Context context;

    protected final TextView welcomeView;

    /**
     * Only nickname changes refresh the greeting; other property changes, up-to-date transitions
     * and failed changes are ignored.
     */
    public final DynamicPropertiesListener propertiesListener = new DynamicPropertiesListener() {
        @Override
        public void onPropertiesChanged(DynamicPropertiesChange changeInfo) {
            if (changeInfo.isNicknameChanged()) {
                updateWelcomeMessage();
            }
        }

        @Override
        public void onPropertiesUpToDateChanged(boolean upToDate) {
            // do nothing
        }

        @Override
        public void onPropertyChangeFailed(DynamicPropertiesChange changeInfo, String reason) {
        }
    };

    public final UiEventBus getUiEventBus() {return TDApplication.get(context).getUiEventBus();}

    protected final View usersListButtonView;

    /**
     * With a valid nickname, the greeting is formatted from welcome_message_pattern with the
     * nickname as its argument; otherwise the view asks the user to pick a name.
     */
    public final void updateWelcomeMessage() {
        DynamicPropertiesModel properties = DynamicPropertiesModel.getInstance();

        if (properties.isNicknameValid()) {
            welcomeView.setText(context.getString(R.string.welcome_message_pattern, properties.getNickname()));
        } else {
            welcomeView.setText(R.string.pick_user_name);
        }
    }

    public ChatWelcomePanelHolder(View layout) {
        context = layout.getContext();

        welcomeView = (TextView) layout.findViewById(R.id.welcome_message);
        usersListButtonView = layout.findViewById(R.id.users_list_button);
    }

    public void initUsersListButton(final int chatRoomId) {
        usersListButtonView.setVisibility(View.VISIBLE);
        usersListButtonView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle args = new Bundle();
                // The room id is stored under the same key ShowChatRoomEvent uses, so
                // ShowChatRoomEvent.unmarshalChatRoomId can read it back from these arguments.
                args.putInt("com.fenvetro.tdmobile.android.ui.chatrooms.chatRoomId", chatRoomId);
                ShowActivityEvent usersListEvent = new ShowActivityEvent(ChatUsersListActivity.class, args);

                getUiEventBus().publishEvent(usersListEvent);
            }
        });
    }

    /**
     * Sets the greeting at once so it is correct before any property change arrives; tapping it
     * requests the nickname dialog with no callback event.
     */
    public void initWelcomeView() {
        updateWelcomeMessage();

        welcomeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getUiEventBus().publishEvent(new ShowEditNicknameDialogEvent());
            }
        });
    }

    /**
     * Pairs with onResume, so the shared model holds no listener for this holder while the screen
     * is paused.
     */
    public void onPause() {
        DynamicPropertiesModel properties = DynamicPropertiesModel.getInstance();
        properties.removeListener(propertiesListener);
    }

    public void onResume() {
        DynamicPropertiesModel properties = DynamicPropertiesModel.getInstance();
        properties.addListener(propertiesListener);
    }
}
