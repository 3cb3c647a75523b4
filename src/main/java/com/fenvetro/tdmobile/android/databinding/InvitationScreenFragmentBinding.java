/*
 * Binds the invitation_screen_fragment layout: a LinearLayout root with accept and decline
 * ImageViews, an invitation TextView and a ProgressBar, each looked up by ID. inflate inflates
 * without attaching, optionally adds the root to the parent, and passes it to bind. bind finds the
 * four children in order. At the first missing one it throws a NullPointerException carrying that
 * ID's resource name; otherwise it constructs the binding with the root cast to LinearLayout.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

/**
 * View Binding
 */
public final class InvitationScreenFragmentBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;
    @NonNull
    public final ImageView accept;
    @NonNull
    public final ImageView decline;
    @NonNull
    public final TextView invitationText;
    @NonNull
    public final ProgressBar progressBar;

    @Override

    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull

    public static InvitationScreenFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return InvitationScreenFragmentBinding.inflate(inflater, null, false);
    }

    @NonNull

    public static InvitationScreenFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.invitation_screen_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull

    public static InvitationScreenFragmentBinding bind(@NonNull View view) {
        // Assigned before each lookup, so after an early break it holds the ID whose view was not
        // found, which the code after the block reports.
        int id;
        missingId: {
            id = R.id.accept;
            ImageView accept = ViewBindings.findChildViewById(view, id);
            if (accept == null) {
                break missingId;
            }

            id = R.id.decline;
            ImageView decline = ViewBindings.findChildViewById(view, id);
            if (decline == null) {
                break missingId;
            }

            id = R.id.invitation_text;
            TextView invitationText = ViewBindings.findChildViewById(view, id);
            if (invitationText == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(view, id);
            if (progressBar == null) {
                break missingId;
            }

            // Only reached after all four children were found. The cast throws ClassCastException
            // if the root is not a LinearLayout.
            return new InvitationScreenFragmentBinding((LinearLayout) view, accept,
                    decline, invitationText, progressBar);
        }
        // For example, if progress_bar is absent, id equals R.id.progress_bar, and getResourceName
        // yields its full name for the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public InvitationScreenFragmentBinding(LinearLayout root, @NonNull ImageView accept,
            @NonNull ImageView decline, @NonNull TextView invitationText,
            @NonNull ProgressBar progressBar) {
        this.root = root;
        this.accept = accept;
        this.decline = decline;
        this.invitationText = invitationText;
        this.progressBar = progressBar;
    }

}
