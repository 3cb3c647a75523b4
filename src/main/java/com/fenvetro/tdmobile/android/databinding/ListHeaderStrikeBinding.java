/*
 * Holds the strike list header layout, whose only named view is its root frame. inflate builds the
 * view tree and hands it to bind. bind looks up no children, so it fails only on a null root or a
 * root of another type.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvetro.tdmobile.android.R;

public final class ListHeaderStrikeBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FrameLayout optionsHeaderCenter;

    public ListHeaderStrikeBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout optionsHeaderCenter) {
        this.rootView = rootView;
        this.optionsHeaderCenter = optionsHeaderCenter;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListHeaderStrikeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListHeaderStrikeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Layout params come from parent, but the view is attached only through addView, and only
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.list_header_strike, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListHeaderStrikeBinding bind(@NonNull View rootView) {
        // This explicit check raises a NullPointerException naming rootView, instead of one raised
        // later by the casts.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Both fields end up pointing at one object. A root that is not a FrameLayout throws
        // ClassCastException here.
        FrameLayout optionsHeaderCenter = (FrameLayout) rootView;

        return new ListHeaderStrikeBinding((FrameLayout) rootView, optionsHeaderCenter);
    }
}
