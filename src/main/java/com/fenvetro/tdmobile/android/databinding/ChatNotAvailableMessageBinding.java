/*
 * Binds the chat_not_available_message layout, exposing its LinearLayout root and a single
 * required TextView, textSupport. inflate creates the view tree and passes it to bind. bind throws
 * a NullPointerException naming textSupport if that child is absent.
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
 * A view binding object for {@code R.layout.chat_not_available_message}
 */
public final class ChatNotAvailableMessageBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView textSupport;

    @NonNull
    public static ChatNotAvailableMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatNotAvailableMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout is inflated detached and added manually only when requested, so the returned
        // binding always wraps the layout root. parent must be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.chat_not_available_message, parent, false);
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

    public ChatNotAvailableMessageBinding(@NonNull LinearLayout root, @NonNull TextView textSupport) {
        this.root = root;
        this.textSupport = textSupport;
    }

    @NonNull
    public static ChatNotAvailableMessageBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.textSupport;
            // The lookup searches the descendants of rootView for the ID. A null result leaves the
            // labelled block with id still set for the error message.
            TextView textSupport = ViewBindings.findChildViewById(rootView, id);
            if (textSupport == null) {
                break missingId;
            }

            // The root element must be a LinearLayout, or this cast throws ClassCastException.
            return new ChatNotAvailableMessageBinding((LinearLayout) rootView, textSupport);
        }
        // The ID is turned into its resource name, so the exception reads "Missing required view
        // with ID: " followed by that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
