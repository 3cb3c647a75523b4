/*
 * Binds the bottom_sheet_fragment layout, a LinearLayout root with a ComposeView and a top padding
 * view, the same set of views the compose dialog binding holds. inflate produces the root and bind
 * resolves both children by id, throwing on the first one it cannot find. The instance keeps final
 * references, so lookups happen once, at bind time.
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

public final class BottomSheetFragmentBinding implements ViewBinding {
    public BottomSheetFragmentBinding(LinearLayout root, ComposeView composeView, View topPadding) {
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
    public static BottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is handled by hand below so that inflate returns the inflated root, not
        // the parent, when attaching.
        final View root = inflater.inflate(R.layout.bottom_sheet_fragment, parent, false);
        if (attachToParent) {
            // The parent must be non-null whenever attachToParent is true, or this call throws
            // NullPointerException.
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
    public static BottomSheetFragmentBinding bind(@NonNull View rootView) {
        int fieldId;
        fieldId = R.id.compose_view;
        // If compose_view is missing, fieldId is not advanced, so the error names compose_view
        // even when top_padding is also absent.
        ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(rootView, fieldId);
        if (composeView != null) {
            fieldId = R.id.top_padding;
            View topPadding = ViewBindings.findChildViewById(rootView, fieldId);
            if (topPadding != null) {
                // The root is cast to LinearLayout; a view of another type throws
                // ClassCastException.
                return new BottomSheetFragmentBinding((LinearLayout) rootView, composeView, topPadding);
            }
        }
        // The id in the message is the one whose lookup returned null.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(
                fieldId));
    }
}
