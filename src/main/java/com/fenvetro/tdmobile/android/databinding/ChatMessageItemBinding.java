/*
 * Holds typed references to the views of the chat_message_item layout so callers avoid repeated
 * lookups. Callers get an instance either from inflate, which inflates the layout and then hands
 * its root to bind, or by calling bind on a view tree that is already inflated. bind looks up the
 * five child views by ID in a fixed order and throws at the first one it cannot find. An instance
 * returned by bind therefore has all six fields set.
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

/**
 * A view binding object for {@code R.layout.chat_message_item}
 */
public final class ChatMessageItemBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final TextView chatMessageAuthor;

    @NonNull
    public final ImageView chatMessageImage;

    @NonNull
    public final TextView chatMessageText;

    @NonNull
    public final TextView chatMessageTime;

    @NonNull
    public final TextView nameDivider;

    @NonNull
    public static ChatMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatMessageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated without attaching it and is added afterwards. This way bind
        // receives the layout's own root rather than the parent. When attachToParent is true,
        // parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.chat_message_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * Stores the views as given and does no lookup or check of its own. Callers that skip bind
     * must pass the real views themselves.
     */
    public ChatMessageItemBinding(@NonNull RelativeLayout root, @NonNull TextView chatMessageAuthor,
                                   @NonNull ImageView chatMessageImage, @NonNull TextView chatMessageText,
                                   @NonNull TextView chatMessageTime, @NonNull TextView nameDivider) {
        this.root = root;
        this.chatMessageAuthor = chatMessageAuthor;
        this.chatMessageImage = chatMessageImage;
        this.chatMessageText = chatMessageText;
        this.chatMessageTime = chatMessageTime;
        this.nameDivider = nameDivider;
    }

    @NonNull
    public static ChatMessageItemBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so when a lookup returns null and the labelled block
        // is left, id still holds the ID that failed. For example, a missing chat_message_time
        // leaves id at R.id.chat_message_time, and the exception names that resource.
        missingId: {
            id = R.id.chat_message_author;
            TextView chatMessageAuthor = ViewBindings.findChildViewById(rootView, id);
            if (chatMessageAuthor == null) {
                break missingId;
            }

            id = R.id.chat_message_image;
            ImageView chatMessageImage = ViewBindings.findChildViewById(rootView, id);
            if (chatMessageImage == null) {
                break missingId;
            }

            id = R.id.chat_message_text;
            TextView chatMessageText = ViewBindings.findChildViewById(rootView, id);
            if (chatMessageText == null) {
                break missingId;
            }

            id = R.id.chat_message_time;
            TextView chatMessageTime = ViewBindings.findChildViewById(rootView, id);
            if (chatMessageTime == null) {
                break missingId;
            }

            id = R.id.name_divider;
            TextView nameDivider = ViewBindings.findChildViewById(rootView, id);
            if (nameDivider == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a RelativeLayout. Any other root
            // type throws ClassCastException here.
            return new ChatMessageItemBinding((RelativeLayout) rootView, chatMessageAuthor, chatMessageImage,
                chatMessageText, chatMessageTime, nameDivider);
        }
        // Reached only through a break. The numeric ID is turned into its resource name so the
        // message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
