/*
 * Adapts a ListContainer of chat rooms to a RecyclerView. Every view type uses the swipable item
 * layout, with a ChatRoomViewHolder wrapped in a SupportChatItemRecycleViewHolder. On each bind
 * the row is marked activated when its chat id equals the model's selected chat.
 */
package com.fenvetro.tdmobile.android.ui.support;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.generic.lists.containers.ListContainer;
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.BaseRecyclerAdapter;
import com.fenvetro.tdmobile.android.ui.support.model.SupportChatListModel;
import com.fenvetro.tosmobile.api.chat.ChatRoomTO;

import java.util.List;

import unnamed.ChatRoomViewHolder;

public class SupportChatListRecyclerAdapter extends BaseRecyclerAdapter<ChatRoomTO> {

    public final SupportChatListModel chatListModel;

    public SupportChatListRecyclerAdapter(Context context, ListContainer<ChatRoomTO> listContainer, SupportChatListModel chatListModel) {
        super(context, listContainer);
        this.chatListModel = chatListModel;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.support_chat_swipable_item;
    }

    @Override
    public BaseRecyclerAdapter.BaseRecyclerHolder<ChatRoomTO> createHolder(View itemView, int viewType) {
        return new SupportChatItemRecycleViewHolder(itemView, new ChatRoomViewHolder(context, itemView), clickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseRecyclerAdapter.BaseRecyclerHolder<ChatRoomTO> holder, int position, @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        ChatRoomTO data = getItem(position);
        // Evaluated on every bind, including partial payload binds, so a selection change appears
        // only once the row is rebound; with a selection of -1, only a room whose id is -1 would
        // be marked.
        holder.itemView.setActivated(chatListModel.getSelectedChat() == data.getChatId());
    }
}
