/*
 * Inflates the install_auth_app_view layout, whose root is a ScrollView, and exposes only that
 * root. inflate inflates without attaching, optionally adds the view to the parent, and delegates
 * to bind. bind rejects null, casts the view to ScrollView and wraps it. No children are looked
 * up, so any inner views must be found by the caller.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvetro.tdmobile.android.R;

/**
 * View Binding
 */
public final class InstallAuthAppViewBinding implements ViewBinding {

    @NonNull

    @Override
    public ScrollView getRoot() {
        return root;
    }

    @NonNull

    public static InstallAuthAppViewBinding inflate(@NonNull LayoutInflater inflater) {
        return InstallAuthAppViewBinding.inflate(inflater, null, false);
    }

    @NonNull

    public static InstallAuthAppViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.install_auth_app_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull

    public static InstallAuthAppViewBinding bind(@NonNull View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        // The cast throws ClassCastException if bind receives a view that is not a ScrollView.
        ScrollView scrollView = (ScrollView) view;
        return new InstallAuthAppViewBinding((ScrollView) scrollView);
    }

    public final ScrollView root;

    public InstallAuthAppViewBinding(ScrollView root) {
        this.root = root;
    }

}
