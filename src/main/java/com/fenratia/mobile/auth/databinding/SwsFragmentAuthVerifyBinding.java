/*
 * Wraps an inflated layout whose root is a ConstraintLayout and exposes its single progress bar as
 * a final field. Both inflate overloads build the view tree and pass its root to bind, which looks
 * up the progress bar and throws if it is absent, so any instance holds both views.
 */
package com.fenratia.mobile.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenratia.mobile.auth.R;

public final class SwsFragmentAuthVerifyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ProgressBar verifyAuthenticatorProgress;

    @NonNull
    public static SwsFragmentAuthVerifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SwsFragmentAuthVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater apply layout params from it, while false keeps the root
        // unattached. The addView below does the attaching and needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.sws_fragment_auth_verify, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private SwsFragmentAuthVerifyBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar verifyAuthenticatorProgress) {
        this.rootView = rootView;
        this.verifyAuthenticatorProgress = verifyAuthenticatorProgress;
    }

    @NonNull
    public static SwsFragmentAuthVerifyBinding bind(@NonNull View rootView) {
        int id = R.id.verify_authenticator_progress;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
        if (progressBar == null) {
            String missingId = rootView.getResources().getResourceName(id);
            // The message carries the full resource name of the missing id, so a layout without
            // the progress bar fails at bind time rather than later at first use.
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } else {
            return new SwsFragmentAuthVerifyBinding((ConstraintLayout) rootView, progressBar);
        }
    }
}
