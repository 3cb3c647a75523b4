/*
 * Adapts chat rooms for a list view, using each room's chat id as its item id, so click listeners
 * receive chat ids instead of positions. getItemPositionById maps an id back to a row, and
 * ChatViewHolder binds each row.
 */
package com.fenvetro.tdmobile.android.ui.chatrooms;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import com.fenvetro.tdmobile.android.ui.generic.GenericViewHolder;
import com.fenvetro.tdmobile.android.ui.generic.lists.BaseListAdapter;
import com.fenvetro.tdmobile.android.ui.generic.lists.containers.ListContainer;
import com.fenvetro.tosmobile.api.chat.ChatRoomTO;

public class ChatRoomListAdapter extends BaseListAdapter<ChatRoomTO> {
    public ChatRoomListAdapter(Context context, ListContainer<ChatRoomTO> dataHolder, int itemLayoutResId) {
        super(context, dataHolder, itemLayoutResId);
    }

    @Override
    public long getItemId(int position) {
        return getItem(position).getChatId();
    }

    /**
     * Linear scan that returns the first matching position, or INVALID_POSITION when no loaded
     * room has that id.
     */
    public int getItemPositionById(int chatId) {
        for (int i = 0; i < getCount(); i++) {
            if (getItem(i).getChatId() == chatId) {
                return i;
            }
        }
        return AdapterView.INVALID_POSITION;
    }

    @Override
    public GenericViewHolder<? extends ChatRoomTO> newItemHolder(View root, int position) {
        return new ChatViewHolder(root);
    }

}
