/*
 * Binds one support chat room to a bottom-anchored message list and a post editor. It rebuilds the
 * chat model's data from the shared active-chats live object and the chat list model, and applies
 * the model's diffs to the adapter. The constructor binds views and the warning text. onResume
 * registers the chats, send-result, auth, activity-result and roles listeners; onPause removes
 * them, cancels the 60-second refresh loop and closes the keyboard. Sending disables the editor
 * and shows progress until the send listener reports back. Picking an image goes through a
 * permission request on older Android, then a PickImageEvent whose activity result loads the
 * chosen image into the editor.
 */
package com.fenvetro.tdmobile.android.ui.support.chat;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectListener;
import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.app.auth.AuthStateChangedListener;
import com.fenvetro.tdmobile.android.model.LiveObjectListenerTemplate;
import com.fenvetro.tdmobile.android.ui.generic.GenericViewHolder;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEvent;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventListener;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventType;
import com.fenvetro.tdmobile.android.ui.generic.lists.containers.ListContainer;
import com.fenvetro.tdmobile.android.ui.overlay.OverlayManager;
import com.fenvetro.tdmobile.android.ui.support.model.SupportChatListModel;
import com.fenvetro.tdmobile.android.ui.support.overlay.ScreenShareChatOverlay;
import com.fenvetro.tdmobile.android.ui.support.overlay.ScreenShareIndicatorOverlay;
import com.fenvetro.tdmobile.android.ui.support.overlay.ScreenShareTouchesOverlay;
import com.fenvetro.tdmobile.android.ui.support.roles.ResourceProviderImpl;
import com.fenvetro.tdmobile.android.ui.support.roles.SupportChatMessageParser;
import com.fenvetro.tdmobile.android.ui.support.roles.SupportChatRolesDataProvider;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.android.ui.widget.ChatPostEditorWidget;
import com.fenvetro.tdmobile.android.ui.widget.PostEditorWidget;
import com.fenvetro.tdmobile.android.ui.widget.recycler.EmptyRecyclerView;
import com.fenvetro.tdmobile.android.ui.widget.recycler.SimpleSpaceItemDecoration;
import com.fenvetro.tdmobile.ui.RequestPermissionEvent;
import com.fenvetro.tdmobile.ui.RequestPermissionResultEvent;
import com.fenvetro.tdmobile.ui.ScreenResultEvent;
import com.fenvetro.tdmobile.utils.image.PickImageEvent;
import com.fenvetro.tosmobile.api.chat.ChatRoomDataTO;
import com.fenvetro.tosmobile.api.chat.ChatRoomTO;
import com.fenvetro.tosmobile.model.ActiveChatsLO;
import com.fenvetro.tosmobile.model.LoginLO;

import java.util.List;

/**
 * View holder for the user support chat message list.
 */

@SuppressWarnings({"FieldCanBeLocal", "WeakerAccess"})
public class SupportChatHolder extends GenericViewHolder<ChatRoomTO> implements
        SupportChatModel.ChatModelListener {

    public final SupportChatListModel chatListModel;
    public final SupportChatModel chatModel;
    public final SupportChatRolesDataProvider rolesDataProvider;


    // Created without a looper argument, so it posts to the constructing thread's looper; it only
    // carries refreshRunnable.
    public final Handler handler = new Handler();
    public final ActiveChatsLO activeChats;
    public ChatRoomTO chatRoom;
    public View sendingProgressView;
    public View contentView;
    public View progressView;
    public EmptyRecyclerView recyclerView;
    public ConstraintLayout warningLayout;
    public final SupportChatAdapter adapter;
    public ChatPostEditorWidget editorWidget;

    public Boolean supportAgentIsConnected= false;

    // While the active chats reload, the content is covered by the progress view; new data redraws
    // the chat without the first-time list animation.
    public final LiveObjectListener chatsListener = new LiveObjectListenerTemplate() {

        @Override
        public void becomeNotUpToDate(LiveObject liveObject) {
            showProgress();
        }

        @Override
        public void dataChanged(LiveObject liveObject) {
            showChat(false);
        }
    };

    // reloadChatData ends by scheduling this runnable again, so once started it reloads every 60
    // seconds until cancelRefreshTimer runs.
    public final Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            reloadChatData();
        }
    };

    public final PostEditorWidget.PostEditorListener editorListener = new
            PostEditorWidget.PostEditorListenerTemplate() {

        @Override
        public void onBackPressed() {
            SupportChatHolder.this.onEditorBackPressed();
        }

        @Override
        public void onSendClick(String message) {
            SupportChatHolder.this.onEditorMessageSend(message);
        }

        @Override
        public void onPickImageClick() {
            onRequestPermission();
        }
    };

    // After a send finishes, the editor first tries to send a queued image; the editor is
    // re-enabled only when nothing was queued, so progress stays visible across a text-then-image
    // chain.
    public final SupportChatListModel.MessageSendingListener messageSendingListener = new
            SupportChatListModel.MessageSendingListener() {

        @Override
        public void onMessageSent(int chatRoomId, int messageId) {
            if (!editorWidget.sendPendingImage()) {
                setEditorEnabled(true);
            }
        }

        @Override
        public void onMessageSendingFailed(int chatRoomId, String text) {
            // The failed text is put back only when it belongs to the chat shown and the user has
            // not typed anything new, so fresh input is never overwritten.
            if (chatRoomId == chatRoom.getChatId() && editorWidget.isEmpty()) {
                editorWidget.restoreLastMessage();
            }
            showToast(R.string.message_sending_error);
            if (!editorWidget.sendPendingImage()) {
                setEditorEnabled(true);
            }
        }
    };

    public final Runnable focusEditorRunnable = new Runnable() {
        @Override
        public void run() {
            editorWidget.requestEditorFocus();
        }
    };

    // Only image-pick results tagged with this chat's id are handled; the id comes from the
    // PickImageEvent built in onPermissionGranted. Returns true only when the result was used
    // here.
    public final UiEventListener activityResultListener = new UiEventListener() {
        @Override
        public boolean onEvent(UiEvent event) {
            ScreenResultEvent screenResultEvent = (ScreenResultEvent) event;
            if (chatRoom != null && PickImageEvent
                    .isImageSelected(screenResultEvent, chatRoom.getChatId())) {
                Uri imageUri = screenResultEvent.getData().getData();
                editorWidget.loadUri(imageUri);
                return true;
            }
            return false;
        }
    };

    public final AuthStateChangedListener authStateListener = new AuthStateChangedListener.Template() {
        @Override
        public void onRestoreLogin() {
            showChat(true);
        }
    };

    // One-shot: it unsubscribes itself before handling, because onRequestPermission subscribes it
    // again for each request.
    public final UiEventListener permissionResultListener = new UiEventListener() {
        @Override
        public boolean onEvent(UiEvent event) {
            getUiEventBus().unsubscribe(UiEventType.REQUEST_PERMISSION_RESULT, permissionResultListener);
            handlePermissionResult((RequestPermissionResultEvent) event);
            return false;
        }
    };

    // Only dataChanged acts, by telling chatModel the roles changed; both up-to-date transitions
    // are ignored.
    public final LiveObjectListener rolesListener = new LiveObjectListenerTemplate() {
        @Override
        public void becomeNotUpToDate(LiveObject liveObject) {
        }

        @Override
        public void dataChanged(LiveObject liveObject) {
            chatModel.onRolesDataChanged();
        }

        @Override
        public void becomeUpToDate(LiveObject liveObject) {
        }
    };

    // The argument order differs from chatModel.updateData, which takes userId before
    // chatCloseTime; the arguments are reordered here.
    public void updateChatModelData(ChatRoomDataTO room, List<Long> timestamps, boolean chatIsActive, long chatCloseTime, int userId) {
        chatModel.updateData(room, timestamps, chatIsActive, userId, chatCloseTime);
    }

    // Overload for callers without a close time, which passes 0 as chatCloseTime.
    public void updateChatModelData(ChatRoomDataTO room, List<Long> timestamps, boolean chatIsActive, int userId) {
        updateChatModelData(room, timestamps, chatIsActive, 0, userId);
    }

    @Override
    public void setData(ChatRoomTO chatRoom) {
        this.chatRoom = chatRoom;
        if (chatRoom != null && SupportChatListModel.isValidChatId(chatRoom.getChatId())) {
            activeChats.openChat(this.chatRoom.getChatId());
            if (activeChats.isUpToDate()) {
                showChat(true);
            }
        } else {
            hideProgress();
            updateEditorState();
            chatModel.updateData(null, null, false, 0, chatRoom != null ? chatRoom.getCloseTime() : 0);
        }
        if (chatModel.getSupportAgentIsConnected()) {
            hideWarningMessage();
        }
    }

    // Looks the current chat up again by id and redraws only when the looked-up room differs by
    // equals. If the lookup yields null, chatRoom becomes null and showChat only updates the
    // progress and editor.
    public void updateData() {
        if (chatModel.getSupportAgentIsConnected()) {
            hideWarningMessage();
        }

        if (chatRoom != null) {
            ChatRoomTO newChatRoom = chatListModel.getChatById(chatRoom.getChatId());
            if (!chatRoom.equals(newChatRoom)) {
                chatRoom = newChatRoom;
                showChat(false);
            }
        }
    }

    // The order matters: the adapter must exist before bindViews attaches it to the list, and
    // chatModel reports its diffs to this holder through chatMessageChanged.
    public SupportChatHolder(View antecedentView) {
        super(antecedentView.getContext());

        chatListModel = getApplication().getSupportChatModel();
        rolesDataProvider = getApplication().getProvidersCache().get(SupportChatRolesDataProvider.class);


        SupportChatMessageParser supportChatMessageParser = new SupportChatMessageParser(new ResourceProviderImpl(antecedentView.getContext()), rolesDataProvider);
        activeChats = ActiveChatsLO.getInstance();
        chatModel = new SupportChatModel(getApplication(), supportChatMessageParser);
        chatModel.setChatModelListener(this);

        adapter = createPostListAdapter(antecedentView.getContext(), chatModel);

        bindViews(antecedentView);
        showWarningMessage(supportChatMessageParser.getWarningMessage(), antecedentView);
    }

    // The literal command "overlay" marks this chat as the assisted one and registers three
    // screen-share overlays, showing only the indicator and touches overlays. chatRoom must be
    // non-null.
    public void onServiceTextEntered(String serviceText) {
        if ("overlay".equals(serviceText)) {
            getApplication().getSupportChatModel().setAssistedChatId(chatRoom.getChatId());
            OverlayManager overlayManager = getApplication().getOverlayManager();
            overlayManager.addOverlay(ScreenShareChatOverlay.TAG, ScreenShareChatOverlay.class);
            overlayManager.addOverlay(ScreenShareIndicatorOverlay.TAG, ScreenShareIndicatorOverlay.class);
            overlayManager.addOverlay(ScreenShareTouchesOverlay.TAG, ScreenShareTouchesOverlay.class);
            overlayManager.showOverlayByTag(ScreenShareIndicatorOverlay.TAG);
            overlayManager.showOverlayByTag(ScreenShareTouchesOverlay.TAG);
        }
    }

    // The warning layout is looked up lazily; empty text hides it. LinkMovementMethod makes links
    // inside the Spanned text clickable.
    public final void showWarningMessage(Spanned text, View antecedentView){
        if(warningLayout == null){
            warningLayout = antecedentView.findViewById(R.id.supportChatWarningMessageLayout);
        }
        if(text.length() > 0  && warningLayout != null){
            warningLayout.setVisibility(View.VISIBLE);
            TextView warningText = antecedentView.findViewById(R.id.support_chat_warning_message);
            warningText.setMovementMethod(LinkMovementMethod.getInstance());
            warningText.setText(text);
        } else{
            hideWarningMessage();
        }
    }

    public final void hideWarningMessage(){
        if(warningLayout != null && warningLayout.getVisibility() == View.VISIBLE){
            warningLayout.setVisibility(View.GONE);
        }
    }

    // With reverse layout, adapter position 0 sits at the bottom, which is why scrollToLatest
    // scrolls to 0. A null item animator applies dispatched diffs without animating them. The
    // sending progress starts from the current send state, so a send already in flight stays
    // visible after rebinding.
    public final void bindViews(View antecedentView) {
        contentView = antecedentView.findViewById(R.id.generic_fragment_content);
        progressView = antecedentView.findViewById(android.R.id.progress);
        recyclerView = antecedentView.findViewById(android.R.id.list);
        View emptyView = antecedentView.findViewById(android.R.id.empty);
        recyclerView.setEmptyView(emptyView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(antecedentView.getContext());
        layoutManager.setReverseLayout(true);
        recyclerView.setLayoutManager(layoutManager);
        int itemsSpace = antecedentView.getResources().getDimensionPixelOffset(R.dimen.page_border_and_element_double_gap);
        recyclerView.addItemDecoration(new SimpleSpaceItemDecoration(itemsSpace));
        recyclerView.setAdapter(adapter);
        recyclerView.setItemAnimator(null);
        sendingProgressView = antecedentView.findViewById(R.id.sending_progress);
        setSendingProgressVisible(chatListModel.isMessageSending());
        editorWidget = antecedentView.findViewById(R.id.post_edit);
        editorWidget.setPostEditorListener(editorListener);
    }

    private void showProgress() {
        UiUtils.hideAnimated(contentView);
        UiUtils.showAnimated(progressView);
    }

    private void hideProgress() {
        UiUtils.hideAnimated(progressView);
        UiUtils.showAnimated(contentView);
    }

    // Does nothing unless getUserId is nonzero. The read time is recorded after reloadChatData, so
    // it uses the last message time of the freshly loaded data.
    public final void showChat(boolean firstTime) {
        if (!isUserLoggedIn()) return;
        hideProgress();
        updateEditorState();
        if (chatRoom != null) {
            reloadChatData();
            chatListModel.updateChatReadTime(chatRoom.getChatId(), chatModel.getLastMessageTime());
            onChatDisplayed(firstTime);
        }
    }

    public void restoreState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            editorWidget.restoreState(savedInstanceState);
        }
    }

    public void setEditingMessage(String text) {
        editorWidget.setText(text);
    }

    public String getEditingMessage() {
        return editorWidget.getText();
    }

    // The diff goes to the adapter first, so the scroll sees the updated item count.
    @Override
    public void chatMessageChanged(@NonNull DiffUtil.DiffResult diffResult) {
        diffResult.dispatchUpdatesTo(adapter);
        // scrolls after update finish
        scrollToLatest();
    }

    // The editor is enabled only when no send is in flight and the editor has not just started
    // sending a queued image.
    @Override
    public void onResume() {
        activeChats.addLiveObjectListener(chatsListener);
        chatListModel.addMessageSendingListener(messageSendingListener);
        getApplication().getAuthenticationManager().addListener(authStateListener);
        getUiEventBus().subscribe(UiEventType.ACTIVITY_RESULT, activityResultListener);
        rolesDataProvider.addListener(rolesListener);
        editorWidget.onResume();
        scrollToLatest();

        if (!chatListModel.isMessageSending() && !editorWidget.sendPendingImage()) {
            setEditorEnabled(true);
        }
    }

    // Drops a permission listener whose request was never answered.
    public void onDestroyView() {
        getUiEventBus().unsubscribe(UiEventType.REQUEST_PERMISSION_RESULT, permissionResultListener);
    }

    // Undoes each onResume registration; cancelling the refresh timer stops reloads while paused,
    // and removing the focus runnable keeps a posted focus request from opening the keyboard
    // later.
    @Override
    public void onPause() {
        getUiEventBus().unsubscribe(UiEventType.ACTIVITY_RESULT, activityResultListener);
        getApplication().getAuthenticationManager().removeListener(authStateListener);
        chatListModel.removeMessageSendingListener(messageSendingListener);
        activeChats.removeLiveObjectListener(chatsListener);
        editorWidget.removeCallbacks(focusEditorRunnable);
        editorWidget.onPause();
        rolesDataProvider.removeListener(rolesListener);
        editorWidget.ensureKeyboardClosed();
        cancelRefreshTimer();
    }

    public void onSaveInstanceState(Bundle outState) {
        editorWidget.onSaveInstanceState(outState);
    }

    // Hiding the list first makes showAnimated play its appear animation; empty lists are skipped.
    public void onChatDisplayed(boolean scroll) {
        if (scroll && adapter.getItemCount() != 0) {
            // force "shift up" animation.
            UiUtils.hide(recyclerView);
            UiUtils.showAnimated(recyclerView);
        }
    }

    // The editor stays disabled until messageSendingListener reports success or failure. chatRoom
    // must be non-null.
    public void onEditorMessageSend(String message) {
        chatListModel.sendMessage(chatRoom.getChatId(), message);
        setEditorEnabled(false);
    }

    public void onEditorBackPressed() {
    }

    // The editor's enabled state and the sending progress view are always set opposite to each
    // other.
    public final void setEditorEnabled(boolean enabled) {
        editorWidget.setEnabled(enabled);
        setSendingProgressVisible(!enabled);
    }

    private void setSendingProgressVisible(boolean visible) {
        UiUtils.changeVisibility(sendingProgressView, visible);
    }

    public final void scrollToLatest() {
        recyclerView.scrollToPosition(0);
    }

    // A value of 0 is treated as logged out by isUserLoggedIn.
    public final int getUserId() {
        return LoginLO.getInstance().getLogin().getUserId();
    }

    // Cancels any pending refresh first so two are never queued, then reschedules, so every reload
    // restarts the 60-second timer. With no chat room the timer stays cancelled.
    public final void reloadChatData() {
        cancelRefreshTimer();
        if (chatRoom == null) return;
        updateChatModelData(activeChats.getChats().getChatRoomDataByChatId(chatRoom.getChatId()),
                chatListModel.getTimestampListByChatId(chatRoom.getChatId()),
                SupportChatListModel.isChatActive(chatRoom),
                chatRoom.getCloseTime(),
                getUserId());

        scheduleRefresh();
    }

    public final void scheduleRefresh() {
        // 60000 ms, so one reload per minute.
        handler.postDelayed(refreshRunnable, 60000L);
    }

    public final void cancelRefreshTimer() {
        handler.removeCallbacks(refreshRunnable);
    }

    public final boolean isUserLoggedIn() {
        return getUserId() != 0;
    }

    // The editor is visible only for an active chat; the focus request is posted so it runs after
    // the visibility change is laid out. Enabled follows the send state, but the sending progress
    // view is left as it is.
    public final void updateEditorState() {
        boolean isActiveChat = SupportChatListModel.isChatActive(chatRoom);
        UiUtils.changeVisibility(editorWidget, isActiveChat);
        if (isActiveChat) {
            editorWidget.post(focusEditorRunnable);
        } else {
            editorWidget.ensureKeyboardClosed();
        }
        editorWidget.setHint(getResources().getString(R.string.ask_us_anything));
        editorWidget.setEnabled(!chatListModel.isMessageSending());
    }

    public SupportChatAdapter createPostListAdapter(Context context,
                                                          ListContainer<SupportChatItem> chat) {
        return new SupportChatAdapter(context, chat);
    }

    public View getListView() {
        return recyclerView;
    }

    public View getEditorView() {
        return editorWidget;
    }

    // On Android 9 and below, write-storage permission is requested through the event bus; newer
    // versions go straight to the picker. The listener is subscribed before publishing so it is in
    // place when the result arrives.
    public void onRequestPermission() {
        getUiEventBus().subscribe(UiEventType.REQUEST_PERMISSION_RESULT, permissionResultListener);
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            getUiEventBus().publishEvent(new RequestPermissionEvent(Manifest.permission.WRITE_EXTERNAL_STORAGE));
        } else {
            onPermissionGranted();
        }
    }

    // An empty result array, such as from a cancelled request, counts as denied; only the first
    // entry is checked because a single permission is requested.
    public final void handlePermissionResult(RequestPermissionResultEvent event) {
        int[] grantResults = event.getGrantResults();
        if (grantResults.length != 0 && grantResults[0] != PackageManager.PERMISSION_DENIED) {
            onPermissionGranted();
        } else {
            onPermissionDenied();
        }
    }

    // The event carries the chat id that activityResultListener later matches against the returned
    // result.
    public void onPermissionGranted() {
        PickImageEvent event = PickImageEvent.newInstance(chatRoom.getChatId(), getResources()
                .getString(R.string.select_image), true);
        getUiEventBus().publishEvent(event);
    }

    public void onPermissionDenied() {

    }

    public Boolean getSupportAgentIsConnected() {
        return supportAgentIsConnected;
    }

    public void setSupportAgentIsConnected(Boolean supportAgentIsConnected) {
        this.supportAgentIsConnected = supportAgentIsConnected;
    }

    public SupportChatModel getSupportChatModel(){
        return chatModel;
    }
}
