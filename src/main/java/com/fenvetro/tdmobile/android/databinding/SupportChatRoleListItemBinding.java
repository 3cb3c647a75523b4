/*
 * Holds typed references to the views of one role list row, built from the
 * support_chat_role_list_item layout with a FrameLayout root. inflate creates the tree and hands
 * it to bind. bind resolves the chevron, bottom divider, inner row layout and text view in that
 * order, and throws on the first one missing.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class SupportChatRoleListItemBinding implements ViewBinding {
    public final FrameLayout rootView;

    @NonNull
    public final AppCompatImageView chatRoleChevron;

    @NonNull
    public final View dividerBottom;

    @NonNull
    public final ConstraintLayout supportChatRowLayout;

    @NonNull
    public final TextView text;

    /**
     * Callers normally get instances from bind or inflate, which check that every argument was
     * found in the layout.
     */
    public SupportChatRoleListItemBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView chatRoleChevron,
            @NonNull View dividerBottom, @NonNull ConstraintLayout supportChatRowLayout, @NonNull TextView text) {
        this.rootView = rootView;
        this.chatRoleChevron = chatRoleChevron;
        this.dividerBottom = dividerBottom;
        this.supportChatRowLayout = supportChatRowLayout;
        this.text = text;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SupportChatRoleListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SupportChatRoleListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with the parent only for layout params. Attaching, when asked, happens on the
        // next lines and then needs a non-null parent.
        View root = inflater.inflate(R.layout.support_chat_role_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SupportChatRoleListItemBinding bind(@NonNull View rootView) {
        int id;
        // A break from any check skips the return and reaches the exception, with id still set to
        // the view that was not found.
        missingId: {
            id = R.id.chatRoleChevron;
            AppCompatImageView chatRoleChevron = ViewBindings.findChildViewById(rootView, id);
            if (chatRoleChevron == null) {
                break missingId;
            }

            id = R.id.divider_bottom;
            // Typed as plain View, so any widget carrying the divider_bottom ID passes. The
            // lookups assigned to narrower types throw ClassCastException if the found view is of
            // another type.
            View dividerBottom = ViewBindings.findChildViewById(rootView, id);
            if (dividerBottom == null) {
                break missingId;
            }

            id = R.id.supportChatRowLayout;
            ConstraintLayout supportChatRowLayout = ViewBindings.findChildViewById(rootView, id);
            if (supportChatRowLayout == null) {
                break missingId;
            }

            id = R.id.text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            // The root is cast to FrameLayout; a layout whose root is another type fails here with
            // ClassCastException.
            return new SupportChatRoleListItemBinding((FrameLayout) rootView, chatRoleChevron, dividerBottom,
                    supportChatRowLayout, text);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
