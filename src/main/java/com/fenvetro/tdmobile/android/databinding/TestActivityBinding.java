/*
 * Binds the test activity layout, a ConstraintLayout root holding a FrameLayout container and a
 * toolbar that is wrapped in a LoginToolbarBinding. inflate creates the tree and passes it to
 * bind. bind checks the container first and the toolbar second, and throws with the id of the
 * first one that is absent.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class TestActivityBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Typed as FrameLayout, so a view with this id but another class fails the lookup with a
     * ClassCastException instead of a missing-id error.
     */
    @NonNull
    public final FrameLayout fragmentContainer;

    @NonNull
    public final LoginToolbarBinding toolBar;

    public TestActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout fragmentContainer, @NonNull LoginToolbarBinding toolBar) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
        this.toolBar = toolBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TestActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TestActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only supplies layout params at this point; the root is attached later only if
        // attachToParent is true, and then parent must not be null.
        View root = inflater.inflate(R.layout.test_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TestActivityBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.fragment_container;
            FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            // Reached only when fragment_container was found; if both views are missing, the
            // message names fragment_container, not toolBar.
            id = R.id.toolBar;
            View toolBar = ViewBindings.findChildViewById(rootView, id);
            if (toolBar == null) {
                break missingId;
            }
            LoginToolbarBinding bindingToolBar = LoginToolbarBinding.bind(toolBar);

            return new TestActivityBinding((ConstraintLayout) rootView, fragmentContainer,
                    bindingToolBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
