/*
 * Binds the chat_rooms_fragment layout, which exposes only its LinearLayout root and no child
 * views. inflate creates the tree detached, optionally adds it to the parent, and wraps it through
 * bind.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvetro.tdmobile.android.R;

/**
 * A view binding object for {@code R.layout.chat_rooms_fragment}
 */
public final class ChatRoomsFragmentBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public static ChatRoomsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatRoomsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated without attaching, so bind receives the layout root. parent must be non-null
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.chat_rooms_fragment, parent, false);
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

    public ChatRoomsFragmentBinding(@NonNull LinearLayout rootView) {
        this.root = rootView;
    }

    @NonNull
    public static ChatRoomsFragmentBinding bind(@NonNull View rootView) {
        // Casting null would succeed and yield a binding with a null root. The null is rejected
        // here instead, with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root element must be a LinearLayout, or this cast throws ClassCastException.
        return new ChatRoomsFragmentBinding((LinearLayout) rootView);
    }
}
