/*
 * Binds the bottom_sheet_compose_dialog layout, whose LinearLayout root holds a ComposeView and a
 * top padding view. inflate inflates the layout, attaches it to the parent only when asked, and
 * passes the root to bind. bind finds both children by id, or throws with the name of the first
 * one it cannot find.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class BottomSheetComposeDialogBinding implements ViewBinding {
    public BottomSheetComposeDialogBinding(LinearLayout root, ComposeView composeView, View topPadding) {
        this.root = root;
        this.composeView = composeView;
        this.topPadding = topPadding;
    }

    public final LinearLayout root;

    @NonNull
    public final ComposeView composeView;
    @NonNull
    public final View topPadding;

    @NonNull
    public static BottomSheetComposeDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetComposeDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the layout root rather than the parent, which
        // bind needs; the parent, when given, still supplies LayoutParams.
        final View root = inflater.inflate(R.layout.bottom_sheet_compose_dialog, parent, false);
        if (attachToParent) {
            // A null parent combined with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static BottomSheetComposeDialogBinding bind(@NonNull View rootView) {
        int fieldId;
        fieldId = R.id.compose_view;
        // The ComposeView is looked up first, so if both views are missing, the error names
        // compose_view.
        ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(rootView, fieldId);
        if (composeView != null) {
            fieldId = R.id.top_padding;
            View topPadding = ViewBindings.findChildViewById(rootView, fieldId);
            if (topPadding != null) {
                // The root is cast to LinearLayout; any other root type throws ClassCastException.
                return new BottomSheetComposeDialogBinding((LinearLayout) rootView, composeView, topPadding);
            }
        }
        // This is reached when either lookup returns null, and fieldId still holds the id of the
        // lookup that failed.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(
                fieldId));
    }
}
