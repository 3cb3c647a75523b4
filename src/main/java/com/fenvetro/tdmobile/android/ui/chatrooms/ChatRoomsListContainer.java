/*
 * Presents ChatRoomsDataProvider's live room list as a ListContainer without copying it, so the
 * adapter sees each update once notifyDataSetChanged runs.
 */
package com.fenvetro.tdmobile.android.ui.chatrooms;

import com.fenvetro.tdmobile.android.ui.generic.lists.containers.ListContainer;
import com.fenvetro.tosmobile.api.chat.ChatRoomTO;

public class ChatRoomsListContainer implements ListContainer<ChatRoomTO> {

    public final ChatRoomsDataProvider dataProvider;

    public ChatRoomsListContainer(ChatRoomsDataProvider dataProvider) {
        this.dataProvider = dataProvider;
    }

    @Override
    public ChatRoomTO get(int position) {
        return dataProvider.getData().get(position);
    }

    @Override
    public int size() {
        return dataProvider.getData().size();
    }

}
