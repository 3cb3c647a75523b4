/*
 * Binds the login toolbar layout: a toolbar root holding a spinner and a title text. inflate
 * creates the tree and passes it to bind, and LoginActivityBinding also calls bind on its included
 * toolbar. Lookups run spinner first, then title, and the first absent one aborts with an
 * exception naming its id.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class LoginToolbarBinding implements ViewBinding {
    @NonNull
    public final Toolbar rootView;

    @NonNull
    public final Spinner spinner;

    @NonNull
    public final TextView title;

    /**
     * The same object as rootView, exposed under a second name.
     */
    @NonNull
    public final Toolbar toolbarRoot;

    public LoginToolbarBinding(@NonNull Toolbar rootView, @NonNull Spinner spinner,
            @NonNull TextView title, @NonNull Toolbar toolbarRoot) {
        this.rootView = rootView;
        this.spinner = spinner;
        this.title = title;
        this.toolbarRoot = toolbarRoot;
    }

    @Override
    @NonNull
    public Toolbar getRoot() {
        return rootView;
    }

    @NonNull
    public static LoginToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoginToolbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.login_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoginToolbarBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.spinner;
            Spinner spinner = ViewBindings.findChildViewById(rootView, id);
            if (spinner == null) {
                break missingId;
            }

            // The title is found under the platform id android.R.id.title, so a missing title is
            // reported with an android resource name.
            id = android.R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // A root that is not a Toolbar throws ClassCastException here, and only after both
            // children were found.
            Toolbar toolbarRoot = (Toolbar) rootView;

            return new LoginToolbarBinding((Toolbar) rootView, spinner, title, toolbarRoot);
        }
        // Converts the failed id to its resource name. For example, a layout without a spinner
        // yields a message ending in id/spinner.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
