/*
 * Binds the chat_room_item_narrow layout, exposing the same five child IDs and field names as
 * ChatRoomItemBinding, on a LinearLayout root. inflate creates the tree detached, attaches it only
 * on request, and delegates to bind. bind requires all five children and throws a
 * NullPointerException naming the first one it cannot find. A binding returned from bind therefore
 * has every field non-null.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

/**
 * A view binding object for {@code R.layout.chat_room_item_narrow}
 */
public final class ChatRoomItemNarrowBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView chatRoomBroadcast;

    @NonNull
    public final TextView chatRoomDesc;

    @NonNull
    public final ImageView chatRoomIcon;

    @NonNull
    public final TextView chatRoomName;

    @NonNull
    public final TextView chatRoomUsersCount;

    @NonNull
    public static ChatRoomItemNarrowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatRoomItemNarrowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // bind receives the layout root rather than the parent because the layout is never
        // attached during inflation. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.chat_room_item_narrow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Assigns the given views directly and checks none of them. bind is the path that guarantees
     * they were found.
     */
    public ChatRoomItemNarrowBinding(@NonNull LinearLayout root, @NonNull TextView chatRoomBroadcast,
            @NonNull TextView chatRoomDesc, @NonNull ImageView chatRoomIcon, @NonNull TextView chatRoomName,
            @NonNull TextView chatRoomUsersCount) {
        this.root = root;
        this.chatRoomBroadcast = chatRoomBroadcast;
        this.chatRoomDesc = chatRoomDesc;
        this.chatRoomIcon = chatRoomIcon;
        this.chatRoomName = chatRoomName;
        this.chatRoomUsersCount = chatRoomUsersCount;
    }

    @NonNull
    public static ChatRoomItemNarrowBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its lookup. When a lookup returns null, the break leaves id at
        // that ID. For example, a missing chat_room_users_count makes the exception name that
        // resource.
        missingId: {
            id = R.id.chat_room_broadcast;
            TextView chatRoomBroadcast = ViewBindings.findChildViewById(rootView, id);
            if (chatRoomBroadcast == null) {
                break missingId;
            }

            id = R.id.chat_room_desc;
            TextView chatRoomDesc = ViewBindings.findChildViewById(rootView, id);
            if (chatRoomDesc == null) {
                break missingId;
            }

            id = R.id.chat_room_icon;
            ImageView chatRoomIcon = ViewBindings.findChildViewById(rootView, id);
            if (chatRoomIcon == null) {
                break missingId;
            }

            id = R.id.chat_room_name;
            TextView chatRoomName = ViewBindings.findChildViewById(rootView, id);
            if (chatRoomName == null) {
                break missingId;
            }

            id = R.id.chat_room_users_count;
            TextView chatRoomUsersCount = ViewBindings.findChildViewById(rootView, id);
            if (chatRoomUsersCount == null) {
                break missingId;
            }

            // This cast only succeeds when the layout's root element is a LinearLayout.
            return new ChatRoomItemNarrowBinding((LinearLayout) rootView, chatRoomBroadcast, chatRoomDesc,
                chatRoomIcon, chatRoomName, chatRoomUsersCount);
        }
        // Converts the failing ID to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
