/*
 * Binds the chat_room_message_list_header layout, exposing its LinearLayout root and one required
 * TextView with ID text. inflate creates the tree detached and passes the root to bind. bind
 * throws a NullPointerException naming the text resource if that child is absent.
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
 * A view binding object for {@code R.layout.chat_room_message_list_header}
 */
public final class ChatRoomMessageListHeaderBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView text;

    @NonNull
    public static ChatRoomMessageListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatRoomMessageListHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so that bind gets the layout root. The manual addView requires a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.chat_room_message_list_header, parent, false);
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

    public ChatRoomMessageListHeaderBinding(@NonNull LinearLayout root, @NonNull TextView text) {
        this.root = root;
        this.text = text;
    }

    @NonNull
    public static ChatRoomMessageListHeaderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.text;
            // A null result here means the layout has no descendant with ID text. The block is
            // then left with id still set for the message below.
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            // Requires the root element to be a LinearLayout, or the cast throws.
            return new ChatRoomMessageListHeaderBinding((LinearLayout) rootView, text);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
