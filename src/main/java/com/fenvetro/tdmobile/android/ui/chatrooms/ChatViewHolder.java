/*
 * Binds one chat room transfer object to a list row. The constructor looks up five child views
 * once, and setData fills them through a fixed sequence of setters. Each setter reads one aspect
 * of the ChatRoomTO and either sets text or an image or toggles visibility, so the same holder can
 * be rebound to another room by calling setData again.
 */
package com.fenvetro.tdmobile.android.ui.chatrooms;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvetro.mobtr.util.Strings;
import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.generic.GenericViewHolder;
import com.fenvetro.tosmobile.api.chat.ChatBroadcastingActivityEnum;
import com.fenvetro.tosmobile.api.chat.ChatRoomTO;

public class ChatViewHolder extends GenericViewHolder<ChatRoomTO> {
    
    public final TextView nameView;
    public final TextView descView;
    protected final ImageView chatRoomIconView;
    protected final TextView chatRoomBroadcastLabelView;
    public final TextView usersCountView;

    /**
     * Every call rewrites all five views, including the visibility of the description and the
     * broadcast label, so a reused row shows nothing left over from a previous room.
     */
    @Override
    public void setData(ChatRoomTO chatRoomTO) {
        setChatRoomName(chatRoomTO);
        setChatRoomDesc(chatRoomTO);
        setChatRoomIcon(chatRoomTO);
        setChatRoomBroadcastingLabel(chatRoomTO);
        setChatRoomUsersCount(chatRoomTO);
    }

    public ChatViewHolder(View layout) {
        super(layout.getContext());
        nameView = (TextView)layout.findViewById(R.id.chat_room_name);
        descView = (TextView)layout.findViewById(R.id.chat_room_desc);
        chatRoomIconView = (ImageView)layout.findViewById(R.id.chat_room_icon);
        chatRoomBroadcastLabelView = (TextView)layout.findViewById(R.id.chat_room_broadcast);
        usersCountView = (TextView) layout.findViewById(R.id.chat_room_users_count);
    }

    public final void setChatRoomName(ChatRoomTO item) {
        nameView.setText(item.getName());
    }

    /**
     * Any broadcasting activity value other than NONE counts as broadcasting.
     */
    public boolean isChatBroadcasting(ChatRoomTO chatRoomTO) {
        return !chatRoomTO.getChatBroadcastingActivity().equals(ChatBroadcastingActivityEnum.NONE);
    }

    public void setChatRoomBroadcastingLabel(ChatRoomTO chatRoomTO) {
        boolean broadcasting = isChatBroadcasting(chatRoomTO);
        chatRoomBroadcastLabelView.setVisibility(broadcasting ? View.VISIBLE : View.GONE);
    }

    /**
     * When the detailed text fails Strings.isNotEmpty, the view is hidden; its old text is left in
     * place but not shown.
     */
    public void setChatRoomDesc(ChatRoomTO item) {
        if(Strings.isNotEmpty(item.getDetailedText())) {
            descView.setText(item.getDetailedText());
            descView.setVisibility(View.VISIBLE);
        } else {
            descView.setVisibility(View.GONE);
        }
    }

    /**
     * ChatRooms chooses the icon resource from the chat id, not from the room name.
     */
    public void setChatRoomIcon(ChatRoomTO item) {
        int iconResId = ChatRooms.getChatRoomIconId(getContext(), item.getChatId());
        chatRoomIconView.setImageResource(iconResId);
    }

    /**
     * The count is shown as a plain decimal string, so 12 is displayed as "12".
     */
    public void setChatRoomUsersCount(ChatRoomTO chatRoomTO) {
        usersCountView.setText(Integer.toString(chatRoomTO.getUserCount()));
    }
}
