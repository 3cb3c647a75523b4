/*
 * Binds the buttonbar_view layout by inflating it directly into a required parent and then
 * treating that parent as the root. Unlike the other bindings here there is no detached inflate:
 * inflate demands a non-null parent, attaches the layout to it, and binds the parent. bind looks
 * up the buttons container and the overflow button by id, throwing with the first missing id.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class ButtonbarViewBinding implements ViewBinding {
    /**
     * root is typed as a plain View and is stored without a cast, so any view whose descendants
     * include both required children can serve as the root.
     */
    public ButtonbarViewBinding(View root, LinearLayout buttonsContainer, ImageView overflowButton) {
        this.root = root;
        this.buttonsContainer = buttonsContainer;
        this.overflowButton = overflowButton;
    }

    public final View root;

    @NonNull
    public final LinearLayout buttonsContainer;
    @NonNull
    public final ImageView overflowButton;

    @NonNull
    public static ButtonbarViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The parent is required because the layout is always attached to it and the parent itself
        // is what gets bound.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null parent the two-argument inflate attaches the layout's views to the
        // parent; its return value is ignored because bind works on the parent.
        inflater.inflate(R.layout.buttonbar_view, parent);
        // Binding the parent rather than an inflated root means the lookups search everything
        // under the parent, so these ids are found through the parent's descendants.
        return bind(parent);
    }

    @NonNull
    public static ButtonbarViewBinding bind(@NonNull View rootView) {
        int fieldId;
        fieldId = R.id.buttons_container;
        LinearLayout buttonsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, fieldId);
        if (buttonsContainer != null) {
            fieldId = R.id.overflow_button;
            ImageView overflowButton = (ImageView) ViewBindings.findChildViewById(rootView, fieldId);
            if (overflowButton != null) {
                // The root is stored as given with no cast, so any View type is accepted here once
                // both children are found.
                return new ButtonbarViewBinding(rootView, buttonsContainer, overflowButton);
            }
        }
        // fieldId still holds the id of whichever lookup returned null, either buttons_container
        // or overflow_button.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(
                fieldId));
    }

    @NonNull
    @Override
    public View getRoot() {
        // For a binding built by inflate, this returns the parent passed to inflate, not a view
        // that came from the layout.
        return root;
    }
}
