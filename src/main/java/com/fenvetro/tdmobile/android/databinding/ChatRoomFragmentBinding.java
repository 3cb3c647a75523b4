/*
 * Binds the chat_room_fragment layout, exposing the root view and the FrameLayout with ID
 * chat_messages_fragment_placeholder. inflate creates the tree detached, adds it to the parent
 * only on request, and passes it to bind. bind requires that one child and throws, naming its
 * resource, if it is absent.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

/**
 * A view binding object for {@code R.layout.chat_room_fragment}
 */
public final class ChatRoomFragmentBinding implements ViewBinding {
    /**
     * Kept as a plain View, so bind accepts any root element type without a cast.
     */
    @NonNull
    public final View root;

    @NonNull
    public final FrameLayout chatMessagesFragmentPlaceholder;

    @NonNull
    public static ChatRoomFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatRoomFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated without attaching so that bind works on the layout root. parent must not be
        // null when attachToParent is true.
        View root = inflater.inflate(R.layout.chat_room_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    public ChatRoomFragmentBinding(@NonNull View rootView,
            @NonNull FrameLayout chatMessagesFragmentPlaceholder) {
        this.root = rootView;
        this.chatMessagesFragmentPlaceholder = chatMessagesFragmentPlaceholder;
    }

    @NonNull
    public static ChatRoomFragmentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.chat_messages_fragment_placeholder;
            // The lookup result is typed by the assignment. A view with this ID that is not a
            // FrameLayout therefore fails here with ClassCastException, not with the missing-view
            // exception.
            FrameLayout chatMessagesFragmentPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (chatMessagesFragmentPlaceholder == null) {
                break missingId;
            }

            return new ChatRoomFragmentBinding(rootView, chatMessagesFragmentPlaceholder);
        }
        // Reached only when the placeholder child is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
