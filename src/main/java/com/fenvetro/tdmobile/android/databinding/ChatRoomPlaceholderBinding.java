/*
 * Binds the chat_room_placeholder layout: three required TextViews inside a LinearLayout root.
 * bind does not look up chatRoomPlaceholder but takes it from the root, so that field and root are
 * the same LinearLayout. The TextViews are resolved in order, and the first one missing causes a
 * NullPointerException naming its resource. inflate creates the tree detached and delegates to
 * bind.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

/**
 * A view binding object for {@code R.layout.chat_room_placeholder}
 */
public final class ChatRoomPlaceholderBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView chatRoomBroadcast;

    @NonNull
    public final TextView chatRoomDesc;

    /**
     * Holds the same object as root, because bind assigns it from the root view instead of a child
     * lookup.
     */
    @NonNull
    public final LinearLayout chatRoomPlaceholder;

    @NonNull
    public final TextView chatRoomUsersCount;

    @NonNull
    public static ChatRoomPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatRoomPlaceholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout is not attached during inflation, so bind sees the layout root. parent must
        // be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.chat_room_placeholder, parent, false);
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

    public ChatRoomPlaceholderBinding(@NonNull LinearLayout root, @NonNull TextView chatRoomBroadcast,
            @NonNull TextView chatRoomDesc, @NonNull LinearLayout chatRoomPlaceholder,
            @NonNull TextView chatRoomUsersCount) {
        this.root = root;
        this.chatRoomBroadcast = chatRoomBroadcast;
        this.chatRoomDesc = chatRoomDesc;
        this.chatRoomPlaceholder = chatRoomPlaceholder;
        this.chatRoomUsersCount = chatRoomUsersCount;
    }

    @NonNull
    public static ChatRoomPlaceholderBinding bind(@NonNull View rootView) {
        int id;
        // Each required lookup sets id first, so the break leaves the failing ID behind. If
        // chat_room_broadcast is missing, the message names it and no later lookup runs.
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

            // There is no lookup or check here, because the root itself is this view. The cast
            // succeeds only if the root element is a LinearLayout, and id stays at chat_room_desc
            // until the next lookup reassigns it.
            LinearLayout chatRoomPlaceholder = (LinearLayout) rootView;

            id = R.id.chat_room_users_count;
            TextView chatRoomUsersCount = ViewBindings.findChildViewById(rootView, id);
            if (chatRoomUsersCount == null) {
                break missingId;
            }

            return new ChatRoomPlaceholderBinding((LinearLayout) rootView, chatRoomBroadcast, chatRoomDesc,
                chatRoomPlaceholder, chatRoomUsersCount);
        }
        // Reached only when one of the three TextViews is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
