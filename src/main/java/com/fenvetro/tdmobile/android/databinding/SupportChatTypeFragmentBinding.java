/*
 * Holds typed references to the views of the support chat type screen, built from the
 * support_chat_type_fragment layout with a FrameLayout root. inflate creates the tree, and bind
 * resolves eight child views: a roles container, a warning block with its text and icon, an
 * empty-state text, a progress bar, a list and a support hours message. Two of them use the
 * platform IDs android.R.id.empty and android.R.id.list rather than app IDs. Every view is
 * required, and bind throws on the first one missing in its lookup order.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.widget.recycler.EmptyRecyclerView;

public final class SupportChatTypeFragmentBinding implements ViewBinding {
    public final FrameLayout rootView;

    @NonNull
    public final LinearLayout chatRolesLayout;

    @NonNull
    public final TextView chatWarningMessage;

    @NonNull
    public final ConstraintLayout chatWarningMessageLayout;

    @NonNull
    public final TextView empty;

    @NonNull
    public final ProgressBar genericFragmentProgress;

    @NonNull
    public final AppCompatImageView icWarningID;

    /**
     * Looked up under the platform list ID rather than an app ID, so the layout must give this
     * view that platform ID.
     */
    @NonNull
    public final EmptyRecyclerView list;

    @NonNull
    public final TextView tvSupportHoursMessage;

    /**
     * Takes views already resolved; bind checks each for null before calling this.
     */
    public SupportChatTypeFragmentBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout chatRolesLayout,
            @NonNull TextView chatWarningMessage, @NonNull ConstraintLayout chatWarningMessageLayout,
            @NonNull TextView empty, @NonNull ProgressBar genericFragmentProgress,
            @NonNull AppCompatImageView icWarningID, @NonNull EmptyRecyclerView list,
            @NonNull TextView tvSupportHoursMessage) {
        this.rootView = rootView;
        this.chatRolesLayout = chatRolesLayout;
        this.chatWarningMessage = chatWarningMessage;
        this.chatWarningMessageLayout = chatWarningMessageLayout;
        this.empty = empty;
        this.genericFragmentProgress = genericFragmentProgress;
        this.icWarningID = icWarningID;
        this.list = list;
        this.tvSupportHoursMessage = tvSupportHoursMessage;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SupportChatTypeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SupportChatTypeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach set to false keeps the returned view as the layout's own root, so
        // bind can cast it to FrameLayout. Attaching is done by hand below.
        View root = inflater.inflate(R.layout.support_chat_type_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SupportChatTypeFragmentBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so the error below can name the view that was
        // missing.
        int id;
        missingId: {
            id = R.id.chatRolesLayout;
            LinearLayout chatRolesLayout = ViewBindings.findChildViewById(rootView, id);
            if (chatRolesLayout == null) {
                break missingId;
            }

            id = R.id.chat_warning_message;
            TextView chatWarningMessage = ViewBindings.findChildViewById(rootView, id);
            if (chatWarningMessage == null) {
                break missingId;
            }

            id = R.id.chatWarningMessageLayout;
            ConstraintLayout chatWarningMessageLayout = ViewBindings.findChildViewById(rootView, id);
            if (chatWarningMessageLayout == null) {
                break missingId;
            }

            // A platform ID, so when this view is missing, the resource name in the error belongs
            // to the android package rather than the app's.
            id = android.R.id.empty;
            TextView empty = ViewBindings.findChildViewById(rootView, id);
            if (empty == null) {
                break missingId;
            }

            id = R.id.generic_fragment_progress;
            ProgressBar genericFragmentProgress = ViewBindings.findChildViewById(rootView, id);
            if (genericFragmentProgress == null) {
                break missingId;
            }

            id = R.id.icWarningID;
            AppCompatImageView icWarningID = ViewBindings.findChildViewById(rootView, id);
            if (icWarningID == null) {
                break missingId;
            }

            id = android.R.id.list;
            EmptyRecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = R.id.tv_support_hours_message;
            TextView tvSupportHoursMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvSupportHoursMessage == null) {
                break missingId;
            }

            return new SupportChatTypeFragmentBinding((FrameLayout) rootView, chatRolesLayout, chatWarningMessage,
                    chatWarningMessageLayout, empty, genericFragmentProgress, icWarningID, list, tvSupportHoursMessage);
        }
        // Example: a layout with every view but the progress bar breaks at
        // generic_fragment_progress, and the message names that ID, even though icWarningID, list
        // and the hours message were never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
