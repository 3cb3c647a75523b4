/*
 * Binds the install_auth_app_pref_view layout, keeping its root as a plain View alongside two
 * ImageViews and three TextViews found by ID. inflate inflates without attaching, optionally adds
 * the root to the parent, and calls bind. bind fetches the children in a fixed order. The first
 * one missing ends the labelled block, and the method throws a NullPointerException naming that
 * resource. The constructor stores the views it is given and does no checking of its own.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

/**
 * View Binding
 */
public final class InstallAuthAppPrefViewBinding implements ViewBinding {

    @NonNull
    public final View root;
    @NonNull
    public final ImageView authAppLinkLogo;
    @NonNull
    public final ImageView authAppThumbnail;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView twoDayWarningSubscript;
    @NonNull
    public final TextView warningText;

    @Override

    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull

    public static InstallAuthAppPrefViewBinding inflate(@NonNull LayoutInflater inflater) {
        return InstallAuthAppPrefViewBinding.inflate(inflater, null, false);
    }

    @NonNull

    public static InstallAuthAppPrefViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.install_auth_app_pref_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull

    public static InstallAuthAppPrefViewBinding bind(@NonNull View view) {
        // Declared before the block so the failure path below can read it. Each lookup first
        // writes its ID here, so after a break id holds the ID that was not found.
        int id;
        missingId: {
            id = R.id.auth_app_link_logo;
            ImageView authAppLinkLogo = ViewBindings.findChildViewById(view, id);
            if (authAppLinkLogo == null) {
                break missingId;
            }

            id = R.id.auth_app_thumbnail;
            ImageView authAppThumbnail = ViewBindings.findChildViewById(view, id);
            if (authAppThumbnail == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(view, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.two_day_warning_subscript;
            TextView twoDayWarningSubscript = ViewBindings.findChildViewById(view, id);
            if (twoDayWarningSubscript == null) {
                break missingId;
            }

            id = R.id.warning_text;
            TextView warningText = ViewBindings.findChildViewById(view, id);
            if (warningText == null) {
                break missingId;
            }

            // The root is kept as a plain View, so no cast on the root can fail in this method.
            // Each child's type is still checked when the lookup result is assigned to its typed
            // local variable.
            return new InstallAuthAppPrefViewBinding((View) view, authAppLinkLogo,
                    authAppThumbnail, title, twoDayWarningSubscript, warningText);
        }
        // If, say, warning_text is absent, id holds R.id.warning_text, and its full resource name
        // becomes the end of the exception message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public InstallAuthAppPrefViewBinding(View root, @NonNull ImageView authAppLinkLogo,
            @NonNull ImageView authAppThumbnail, @NonNull TextView title,
            @NonNull TextView twoDayWarningSubscript, @NonNull TextView warningText) {
        this.root = root;
        this.authAppLinkLogo = authAppLinkLogo;
        this.authAppThumbnail = authAppThumbnail;
        this.title = title;
        this.twoDayWarningSubscript = twoDayWarningSubscript;
        this.warningText = warningText;
    }

}
