/*
 * Fragment that shows the selected support chat from the application-wide chat list model inside a
 * SupportChatHolder. The model is fetched in onCreate, the holder is built in onCreateView, and
 * the model listener is attached only between onResume and onPause, so list and selection changes
 * reach the holder only while the fragment is resumed with a view. The draft message is kept in
 * the configuration across view recreation and cleared when another chat is selected. An
 * invitation event is published when the selected chat is assisted but is not the chat the model
 * records as assisted.
 */
package com.fenvetro.tdmobile.android.ui.support.chat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.generic.GenericFragment;
import com.fenvetro.tdmobile.android.ui.support.model.SupportChatListModel;
import com.fenvetro.tdmobile.android.ui.support.screensharing.ShowInvitationScreenEvent;
import com.fenvetro.tosmobile.api.chat.ChatRoomTO;

public class SupportChatFragment extends GenericFragment {

    public SupportChatListModel chatListModel;
    public SupportChatHolder chatHolder;

    /**
     * Both callbacks use chatHolder without a null check; this holds because the listener is added
     * only when getView() is non-null and removed in onPause, before onDestroyView clears the
     * holder.
     */
    public final SupportChatListModel.SupportChatModelListener modelListener =
            new SupportChatListModel.SupportChatModelListenerTemplate() {
                @Override
                public void onSupportChatListChanged() {
                    chatHolder.updateData();
                    showInvitationIfNeeded();
                }

                @Override
                public void onSupportChatSelected(int chatId) {
                    // Clears the draft in both the holder and the configuration so text typed for
                    // one chat is not carried into another.
                    chatHolder.setEditingMessage(null);
                    getConfiguration().setChatEditingMessage(null);
                    updateSelectedChat();
                    showInvitationIfNeeded();
                }
            };

    @Override
    public CharSequence getActionBarTitle() {
        return getString(R.string.support_chat);
    }

    @Override
    public CharSequence getActionBarSubtitle() {
        return getString(R.string.support_chats_subtitle_pattern,
                getString(R.string.help_app_name));
    }


    @Override
    public String getScreenName() {
        return "Support Chat";
    }

    public final void updateSelectedChat() {
        // -1 means no chat is selected; the overlay check runs even then, while the holder is only
        // updated for a chat the model can find.
        int screenShareOverlayChatId = chatListModel.getSelectedChat();
        getApplication().getScreensharingManager().validateScreenShareOverlayVisibility(screenShareOverlayChatId);
        int chatId = chatListModel.getSelectedChat();
        if (chatId != -1) {
            ChatRoomTO selectedChat = chatListModel.getChatById(chatId);
            if (selectedChat != null) {
                chatHolder.setData(selectedChat);
            }
        }
    }

    public final void showInvitationIfNeeded() {
        ChatRoomTO selectedChat = chatListModel.getChatById(chatListModel.getSelectedChat());
        if (selectedChat != null) {
            boolean isAssisted = selectedChat.isAssisted();
            String supportNickname = selectedChat.getSupportNickname();
            int assistedId = getApplication().getSupportChatModel().getAssistedChatId();
            // Publishes only when the selected chat is assisted and differs from the model's
            // assisted id; selected 7 with assisted 3 triggers it, selected 7 with assisted 7 does
            // not.
            if (isAssisted && assistedId != chatListModel.getSelectedChat()) {
                getUiEventBus().publishEvent(new ShowInvitationScreenEvent(
                        chatListModel.getSelectedChat(), supportNickname));
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        chatListModel = getApplication().getSupportChatModel();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With no container no view exists, so onResume and onPause return early and the listener
        // is never attached.
        if (container == null)
            return null;

        View view = inflater.inflate(R.layout.support_chat_fragment, container, false);
        chatHolder = new SupportChatHolder(view);
        // The draft comes from the configuration before restoreState reads the saved bundle.
        chatHolder.setEditingMessage(getConfiguration().getChatEditingMessage());
        chatHolder.restoreState(savedInstanceState);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (chatHolder != null) {
            chatHolder.onDestroyView();
            chatHolder = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Runs before the view check so the overlay is re-evaluated with -1, the no-selection
        // value, even when no view exists.
        getApplication().getScreensharingManager().validateScreenShareOverlayVisibility(-1);
        if (getView() == null)
            return;
        chatListModel.removeSupportChatModelListener(modelListener);
        chatHolder.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getView() == null)
            return;
        chatListModel.addSupportChatModelListener(modelListener);
        chatHolder.onResume();
        // Refreshes right after attaching, since changes made while paused produced no callback.
        updateSelectedChat();
        showInvitationIfNeeded();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (chatHolder != null) {
            // Copies the draft into the configuration, which onCreateView reads back when the view
            // is recreated.
            getConfiguration().setChatEditingMessage(chatHolder.getEditingMessage());
            chatHolder.onSaveInstanceState(outState);
        }
    }
}
