package unnamed;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.generic.GenericViewHolder;
import com.fenvetro.tdmobile.android.ui.support.model.SupportChatListModel;
import com.fenvetro.tosmobile.api.chat.ChatRoomTO;

/**
 * Draws one support chat of the chats list (support_chat_item): name, representative, last
 * message with its time, unread count, close time of a closed chat and the screen sharing label
 * of an assisted chat. Views missing from the layout are skipped.
 */
public class ChatRoomViewHolder extends GenericViewHolder<ChatRoomTO> {

    @Nullable public final TextView chatName;
    @Nullable public final TextView supportNickname;
    @Nullable public final TextView lastMessage;
    @Nullable public final TextView lastMessageTime;
    @Nullable public final TextView newMessagesCount;
    @Nullable public final TextView chatCloseTime;
    @Nullable public final TextView screensharingLabel;

    public ChatRoomViewHolder(Context context, View view) {
        super(context);
        chatName = view.findViewById(R.id.chat_name);
        supportNickname = view.findViewById(R.id.support_nickname);
        lastMessage = view.findViewById(R.id.last_message);
        lastMessageTime = view.findViewById(R.id.last_message_time);
        newMessagesCount = view.findViewById(R.id.new_messages_count);
        chatCloseTime = view.findViewById(R.id.chat_close_time);
        screensharingLabel = view.findViewById(R.id.screensharing_label);
    }

    @Override
    public void setData(@Nullable ChatRoomTO room) {
        if (room == null) {
            return;
        }
        setText(chatName, room.getName());
        setText(supportNickname, room.getSupportNickname());

        String message = room.getLastMessageText();
        // Messages may carry markup; the list shows plain text.
        setText(lastMessage, TextUtils.isEmpty(message) ? null : Html.fromHtml(message).toString().trim());
        setText(lastMessageTime, room.getLastMessageTime() > 0 ? formatTime(room.getLastMessageTime()) : null);

        int unread = room.getNumberOfUnreadMessages();
        setText(newMessagesCount, unread > 0 ? String.valueOf(unread) : null);

        boolean closed = !SupportChatListModel.isChatActive(room);
        setText(chatCloseTime, closed && room.getCloseTime() > 0 ? formatTime(room.getCloseTime()) : null);

        if (screensharingLabel != null) {
            screensharingLabel.setVisibility(room.isAssisted() ? View.VISIBLE : View.GONE);
        }
    }

    private String formatTime(long time) {
        // Today's times show the clock only; older ones also show the date.
        int flags = DateUtils.isToday(time)
                ? DateUtils.FORMAT_SHOW_TIME
                : DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_MONTH | DateUtils.FORMAT_SHOW_TIME;
        return DateUtils.formatDateTime(getContext(), time, flags);
    }

    /**
     * Empty text hides the view.
     */
    private static void setText(@Nullable TextView view, @Nullable CharSequence text) {
        if (view == null) {
            return;
        }
        view.setText(text);
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }
}
