/*
 * Holds typed references to the main support chats screen, built from the
 * support_chats_main_fragment layout with a FrameLayout root. Unlike the other bindings, two of
 * its views are optional: the detailed view container and the empty view may be absent and are
 * then left null. The content layout and the list container are required. The empty view, when
 * present, is wrapped in its own SupportChatEmptyViewBinding rather than stored as a plain view.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class SupportChatsMainFragmentBinding implements ViewBinding {
    public final FrameLayout rootView;

    /**
     * Null when the inflated layout has no view with this ID, so callers must check before use.
     */
    @Nullable
    public final FrameLayout detailedViewFragment;

    /**
     * A nested binding for the empty view, or null when that view is absent.
     */
    @Nullable
    public final SupportChatEmptyViewBinding emptyView;

    @NonNull
    public final RelativeLayout genericFragmentContent;

    @NonNull
    public final FrameLayout listViewFragment;

    public SupportChatsMainFragmentBinding(@NonNull FrameLayout rootView,
            @Nullable FrameLayout detailedViewFragment, @Nullable SupportChatEmptyViewBinding emptyView,
            @NonNull RelativeLayout genericFragmentContent, @NonNull FrameLayout listViewFragment) {
        this.rootView = rootView;
        this.detailedViewFragment = detailedViewFragment;
        this.emptyView = emptyView;
        this.genericFragmentContent = genericFragmentContent;
        this.listViewFragment = listViewFragment;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SupportChatsMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SupportChatsMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.support_chats_main_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SupportChatsMainFragmentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.detailed_view_fragment;
            // No null check follows, so a missing container is stored as null and never triggers
            // the exception.
            FrameLayout detailedViewFragment = ViewBindings.findChildViewById(rootView, id);

            id = R.id.empty_view;
            View emptyView = ViewBindings.findChildViewById(rootView, id);
            SupportChatEmptyViewBinding emptyViewBinding;
            if (emptyView != null) {
                // The nested bind does its own required-view checks and may throw for a view
                // inside the empty view, with its own message.
                emptyViewBinding = SupportChatEmptyViewBinding.bind(emptyView);
            } else {
                emptyViewBinding = null;
            }

            // The IDs written for the two optional lookups are overwritten here; only the required
            // lookups below can leave id set when the block breaks.
            id = R.id.generic_fragment_content;
            RelativeLayout genericFragmentContent = ViewBindings.findChildViewById(rootView, id);
            if (genericFragmentContent == null) {
                break missingId;
            }

            id = R.id.list_view_fragment;
            FrameLayout listViewFragment = ViewBindings.findChildViewById(rootView, id);
            if (listViewFragment == null) {
                break missingId;
            }

            return new SupportChatsMainFragmentBinding((FrameLayout) rootView, detailedViewFragment, emptyViewBinding,
                    genericFragmentContent, listViewFragment);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
