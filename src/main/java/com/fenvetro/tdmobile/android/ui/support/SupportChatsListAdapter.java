/*
 * Feeds chat rooms from a ListContainer into a swipe list. The caller supplies the item layout,
 * and a ChatRoomViewHolder draws each row.
 */
package com.fenvetro.tdmobile.android.ui.support;

import android.content.Context;
import android.view.View;

import com.fenvetro.tdmobile.android.ui.generic.GenericViewHolder;
import com.fenvetro.tdmobile.android.ui.generic.lists.BaseSwipeListAdapter;
import com.fenvetro.tdmobile.android.ui.generic.lists.containers.ListContainer;
import com.fenvetro.tosmobile.api.chat.ChatRoomTO;

import unnamed.ChatRoomViewHolder;

public class SupportChatsListAdapter extends BaseSwipeListAdapter<ChatRoomTO> {

    public SupportChatsListAdapter(Context context, ListContainer<ChatRoomTO> container, int itemLayoutId) {
        super(context, container, itemLayoutId);
    }

    @Override
    public long getItemId(int position) {
        ChatRoomTO item = getItem(position);
        // Uses the room's chat id as the row id, so the id follows the room rather than its
        // position in the container.
        return item.getChatId();
    }

    @Override
    public GenericViewHolder<? extends ChatRoomTO> newItemHolder(View view, int position) {
        return new ChatRoomViewHolder(context, view);
    }
}
