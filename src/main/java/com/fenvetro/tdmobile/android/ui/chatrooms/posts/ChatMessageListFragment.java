/*
 * Shows one chat room's messages, taking the room id from the fragment's arguments, and lets the
 * user post text and pick images. Room updates reach chatListener from messageProvider. Each
 * update is passed to the adapter, followed by a scroll chosen by scrollState and a save of the
 * newest visible message id to storage under a per-room key. That stored id places the divider and
 * sets the first-new scroll target the next time the view is created. Sends go out through the
 * shared messageSubmit live object, whose submitListener restores the editor afterwards; all
 * listeners are registered in onResume and removed in onPause.
 */
package com.fenvetro.tdmobile.android.ui.chatrooms.posts;

import android.Manifest;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectListener;
import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.model.LiveObjectListenerTemplate;
import com.fenvetro.tdmobile.android.ui.chatrooms.ChatUsersDataProvider;
import com.fenvetro.tdmobile.android.ui.generic.GenericFragment;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEvent;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventListener;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventType;
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.android.ui.widget.ChatPostEditorWidget;
import com.fenvetro.tdmobile.android.ui.widget.PostEditorWidget;
import com.fenvetro.tdmobile.android.ui.widget.recycler.EmptyRecyclerView;
import com.fenvetro.tdmobile.model.DataStorage;
import com.fenvetro.tdmobile.model.PlatformDependentModelFactory;
import com.fenvetro.tdmobile.model.userproperties.DynamicPropertiesModel;
import com.fenvetro.tdmobile.ui.ScreenResultEvent;
import com.fenvetro.tdmobile.utils.image.ImageHelper;
import com.fenvetro.tdmobile.utils.image.PickImageEvent;
import com.fenvetro.tosmobile.api.chat.ChatRoomDataTO;
import com.fenvetro.tosmobile.model.ActiveChatsLO;
import com.fenvetro.tosmobile.model.ChatMessageSubmitLO;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

public class ChatMessageListFragment extends GenericFragment {

    private static final String ARG_CHAT_ROOM_ID = "chat-room-id";

    /**
     * Bundle key for the first fully visible item position, kept across recreation.
     */
    private static final String OUT_SCROLL_POSITION = "scroll-position";

    /**
     * Formatted with the room id so each room has its own last-viewed entry in storage.
     */
    private static final String LAST_VIEWED_KEY_FORMAT = "com.fenvetro.tdmobile.android.ui.chatrooms.posts.lastViewedMessageId-%s";

    /**
     * Written by scrollListener, onCreateView and each submit result, and read by scrollToTarget.
     */
    public ScrollState scrollState;
    /**
     * A restored position waiting to be applied on the next data change; -1 means none.
     */
    public int scrollPosition = -1;

    public ChatMessageListAdapter messageAdapter;
    public ChatMessageListProvider messageProvider;

    public final ChatMessageSubmitLO messageSubmit = ChatMessageSubmitLO.getInstance();
    /**
     * Created with the fragment instance, not the view, and named by the runtime class's canonical
     * name.
     */
    public final DataStorage storage =
            PlatformDependentModelFactory.getInstance().getStorage(getClass().getCanonicalName());

    public EmptyRecyclerView recyclerView;
    public LinearLayoutManager layoutManager;

    public ChatPostEditorWidget postEditor;
    public View progressView;

    public final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {

        @Override
        public void onScrolled(final RecyclerView recyclerView, final int dx, final int dy) {
            // Tail means the last fully visible item is the last item. On an empty list both sides
            // are -1 (RecyclerView.NO_POSITION), so that also counts as tail. While at the tail,
            // new messages keep the view pinned to the end; once the user scrolls up, updates
            // leave the position alone.
            boolean tail = layoutManager.findLastCompletelyVisibleItemPosition() == messageAdapter.getItemCount() - 1;
            if (tail) {
                scrollState = ScrollState.SCROLL_TO_LAST;
            } else {
                scrollState = ScrollState.NO_SCROLL;
            }
        }
    };

    public final LiveObjectListener chatListener = new LiveObjectListenerTemplate() {
        @Override
        public void dataChanged(LiveObject liveObject) {
            // Takes this room's data out of the shared set of active chats.
            ChatRoomDataTO roomData = ((ActiveChatsLO) liveObject).getChats().getChatRoomDataByChatId(getChatRoomId());

            messageAdapter.setData(roomData);
            if (messageAdapter.getItemCount() > 0) {
                // A restored position is used once and then cleared, so later updates go back to
                // scrollToTarget.
                if (scrollPosition != -1) {
                    recyclerView.scrollToPosition(scrollPosition);
                    scrollPosition = -1;
                } else {
                    scrollToTarget();
                }
            }

            // Runs on every update, so the stored id is the newest visible message at the latest
            // change; an empty list removes the key.
            saveLastViewedMessage();
        }

        @Override
        public void becomeUpToDate(LiveObject liveObject) {
            hideProgress();
        }

        @Override
        public void becomeNotUpToDate(LiveObject liveObject) {
            showProgress();
        }
    };

    public final PostEditorWidget.PostEditorListener postEditorListener = new PostEditorWidget.PostEditorListenerTemplate() {
        @Override
        public void onSendClick(String text) {
            submitMessage(text);
        }

        @Override
        public void onPickImageClick() {
            // On API 28 (Android 9) and below, write permission for storage is requested first;
            // later versions go straight to onPermissionGranted.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                ChatMessageListFragment.this.requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            } else {
                onPermissionGranted();
            }
        }
    };

    public final UiEventListener imageResultListener = new UiEventListener() {
        @Override
        public boolean onEvent(final UiEvent uiEvent) {
            // The cast relies on this listener being subscribed only to ACTIVITY_RESULT events.
            // Returning true consumes a result meant for this room; any other result is left for
            // other listeners.
            final ScreenResultEvent evt = (ScreenResultEvent) uiEvent;
            if (PickImageEvent.isImageSelected(evt, getChatRoomId())) {
                Uri uri = evt.getData().getData();
                postEditor.loadUri(uri);
                return true;
            }
            return false;
        }
    };

    public final LiveObjectListener submitListener = new LiveObjectListenerTemplate() {
        @Override
        public void dataChanged(final LiveObject liveObject) {
            if (messageSubmit.getResponse().hasError()) {
                // The last text is put back only when the editor is empty, so text typed since
                // sending is not overwritten.
                if (postEditor.isEmpty()) {
                    postEditor.restoreLastMessage();
                }
                ChatMessageListFragment.this.showToast(R.string.message_sending_error);
            }

            // When sendPendingImage returns true, the editor stays disabled and the progress view
            // stays shown; only a false result re-enables them here.
            if (!postEditor.sendPendingImage()) {
                postEditor.setEnabled(true);
                setSendingVisible(false);
            }
            // After any submit result, error or not, the view jumps to the newest message.
            scrollState = ScrollState.SCROLL_TO_LAST;
            scrollToTarget();
        }
    };

    public static ChatMessageListFragment newInstance(final int chatRoomId) {
        Bundle args = new Bundle();
        args.putInt(ARG_CHAT_ROOM_ID, chatRoomId);

        ChatMessageListFragment f = new ChatMessageListFragment();
        f.setArguments(args);
        return f;
    }

    @Override
    public String getScreenName() {
        return "Chat Room";
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        messageProvider = getApplication().getProvidersCache().get(ChatMessageListProvider.class);

        ChatUsersDataProvider usersProvider = getApplication().getProvidersCache().get(ChatUsersDataProvider.class);

        messageAdapter = new ChatMessageListAdapter(getActivity(), usersProvider);

        layoutManager = new LinearLayoutManager(getGenericActivity());

        View rootView = inflater.inflate(R.layout.post_list, container, false);
        recyclerView = rootView.findViewById(android.R.id.list);
        recyclerView.setAdapter(messageAdapter);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setEmptyView(rootView.findViewById(android.R.id.empty));

        // A stored last-viewed id gives the divider a message to mark; without one the other
        // constructor is used. The id is read here, before the first data change overwrites it.
        final int dividerResId = ThemeManager.getRes(getGenericActivity(), R.attr.listDividerPadded);
        MessageDividerItemDecoration messageDivider;
        if (hasLastViewed(getChatRoomId())) {
            messageDivider = new MessageDividerItemDecoration(getGenericActivity(), dividerResId, getLastViewedMessageId(getChatRoomId()), messageAdapter);
        } else {
            messageDivider = new MessageDividerItemDecoration(getGenericActivity(), dividerResId, messageAdapter);
        }
        recyclerView.addItemDecoration(messageDivider);
        recyclerView.addItemDecoration(new StickyRecyclerHeadersDecoration(messageAdapter));

        // postEditor must be found before restoreState, which restores its content along with the
        // scroll position.
        postEditor = rootView.findViewById(R.id.post_editor);

        restoreState(savedInstanceState);

        progressView = rootView.findViewById(R.id.sending_progress);
        // Shows the sending indicator if a submit started earlier is still not up to date.
        setSendingVisible(!messageSubmit.isUpToDate());

        // A stored last-viewed id means the room was shown before, so the first scroll targets the
        // message after it; otherwise the first scroll goes to the end.
        scrollState = hasLastViewed(getChatRoomId()) ? ScrollState.SCROLL_TO_FIRST_NEW : ScrollState.SCROLL_TO_LAST;

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Shuts down the adapter's text task, then nulls the view fields, which is why
        // onSaveInstanceState checks postEditor.
        messageAdapter.onDestroyView();
        messageAdapter = null;
        recyclerView = null;
        postEditor = null;
        progressView = null;
    }

    @Override
    public void setTitle(CharSequence title) {
        // does nothing
    }

    @Override
    public void setSubtitle(CharSequence subtitle) {
        // does nothing
    }

    @Override
    public void onPause() {
        // Undoes each registration made in onResume.
        getUiEventBus().unsubscribe(UiEventType.ACTIVITY_RESULT, imageResultListener);
        postEditor.setPostEditorListener(null);

        messageProvider.removeListener(chatListener);
        recyclerView.removeOnScrollListener(scrollListener);
        messageSubmit.removeLiveObjectListener(submitListener);

        postEditor.onPause();
        messageAdapter.onPause();

        super.onPause();
    }

    @Override
    public void onPermissionGranted() {
        // Publishing happens only on a resumed screen; otherwise the pick event is postponed on
        // the bus.
        if (ChatMessageListFragment.this.isResumed()) {
            getUiEventBus().publishEvent(PickImageEvent.newInstance(getChatRoomId(), getResources().getString(R.string.select_image)));
        } else {
            getUiEventBus().postponeEvent(-1, PickImageEvent.newInstance(getChatRoomId(), getResources().getString(R.string.select_image)));
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        messageAdapter.onResume();

        messageProvider.addListener(chatListener);
        messageProvider.subscribeChatRoom(getChatRoomId());

        // If data is already current, the progress view is hidden and the scroll done now rather
        // than on the next data change.
        if (messageProvider.isUpToDate()) {
            hideProgress();
            scrollToTarget();
        }

        ImageHelper.deleteTempFile(getActivity());

        postEditor.setPostEditorListener(postEditorListener);
        recyclerView.addOnScrollListener(scrollListener);
        messageSubmit.addLiveObjectListener(submitListener);

        getUiEventBus().subscribe(UiEventType.ACTIVITY_RESULT, imageResultListener);

        postEditor.onResume();

        // With no submit pending, a waiting image is sent; if none is sent, the editor is
        // re-enabled and the indicator hidden.
        if (messageSubmit.isUpToDate()) {
            if (!postEditor.sendPendingImage()) {
                postEditor.setEnabled(true);
                setSendingVisible(false);
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // postEditor is null once onDestroyView has run, and the fragment can still save state
        // after that.
        if (postEditor != null)
            postEditor.onSaveInstanceState(outState);
        if (layoutManager != null) {
            saveScrollPosition(outState);
        }
    }

    private void restoreState(Bundle savedInstanceState) {
        postEditor.restoreState(savedInstanceState);
        restoreScrollPosition(savedInstanceState);
    }

    public final void restoreScrollPosition(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            scrollPosition = savedInstanceState.getInt(OUT_SCROLL_POSITION, -1);
        } else {
            scrollPosition = -1;
        }
    }

    public final void saveScrollPosition(Bundle bundle) {
        // Can be -1 when no item is fully visible, which restoreScrollPosition and chatListener
        // treat as no saved position.
        int position = layoutManager.findFirstCompletelyVisibleItemPosition();
        bundle.putInt(OUT_SCROLL_POSITION, position);
    }

    public final int getChatRoomId() {
        return getArguments().getInt(ARG_CHAT_ROOM_ID);
    }

    public final int getLastViewedMessageId(final int chatRoomId) {
        return storage.getInt(lastViewedKey(chatRoomId));
    }

    public final void clearLastViewed(final int chatRoomId) {
        storage.remove(lastViewedKey(chatRoomId));
    }

    public final boolean hasLastViewed(final int chatRoomId) {
        return storage.hasValue(lastViewedKey(chatRoomId));
    }

    public final String lastViewedKey(int chatRoomId) {
        return String.format(LAST_VIEWED_KEY_FORMAT, chatRoomId);
    }

    /**
     * NO_SCROLL has no case in scrollToTarget, so it leaves the position unchanged.
     */
    public enum ScrollState {SCROLL_TO_LAST, SCROLL_TO_FIRST_NEW, NO_SCROLL}

    public final void scrollToTarget() {
        switch (scrollState) {
            case SCROLL_TO_FIRST_NEW: {
                // getPositionByMessageId gives the first visible part of the last-viewed message,
                // and the target is the item after it, clamped to the last index. Position 5 in 10
                // items scrolls to 6; position 5 in 6 items scrolls to 5. Positions 0 and -1
                // (absent or hidden) cause no scroll.
                final int lastViewedId = getLastViewedMessageId(getChatRoomId());
                final int lastViewedPosition = messageAdapter.getPositionByMessageId(lastViewedId);
                if (lastViewedPosition > 0) {
                    recyclerView.scrollToPosition(Math.min(lastViewedPosition + 1, messageAdapter.getItemCount() - 1));
                }
            }
            break;
            case SCROLL_TO_LAST: {
                recyclerView.scrollToPosition(messageAdapter.getItemCount() - 1);
            }
            break;
        }
    }

    public final void submitMessage(final String text) {
        // The nickname comes from the user's dynamic properties. The editor is disabled and the
        // indicator shown until submitListener or onResume re-enables them.
        messageSubmit.requestSubmitMessage(getChatRoomId(), DynamicPropertiesModel.getInstance().getNickname(), text);
        postEditor.setEnabled(false);
        setSendingVisible(true);
        scrollToTarget();
    }

    public final void setSendingVisible(final boolean visible) {
        UiUtils.changeVisibility(progressView, visible);
    }

    public final void saveLastViewedMessage() {
        if (messageAdapter.getItemCount() > 0) {
            // Stores the message id of the last visible item, which for a split message is the id
            // shared by its parts.
            final ChatMessageListAdapter.ChatMessage lastMessage = messageAdapter.getItem(messageAdapter.getItemCount() - 1);
            storeLastViewed(getChatRoomId(), lastMessage.getMessageId());
        } else {
            clearLastViewed(getChatRoomId());
        }
    }

    public final void storeLastViewed(final int chatRoomId, final int messageId) {
        storage.setInt(lastViewedKey(chatRoomId), messageId);
    }
}
