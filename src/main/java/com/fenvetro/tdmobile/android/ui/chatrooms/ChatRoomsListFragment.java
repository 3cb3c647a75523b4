/*
 * Shows the chat room list screen with a welcome panel. A row click opens that room, or first
 * publishes a nickname-dialog event when the stored nickname is not valid. A room id passed in the
 * arguments is opened automatically: onResume waits for room data to be up to date, then
 * handleUpToDate detaches the listener and showRequestedChatRoom clears the argument and posts the
 * open. Holders are built in onCreateView and set to null in onDestroyView.
 */
package com.fenvetro.tdmobile.android.ui.chatrooms;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;

import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectListener;
import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.model.LiveObjectListenerTemplate;
import com.fenvetro.tdmobile.android.ui.generic.GenericFragment;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.model.userproperties.DynamicPropertiesModel;
import com.fenvetro.tosmobile.api.chat.ChatRoomTO;

public class ChatRoomsListFragment extends GenericFragment {

    public ChatRoomsDataProvider dataProvider;
    public ChatRoomsListHolder listHolder;
    public ChatWelcomePanelHolder welcomePanelHolder;

    /**
     * Reacts only to the up-to-date transition. It is attached only while a requested room id is
     * pending.
     */
    public final LiveObjectListener liveListener = new LiveObjectListenerTemplate() {
        @Override
        public void becomeUpToDate(LiveObject liveObject) {
            handleUpToDate();
        }
    };

    /**
     * Returns UNKNOWN_CHAT_ROOM_ID when there are no arguments; otherwise ShowChatRoomEvent reads
     * the id out of the bundle.
     */
    public final int getChatRoomIdArgument() {
        Bundle arguments = getArguments();
        return arguments == null ? ChatRoomsListHolder.UNKNOWN_CHAT_ROOM_ID : ShowChatRoomEvent.unmarshalChatRoomId(arguments);
    }

    public final boolean hasChatRoomIdArgument() {
        return getChatRoomIdArgument() != ChatRoomsListHolder.UNKNOWN_CHAT_ROOM_ID;
    }

    /**
     * id is the chat id from ChatRoomListAdapter. Without a valid nickname, the show request is
     * wrapped inside the dialog event so the dialog carries the room to show.
     */
    public final void onChatRoomItemClick(AdapterView parent, View itemView, int position, long id) {
        if (DynamicPropertiesModel.getInstance().isNicknameValid()) {
            listHolder.showChatRoom((int) id);
        } else {
            ShowChatRoomEvent event = new ShowChatRoomEvent((int) id);
            getUiEventBus().publishEvent(new ShowEditNicknameDialogEvent(event));
        }
    }

    @Override
    public CharSequence getActionBarTitle() {
        return getString(R.string.chat_rooms);
    }

    @Override
    public String getScreenName() {
        return "Chat Rooms";
    }

    /**
     * Removing the listener first makes the requested room open once, not again on later
     * up-to-date transitions.
     */
    public final void handleUpToDate() {
        dataProvider.removeListener(liveListener);
        showRequestedChatRoom();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Comes from the application's providers cache, the same lookup ChatRoomsListHolder uses,
        // so both share one provider.
        dataProvider = getApplication().getProvidersCache().get(ChatRoomsDataProvider.class);
        if (UiUtils.isTablet(getActivity())) {
            setHasOptionsMenu(true);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.chat_rooms_fragment, container, false);
        welcomePanelHolder = new ChatWelcomePanelHolder(rootView);
        welcomePanelHolder.initWelcomeView();
        listHolder = new ChatRoomsListHolder(rootView, R.layout.chat_room_item);
        listHolder.setOnItemClickListener(this::onChatRoomItemClick);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        listHolder = null;
        welcomePanelHolder = null;
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        listHolder.onPause();
        welcomePanelHolder.onPause();
        // Clearing the argument here means a pending request is not retried when the fragment
        // resumes later.
        if (hasChatRoomIdArgument()) {
            dataProvider.removeListener(liveListener);
            ShowChatRoomEvent.resetChatRoomId(getArguments());
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs before listHolder.onResume, whose updateSelection reads the stored selection.
        getApplication().getConfiguration().resetSelectedChatRoomId();
        listHolder.onResume();
        welcomePanelHolder.onResume();
        if (hasChatRoomIdArgument()) {
            dataProvider.addListener(liveListener);
            // Data that is already current may produce no further transition, so the request is
            // handled right away.
            if (dataProvider.isUpToDate()) {
                handleUpToDate();
            }
        }
    }

    public final void showChatRoom(int chatId) {
        listHolder.showChatRoom(chatId);
    }

    public final void showRequestedChatRoom() {
        final int requestedChatRoomId = getChatRoomIdArgument();
        // Reset before the lookup so the request is consumed even when findChatDataById throws for
        // an unknown id.
        ShowChatRoomEvent.resetChatRoomId(getArguments());
        ChatRoomTO chatRoom = dataProvider.findChatDataById(requestedChatRoomId);
        if (chatRoom != null) {
            // Posting defers the show until the current callback has returned.
            new Handler().post(() -> showChatRoom(requestedChatRoomId));
        }
    }

}
