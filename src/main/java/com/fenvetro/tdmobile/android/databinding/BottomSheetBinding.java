/*
 * Gives typed access to the views of the bottom_sheet layout, with its root ConstraintLayout and
 * six required children. Both inflate overloads inflate that layout and pass the new root to bind.
 * bind looks up each child by id in a fixed order and builds the binding only when every one is
 * found; otherwise it throws and names the first missing id. The instance holds final references
 * and does no further lookups, so a caller reads the views through its fields or through getRoot.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class BottomSheetBinding implements ViewBinding {
    /**
     * Stores the views exactly as passed and does no checks, so a caller that builds an instance
     * directly, bypassing bind, is responsible for passing non-null views of the right types.
     */
    public BottomSheetBinding(ConstraintLayout root, ConstraintLayout content, View divider, RecyclerView recyclerView,
            TextView title, FrameLayout titleContainer, FrameLayout touchBlocker) {
        this.root = root;
        this.content = content;
        this.divider = divider;
        this.recyclerView = recyclerView;
        this.title = title;
        this.titleContainer = titleContainer;
        this.touchBlocker = touchBlocker;
    }

    public final ConstraintLayout root;

    @NonNull
    public final ConstraintLayout content;
    @NonNull
    public final View divider;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView title;
    @NonNull
    public final FrameLayout titleContainer;
    @NonNull
    public final FrameLayout touchBlocker;

    @NonNull
    public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the inflater has no ViewGroup to create LayoutParams from, so the
        // layout_ attributes on the root are not applied and the root comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is never asked to attach, even when attachToParent is true, so that it
        // returns the inflated root rather than the parent; the parent is still used to build the
        // root's LayoutParams, and the attach is done by hand below.
        final View root = inflater.inflate(R.layout.bottom_sheet, parent, false);
        if (attachToParent) {
            // With attachToParent true and a null parent this call throws NullPointerException, so
            // callers must supply a parent whenever they ask to attach.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static BottomSheetBinding bind(@NonNull View rootView) {
        // fieldId always holds the id of the lookup in progress, so when one lookup fails the
        // throw below reports that view. For example, if content is found but divider is not,
        // control leaves the nest with fieldId equal to R.id.divider.
        int fieldId;
        fieldId = R.id.content;
        // findChildViewById searches the descendants of rootView; if a view with this id has a
        // different class, the cast throws ClassCastException instead of the missing-view error.
        ConstraintLayout content = (ConstraintLayout) ViewBindings.findChildViewById(rootView, fieldId);
        if (content != null) {
            fieldId = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, fieldId);
            if (divider != null) {
                fieldId = R.id.recycler_view;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, fieldId);
                if (recyclerView != null) {
                    fieldId = R.id.title;
                    TextView title = (TextView) ViewBindings.findChildViewById(rootView, fieldId);
                    if (title != null) {
                        fieldId = R.id.title_container;
                        FrameLayout titleContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, fieldId);
                        if (titleContainer != null) {
                            fieldId = R.id.touch_blocker;
                            FrameLayout touchBlocker = (FrameLayout) ViewBindings.findChildViewById(rootView, fieldId);
                            if (touchBlocker != null) {
                                // rootView becomes the root field through a cast, so binding a
                                // view that is not a ConstraintLayout fails here with
                                // ClassCastException even after every child has been found.
                                return new BottomSheetBinding((ConstraintLayout) rootView, content, divider,
                                        recyclerView, title, titleContainer, touchBlocker);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its package:type/name form, so the message
        // names the view in readable form rather than as a number.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(
                fieldId));
    }
}
