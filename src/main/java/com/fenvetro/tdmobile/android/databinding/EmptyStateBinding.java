/*
 * Gives typed access to the empty_state layout, a LinearLayout root holding an ImageView and two
 * TextViews. Inflate overloads create the tree and pass its root to bind. bind treats the root
 * itself as emptyState, finds the three children by id, and throws on the first that is absent.
 * rootView and emptyState always hold the same LinearLayout.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class EmptyStateBinding implements ViewBinding {
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout emptyState;

    @NonNull
    public final ImageView emptyStateIcon;

    @NonNull
    public final TextView emptyStateSubtitle;

    @NonNull
    public final TextView emptyStateTitle;

    @NonNull
    public static EmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached root without parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmptyStateBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false, so the parent only supplies layout params. Attaching is done
        // by hand below, and attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.empty_state, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    public EmptyStateBinding(
            LinearLayout rootView,
            LinearLayout emptyState,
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
    public static EmptyStateBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root is cast before any lookup, so a root that is not a LinearLayout throws
            // ClassCastException even if children are also missing.
            LinearLayout emptyState = (LinearLayout) rootView;
            // Each id is set before its search, so a break carries the absent view's id out of the
            // block.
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
            return new EmptyStateBinding(emptyState, emptyState, emptyStateIcon, emptyStateSubtitle, emptyStateTitle);
        }
        // Example: if empty_state_title is missing, the two earlier lookups succeeded, id is
        // R.id.empty_state_title, and its resource name completes the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
