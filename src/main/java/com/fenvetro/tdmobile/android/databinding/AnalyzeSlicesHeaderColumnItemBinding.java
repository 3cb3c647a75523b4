/*
 * Binds the analyze_slices_header_column_item layout, whose root is itself a TextView, so there
 * are no child lookups: inflate creates the view and bind casts the root. The same TextView ends
 * up in both rootView and name.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvetro.tdmobile.android.R;

public final class AnalyzeSlicesHeaderColumnItemBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;

    @NonNull
    public final TextView name;

    public AnalyzeSlicesHeaderColumnItemBinding(@NonNull TextView rootView, @NonNull TextView name) {
        this.rootView = rootView;
        this.name = name;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static AnalyzeSlicesHeaderColumnItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AnalyzeSlicesHeaderColumnItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params; adding the root to it happens separately,
        // and only when attachToParent is true.
        View root = inflater.inflate(R.layout.analyze_slices_header_column_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AnalyzeSlicesHeaderColumnItemBinding bind(@NonNull View rootView) {
        // A null root throws NullPointerException with the message rootView before the cast is
        // reached.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other type fails here with ClassCastException.
        TextView name = (TextView) rootView;

        return new AnalyzeSlicesHeaderColumnItemBinding((TextView) rootView, name);
    }
}
