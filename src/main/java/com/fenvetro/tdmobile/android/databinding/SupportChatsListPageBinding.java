/*
 * Holds typed references to one page of the support chats list, built from the
 * support_chats_list_page layout with a FrameLayout root. bind finds an empty-state text under the
 * platform empty ID and the chats list under an app ID. It checks them in that order and throws,
 * naming the first ID absent.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.widget.recycler.EmptyRecyclerView;

public final class SupportChatsListPageBinding implements ViewBinding {
    public final FrameLayout rootView;

    /**
     * Found by the platform empty ID, not an app ID.
     */
    @NonNull
    public final TextView empty;

    @NonNull
    public final EmptyRecyclerView supportChatsList;

    public SupportChatsListPageBinding(@NonNull FrameLayout rootView, @NonNull TextView empty,
            @NonNull EmptyRecyclerView supportChatsList) {
        this.rootView = rootView;
        this.empty = empty;
        this.supportChatsList = supportChatsList;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SupportChatsListPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SupportChatsListPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.support_chats_list_page, parent, false);
        // Requires a non-null parent when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SupportChatsListPageBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Checked first, so a layout missing both views reports the platform empty ID, not
            // support_chats_list.
            id = android.R.id.empty;
            TextView empty = ViewBindings.findChildViewById(rootView, id);
            if (empty == null) {
                break missingId;
            }

            id = R.id.support_chats_list;
            EmptyRecyclerView supportChatsList = ViewBindings.findChildViewById(rootView, id);
            if (supportChatsList == null) {
                break missingId;
            }

            // Casting the root fails with ClassCastException if the layout's root is not a
            // FrameLayout.
            return new SupportChatsListPageBinding((FrameLayout) rootView, empty, supportChatsList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
