/*
 * Row holder for the date headers of the chat message list: it shows a message's date in US short
 * style, and create inflates the header layout for a new holder.
 */
package com.fenvetro.tdmobile.android.ui.chatrooms.posts;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.BaseRecyclerAdapter;

import java.text.DateFormat;
import java.util.Locale;

public class DateHeaderViewHolder extends BaseRecyclerAdapter.BaseRecyclerHolder<ChatMessageListAdapter.ChatMessage> {
    public final TextView textView;
    public static final DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.SHORT, Locale.US);

    @Override
    public void setData(ChatMessageListAdapter.ChatMessage data, int position) {
        // Only the date part of the message time is shown, as month, day and two-digit year in US
        // order.
        textView.setText(dateFormat.format(data.getMessageTime()));
    }

    public DateHeaderViewHolder(View itemView) {
        super(itemView);
        textView = (TextView) itemView.findViewById(R.id.text);
    }

    public static DateHeaderViewHolder create(Context context, ViewGroup parent) {
        // attachToRoot is false because the RecyclerView attaches rows itself; parent only
        // supplies the layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.chat_room_message_list_header, parent, false);
        return new DateHeaderViewHolder(view);
    }
}
