/*
 * Inflates the horizontal_style_editor_divider layout and wraps its root view, so callers reach
 * the divider through getRoot instead of a lookup. The one-argument inflate delegates with no
 * parent and no attach. The three-argument inflate inflates without attaching, adds the root to
 * the parent itself when asked, and then hands the view to bind. bind only checks the view for
 * null before storing it.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvetro.tdmobile.android.R;

/**
 * View Binding
 */
public final class HorizontalStyleEditorDividerBinding implements ViewBinding {

    @NonNull

    public static HorizontalStyleEditorDividerBinding inflate(@NonNull LayoutInflater inflater) {
        return HorizontalStyleEditorDividerBinding.inflate(inflater, null, false);
    }

    @NonNull

    public static HorizontalStyleEditorDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, and addView below does the attaching instead. If
        // attachToParent is true while parent is null, that addView call throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.horizontal_style_editor_divider, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull

    public static HorizontalStyleEditorDividerBinding bind(@NonNull View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new HorizontalStyleEditorDividerBinding((View) view);
    }

    public final View root;

    public HorizontalStyleEditorDividerBinding(View root) {
        this.root = root;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

}
