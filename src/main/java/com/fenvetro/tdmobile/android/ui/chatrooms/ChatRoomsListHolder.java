/*
 * Binds a ListView to the cached ChatRoomsDataProvider and keeps it in step with live updates.
 * Construction subscribes to public rooms and wires the adapter. onResume attaches a listener that
 * toggles the progress view and refreshes rows, and onPause detaches it. The checked row mirrors
 * the application's selected chat room id, and showChatRoom posts ShowChatRoomEvent on the UI
 * event bus.
 */
package com.fenvetro.tdmobile.android.ui.chatrooms;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectListener;
import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.model.LiveObjectListenerTemplate;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;

public class ChatRoomsListHolder {

    /**
     * Sentinel meaning that no room is selected or requested.
     */
    public static final int UNKNOWN_CHAT_ROOM_ID = -1;

    public final Context context;
    public ChatRoomsDataProvider dataProvider;
    public ChatRoomListAdapter adapter;
    public ListView listView;
    public View contentView;
    public View progressView;

    /**
     * Not-up-to-date swaps in the progress view, and up-to-date swaps back to the content. Each
     * data change refreshes rows before reapplying the selection, so the checked row follows its
     * id when the order changes.
     */
    public final LiveObjectListener liveListener = new LiveObjectListenerTemplate() {

        @Override
        public void becomeNotUpToDate(LiveObject liveObject) {
            showProgress();
        }

        @Override
        public void becomeUpToDate(LiveObject liveObject) {
            hideProgress();
        }

        @Override
        public void dataChanged(LiveObject liveObject) {
            adapter.notifyDataSetChanged();
            updateSelection();
        }

    };

    public ChatRoomsListHolder(View rootView, int itemLayoutResId) {
        context = rootView.getContext();
        dataProvider = TDApplication.get(context).getProvidersCache().get(ChatRoomsDataProvider.class);
        // Each new holder sends its own subscription request, once for every popup or fragment
        // view that builds one.
        dataProvider.subscribeChatRooms();
        adapter = new ChatRoomListAdapter(context, new ChatRoomsListContainer(dataProvider), itemLayoutResId);
        initViews(rootView);
    }

    public final int getSelectedChatRoomId() {
        return TDApplication.get(context).getConfiguration().getSelectedChatRoomId();
    }

    public final void initViews(View rootView) {
        contentView = rootView.findViewById(R.id.view_content);
        progressView = rootView.findViewById(R.id.view_progress);

        listView = (ListView) rootView.findViewById(android.R.id.list);
        listView.setAdapter(adapter);
        TextView emptyView = (TextView) rootView.findViewById(android.R.id.empty);
        listView.setEmptyView(emptyView);
        // Single choice mode lets updateSelection mark exactly one room as checked.
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
    }

    public final void updateSelection() {
        int selectedChatId = getSelectedChatRoomId();
        if (selectedChatId != UNKNOWN_CHAT_ROOM_ID) {
            // Looks the row up by chat id, because positions shift whenever the list is rebuilt.
            listView.setItemChecked(adapter.getItemPositionById(selectedChatId), true);
        } else {
            listView.clearChoices();
        }
    }

    public void hideProgress() {
        UiUtils.showAnimated(contentView);
        UiUtils.hideAnimated(progressView);
    }

    public void onPause() {
        dataProvider.removeListener(liveListener);
    }

    public void onResume() {
        dataProvider.addListener(liveListener);
        // Data may already be current with no transition pending, so the progress view is hidden
        // and rows are refreshed here; otherwise the listener does it later.
        if (dataProvider.isUpToDate()) {
            hideProgress();
            adapter.notifyDataSetChanged();
        }
        updateSelection();
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        if (listView != null) {
            listView.setOnItemClickListener(listener);
        }
    }

    /**
     * Only publishes the event; switching screens is left to whatever listens on the bus.
     */
    public void showChatRoom(int chatId) {
        TDApplication.get(context).getUiEventBus().publishEvent(new ShowChatRoomEvent(chatId));
    }

    public void showProgress() {
        UiUtils.showAnimated(progressView);
        UiUtils.hideAnimated(contentView);
    }

}
