/*
 * Holds typed references to the views of one support chat row, built from the support_chat_item
 * layout. The two inflate overloads create the view tree and pass it to bind. bind looks up each
 * child by ID in a fixed order and either returns a filled binding or throws, naming the first ID
 * it could not find. The root RelativeLayout is stored twice, as rootView and as
 * supportChatItemRow, so callers can reach the row container under either name.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class SupportChatItemBinding implements ViewBinding {
    public final RelativeLayout rootView;

    @NonNull
    public final TextView chatCloseTime;

    @NonNull
    public final TextView chatName;

    @NonNull
    public final TextView lastMessage;

    @NonNull
    public final TextView lastMessageTime;

    @NonNull
    public final TextView newMessagesCount;

    @NonNull
    public final TextView screensharingLabel;

    @NonNull
    public final RelativeLayout supportChatItemRow;

    @NonNull
    public final ImageView supportImage;

    @NonNull
    public final TextView supportNickname;

    public SupportChatItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView chatCloseTime,
            @NonNull TextView chatName, @NonNull TextView lastMessage, @NonNull TextView lastMessageTime,
            @NonNull TextView newMessagesCount, @NonNull TextView screensharingLabel,
            @NonNull RelativeLayout supportChatItemRow, @NonNull ImageView supportImage,
            @NonNull TextView supportNickname) {
        this.rootView = rootView;
        this.chatCloseTime = chatCloseTime;
        this.chatName = chatName;
        this.lastMessage = lastMessage;
        this.lastMessageTime = lastMessageTime;
        this.newMessagesCount = newMessagesCount;
        this.screensharingLabel = screensharingLabel;
        this.supportChatItemRow = supportChatItemRow;
        this.supportImage = supportImage;
        this.supportNickname = supportNickname;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SupportChatItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and is
        // left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SupportChatItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root.
        // Attaching is done separately below, so the same bind path runs in both cases.
        View root = inflater.inflate(R.layout.support_chat_item, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SupportChatItemBinding bind(@NonNull View rootView) {
        // Each lookup first writes its resource ID here, so when a check breaks out of the block
        // this variable still holds the ID that was missing.
        int id;
        // Any break leaves the labeled block and falls through to the exception below; only a full
        // run reaches the return. Lookups run in field order, so if both chat_name and
        // last_message are absent, the error names chat_name.
        missingId: {
            id = R.id.chat_close_time;
            TextView chatCloseTime = ViewBindings.findChildViewById(rootView, id);
            if (chatCloseTime == null) {
                break missingId;
            }

            id = R.id.chat_name;
            TextView chatName = ViewBindings.findChildViewById(rootView, id);
            if (chatName == null) {
                break missingId;
            }

            id = R.id.last_message;
            TextView lastMessage = ViewBindings.findChildViewById(rootView, id);
            if (lastMessage == null) {
                break missingId;
            }

            id = R.id.last_message_time;
            TextView lastMessageTime = ViewBindings.findChildViewById(rootView, id);
            if (lastMessageTime == null) {
                break missingId;
            }

            id = R.id.new_messages_count;
            TextView newMessagesCount = ViewBindings.findChildViewById(rootView, id);
            if (newMessagesCount == null) {
                break missingId;
            }

            id = R.id.screensharing_label;
            TextView screensharingLabel = ViewBindings.findChildViewById(rootView, id);
            if (screensharingLabel == null) {
                break missingId;
            }

            // The row container is the root view itself, so it is taken by casting rather than by
            // searching the children. A root of another type throws ClassCastException here.
            RelativeLayout supportChatItemRow = (RelativeLayout) rootView;

            id = R.id.support_image;
            ImageView supportImage = ViewBindings.findChildViewById(rootView, id);
            if (supportImage == null) {
                break missingId;
            }

            id = R.id.support_nickname;
            TextView supportNickname = ViewBindings.findChildViewById(rootView, id);
            if (supportNickname == null) {
                break missingId;
            }

            return new SupportChatItemBinding((RelativeLayout) rootView, chatCloseTime, chatName, lastMessage,
                    lastMessageTime, newMessagesCount, screensharingLabel, supportChatItemRow, supportImage,
                    supportNickname);
        }
        // Turns the numeric ID into its resource name, of the form package:id/entry, so the
        // message says which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
