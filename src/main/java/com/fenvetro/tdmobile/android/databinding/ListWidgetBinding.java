/*
 * Binds the list widget layout: a root frame holding an empty-state text, an optional grid, an
 * optional list, a content frame and an included progress section. inflate creates the tree and
 * delegates to bind. bind checks descendants in a fixed order and stops at the first required one
 * that is absent. The progress section is wrapped in its own ProgressBinding, so callers reach its
 * views through viewProgress.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.widget.StretchGridLayout;

public final class ListWidgetBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextView empty;

    /**
     * Null when the inflated layout has no grid, so callers must check it before use.
     */
    @Nullable
    public final StretchGridLayout grid;

    /**
     * Null when the layout has no list. Either, both or neither of grid and list may be present.
     */
    @Nullable
    public final ListView list;

    @NonNull
    public final FrameLayout viewContent;

    @NonNull
    public final ProgressBinding viewProgress;

    public ListWidgetBinding(@NonNull FrameLayout rootView, @NonNull TextView empty,
            @Nullable StretchGridLayout grid, @Nullable ListView list,
            @NonNull FrameLayout viewContent, @NonNull ProgressBinding viewProgress) {
        this.rootView = rootView;
        this.empty = empty;
        this.grid = grid;
        this.list = list;
        this.viewContent = viewContent;
        this.viewProgress = viewProgress;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListWidgetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_widget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListWidgetBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = android.R.id.empty;
            TextView empty = ViewBindings.findChildViewById(rootView, id);
            if (empty == null) {
                break missingId;
            }

            // grid and list are fetched without a null check, so their absence never stops
            // binding. Because id keeps moving forward, a later failure still reports the view
            // that actually failed.
            id = R.id.grid;
            StretchGridLayout grid = ViewBindings.findChildViewById(rootView, id);

            id = R.id.list;
            ListView list = ViewBindings.findChildViewById(rootView, id);

            id = R.id.view_content;
            FrameLayout viewContent = ViewBindings.findChildViewById(rootView, id);
            if (viewContent == null) {
                break missingId;
            }

            id = R.id.view_progress;
            View viewProgress = ViewBindings.findChildViewById(rootView, id);
            if (viewProgress == null) {
                break missingId;
            }
            // Any exception thrown while binding the included progress layout propagates out of
            // this method unchanged.
            ProgressBinding binding_viewProgress = ProgressBinding.bind(viewProgress);

            return new ListWidgetBinding((FrameLayout) rootView, empty, grid, list, viewContent,
                    binding_viewProgress);
        }
        // Resolves the numeric id to its resource name for the message. For example, a layout
        // lacking view_content fails here after empty, grid and list were already looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
