/*
 * Gives typed, direct access to the views of the editor_legs layout. Both inflate overloads build
 * the view tree and hand its root to bind. bind finds each required child by id, wraps the
 * included divider and progress layouts in their own bindings, and passes everything to the
 * constructor, which only stores it. A layout lacking any required id makes bind throw rather than
 * return a partly filled binding.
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
import com.fenvetro.tdmobile.android.ui.syncscroll.SyncScrollLinearLayout;

public final class EditorLegsBinding implements ViewBinding {
    public final FrameLayout rootView;

    @NonNull
    public final LinearLayout content;

    @NonNull
    public final FrameLayout editorLegs;

    @NonNull
    public final SyncScrollLinearLayout list;

    @NonNull
    public final HorizontalLineDividerBinding tableDivider;

    @NonNull
    public final ProgressBinding viewProgress;

    @NonNull
    public static EditorLegsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EditorLegsBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing the parent with attachToRoot false lets the inflater derive the root's layout
        // params from the parent without adding it. The add follows only on request, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.editor_legs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    public EditorLegsBinding(
            FrameLayout rootView,
            LinearLayout content,
            FrameLayout editorLegs,
            SyncScrollLinearLayout list,
            HorizontalLineDividerBinding tableDivider,
            ProgressBinding viewProgress) {
        this.rootView = rootView;
        this.content = content;
        this.editorLegs = editorLegs;
        this.list = list;
        this.tableDivider = tableDivider;
        this.viewProgress = viewProgress;
    }

    @NonNull
    public static EditorLegsBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup stores its id before searching, so breaking out of this block leaves id
        // naming the absent view for the error below.
        missingId: {
            id = R.id.content;
            LinearLayout content = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }
            // The root is the editorLegs view itself. This cast comes after the content lookup, so
            // a missing content id is reported before a wrong root type could raise
            // ClassCastException.
            FrameLayout editorLegs = (FrameLayout) rootView;
            id = android.R.id.list;
            SyncScrollLinearLayout list = (SyncScrollLinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }
            id = R.id.table_divider;
            View _childHorizontalLine = ViewBindings.findChildViewById(rootView, id);
            if (_childHorizontalLine == null) {
                break missingId;
            }
            HorizontalLineDividerBinding tableDivider = HorizontalLineDividerBinding.bind(_childHorizontalLine);
            id = R.id.view_progress;
            View _childProgress = ViewBindings.findChildViewById(rootView, id);
            if (_childProgress == null) {
                break missingId;
            }
            ProgressBinding viewProgress = ProgressBinding.bind(_childProgress);
            // The root fills both rootView and editorLegs.
            return new EditorLegsBinding(editorLegs, content, editorLegs, list, tableDivider, viewProgress);
        }
        // Example: with the list view absent, id is still android.R.id.list and the message ends
        // with its resource name, android:id/list.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
