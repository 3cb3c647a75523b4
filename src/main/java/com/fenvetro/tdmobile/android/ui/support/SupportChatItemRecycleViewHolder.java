/*
 * Binds one chat room row in a recycler list. It pairs the base recycler holder, which takes the
 * click listener, with a GenericViewHolder that fills the row's views.
 */
package com.fenvetro.tdmobile.android.ui.support;

import android.view.View;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.generic.GenericViewHolder;
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.BaseRecyclerAdapter;
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.OnRecyclerItemClickListener;
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager;
import com.fenvetro.tosmobile.api.chat.ChatRoomTO;

public class SupportChatItemRecycleViewHolder extends BaseRecyclerAdapter.BaseRecyclerHolder<ChatRoomTO> {

    public final int backgroundId;

    public final GenericViewHolder itemHolder;

    public SupportChatItemRecycleViewHolder(View itemView, GenericViewHolder<ChatRoomTO> itemHolder,
                                     OnRecyclerItemClickListener<ChatRoomTO> clickListener
    ) {
        super(itemView, clickListener);
        this.itemHolder = itemHolder;
        // Resolved once per holder from the current theme's listSelectorSupportChat attribute,
        // then returned by getBackgroundId on every call.
        this.backgroundId = ThemeManager.getRes(getContext(), R.attr.listSelectorSupportChat);
    }

    @Override
    public int getBackgroundId() {
        return backgroundId;
    }

    @Override
    public void setData(ChatRoomTO data, int layoutPosition) {
        // The base holder receives the data and position first, then the item holder draws the
        // room.
        super.setData(data, layoutPosition);
        itemHolder.setData(data);
    }
}
