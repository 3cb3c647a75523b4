/*
 * Binds the login form layout: login and password text fields, login and open-account buttons, a
 * scroll view and a tab strip, all beneath a vertical root. inflate builds the tree and passes it
 * to bind. bind looks up the six children in a fixed order and stops at the first absent one with
 * an exception naming its id. No child is optional and no field changes after construction, so
 * callers can use every reference without null checks.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.widget.FixedTabsView;

public final class LoginFragmentBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatButton loginButton;

    @NonNull
    public final AppCompatEditText loginEdit;

    @NonNull
    public final ScrollView loginScrollView;

    @NonNull
    public final AppCompatButton openAccountButton;

    @NonNull
    public final AppCompatEditText passwordEdit;

    /**
     * The tab strip is found under the platform id android.R.id.tabs, not an app-defined id.
     */
    @NonNull
    public final FixedTabsView tabs;

    public LoginFragmentBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatButton loginButton, @NonNull AppCompatEditText loginEdit,
            @NonNull ScrollView loginScrollView, @NonNull AppCompatButton openAccountButton,
            @NonNull AppCompatEditText passwordEdit, @NonNull FixedTabsView tabs) {
        this.rootView = rootView;
        this.loginButton = loginButton;
        this.loginEdit = loginEdit;
        this.loginScrollView = loginScrollView;
        this.openAccountButton = openAccountButton;
        this.passwordEdit = passwordEdit;
        this.tabs = tabs;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Same inflate pattern as the other bindings: params come from parent, and the view is
        // attached through addView only when asked.
        View root = inflater.inflate(R.layout.login_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoginFragmentBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets every failed lookup share a single exit. id records which lookup
        // ran last.
        missingId:
        {
            id = R.id.login_button;
            AppCompatButton loginButton = ViewBindings.findChildViewById(rootView, id);
            if (loginButton == null) {
                break missingId;
            }

            id = R.id.login_edit;
            AppCompatEditText loginEdit = ViewBindings.findChildViewById(rootView, id);
            if (loginEdit == null) {
                break missingId;
            }

            id = R.id.login_scroll_view;
            ScrollView loginScrollView = ViewBindings.findChildViewById(rootView, id);
            if (loginScrollView == null) {
                break missingId;
            }

            id = R.id.open_account_button;
            AppCompatButton openAccountButton = ViewBindings.findChildViewById(rootView, id);
            if (openAccountButton == null) {
                break missingId;
            }

            id = R.id.password_edit;
            AppCompatEditText passwordEdit = ViewBindings.findChildViewById(rootView, id);
            if (passwordEdit == null) {
                break missingId;
            }

            // Because the platform id is used here, a failure message names an android resource
            // rather than an app one.
            id = android.R.id.tabs;
            FixedTabsView tabs = ViewBindings.findChildViewById(rootView, id);
            if (tabs == null) {
                break missingId;
            }

            // The root is cast only after all six lookups succeed. A root that is not a
            // LinearLayout but is also missing a child reports the missing id rather than a
            // ClassCastException.
            return new LoginFragmentBinding((LinearLayout) rootView, loginButton, loginEdit, loginScrollView, openAccountButton, passwordEdit, tabs);
        }
        // getResourceName returns the package:type/entry form, for example the app package
        // followed by id/login_edit.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
