/*
 * Binds the bottom_sheet_drag_handle layout, a FrameLayout root holding a single required drag
 * handle view. inflate inflates the layout, attaches it when asked, and passes it to bind. bind
 * checks for the one child and either builds the binding or throws.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class BottomSheetDragHandleBinding implements ViewBinding {
    public BottomSheetDragHandleBinding(FrameLayout root, View dragHandle) {
        this.root = root;
        this.dragHandle = dragHandle;
    }

    public final FrameLayout root;

    @NonNull
    public final View dragHandle;

    @NonNull
    public static BottomSheetDragHandleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetDragHandleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is not asked to attach, so the returned view is the layout root that bind
        // expects; any attach happens on the next lines.
        final View root = inflater.inflate(R.layout.bottom_sheet_drag_handle, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static BottomSheetDragHandleBinding bind(@NonNull View rootView) {
        int fieldId;
        fieldId = R.id.drag_handle;
        View dragHandle = ViewBindings.findChildViewById(rootView, fieldId);
        // With only one required child this is a single early check instead of nested ifs; the
        // error names drag_handle.
        if (dragHandle == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(
                    fieldId));
        }
        // The root is cast to FrameLayout only after the child lookup succeeds, so a wrong root
        // type surfaces as ClassCastException rather than as a missing-view error.
        return new BottomSheetDragHandleBinding((FrameLayout) rootView, dragHandle);
    }
}
