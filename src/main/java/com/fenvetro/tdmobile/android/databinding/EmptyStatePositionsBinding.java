/*
 * Gives typed access to the empty_state_positions layout, whose ConstraintLayout root contains an
 * ImageView and two TextViews. Both inflate overloads funnel into bind. bind reuses the root as
 * emptyState and resolves the three children by id in order, then either constructs the binding or
 * throws naming the first absent id. It follows the same steps as the empty_state binding except
 * for the root's type.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class EmptyStatePositionsBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * Same object as rootView; both are set from the root in bind.
     */
    @NonNull
    public final ConstraintLayout emptyState;

    @NonNull
    public final ImageView emptyStateIcon;

    @NonNull
    public final TextView emptyStateSubtitle;

    @NonNull
    public final TextView emptyStateTitle;

    @NonNull
    public static EmptyStatePositionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmptyStatePositionsBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attachToRoot false, the parent only informs the root's layout params. The manual
        // add below requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.empty_state_positions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public EmptyStatePositionsBinding(
            ConstraintLayout rootView,
            ConstraintLayout emptyState,
            ImageView emptyStateIcon,
            TextView emptyStateSubtitle,
            TextView emptyStateTitle) {
        this.rootView = rootView;
        this.emptyState = emptyState;
        this.emptyStateIcon = emptyStateIcon;
        this.emptyStateSubtitle = emptyStateSubtitle;
        this.emptyStateTitle = emptyStateTitle;
    }

    @NonNull
    public static EmptyStatePositionsBinding bind(@NonNull View rootView) {
        int id;
        // id is written before each search, so it names whichever child was absent when the block
        // is left early.
        missingId: {
            // The root is cast first, so a root of another type throws ClassCastException before
            // any child is looked up.
            ConstraintLayout emptyState = (ConstraintLayout) rootView;
            id = R.id.empty_state_icon;
            ImageView emptyStateIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (emptyStateIcon == null) {
                break missingId;
            }
            id = R.id.empty_state_subtitle;
            TextView emptyStateSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (emptyStateSubtitle == null) {
                break missingId;
            }
            id = R.id.empty_state_title;
            TextView emptyStateTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (emptyStateTitle == null) {
                break missingId;
            }
            return new EmptyStatePositionsBinding(emptyState, emptyState, emptyStateIcon, emptyStateSubtitle,
                    emptyStateTitle);
        }
        // Example: with no empty_state_icon, the first lookup returns null, id is
        // R.id.empty_state_icon, and no later lookups run before the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
