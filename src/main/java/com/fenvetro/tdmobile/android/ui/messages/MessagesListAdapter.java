/*
 * List adapter for the messages page, backed by a MessagesContainer built from the same context,
 * so its rows come live from the application's message manager.
 */
package com.fenvetro.tdmobile.android.ui.messages;

import android.content.Context;

import com.fenvetro.tdmobile.android.ui.generic.lists.containers.BaseTypedListAdapter;
import com.fenvetro.tdmobile.messages.NotificationMessage;

public class MessagesListAdapter extends BaseTypedListAdapter<NotificationMessage> {
    public MessagesListAdapter(Context context) {
        super(context, new MessagesContainer(context));
    }
}
