/*
 * Binds the login screen layout: a vertical root that doubles as the content view, a frame that
 * hosts the fragment, and an included toolbar. inflate builds the tree and passes it to bind. bind
 * resolves the fragment frame first and then the toolbar. The toolbar is wrapped in
 * LoginToolbarBinding, so its spinner and title are reachable through toolBar. The first absent
 * required view aborts binding with an exception naming it.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class LoginActivityBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout contentView;

    @NonNull
    public final FrameLayout fragment;

    /**
     * This is a nested binding rather than a raw view, so toolBar.getRoot() returns the toolbar
     * itself.
     */
    @NonNull
    public final LoginToolbarBinding toolBar;

    public LoginActivityBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout contentView, @NonNull FrameLayout fragment,
            @NonNull LoginToolbarBinding toolBar) {
        this.rootView = rootView;
        this.contentView = contentView;
        this.fragment = fragment;
        this.toolBar = toolBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.login_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoginActivityBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // contentView is the root itself, so no lookup is needed. A root that is not a
            // LinearLayout fails here with ClassCastException before any child is checked.
            LinearLayout contentView = (LinearLayout) rootView;

            id = R.id.fragment;
            FrameLayout fragment = ViewBindings.findChildViewById(rootView, id);
            if (fragment == null) {
                break missingId;
            }

            id = R.id.toolBar;
            View toolBar = ViewBindings.findChildViewById(rootView, id);
            if (toolBar == null) {
                break missingId;
            }
            // LoginToolbarBinding.bind repeats the lookups inside the toolbar. A toolbar lacking
            // its spinner or title throws from there, naming that id.
            LoginToolbarBinding binding_toolBar = LoginToolbarBinding.bind(toolBar);

            return new LoginActivityBinding((LinearLayout) rootView, contentView, fragment,
                    binding_toolBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
