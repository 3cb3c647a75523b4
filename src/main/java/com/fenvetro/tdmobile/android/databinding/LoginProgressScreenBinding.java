/*
 * Binds the login progress screen: a constraint root holding a message text and a progress bar.
 * inflate builds the tree and hands it to bind. bind resolves message, then progress, and throws
 * naming the first one that is absent.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class LoginProgressScreenBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView message;

    @NonNull
    public final ProgressBar progress;

    public LoginProgressScreenBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView message, @NonNull ProgressBar progress) {
        this.rootView = rootView;
        this.message = message;
        this.progress = progress;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoginProgressScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoginProgressScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Params come from parent, and the view is attached through addView only when
        // attachToParent is true. With the single-argument overload the view stays detached.
        View root = inflater.inflate(R.layout.login_progress_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoginProgressScreenBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the current lookup, so a missing progress bar is reported as progress even
        // though message was found first.
        missingId:
        {
            id = R.id.message;
            TextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            id = R.id.progress;
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            // The root is cast only after both children are found. A root that is not a
            // ConstraintLayout throws ClassCastException here.
            return new LoginProgressScreenBinding((ConstraintLayout) rootView, message, progress);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
