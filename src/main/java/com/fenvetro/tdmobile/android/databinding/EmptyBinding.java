/*
 * Wraps the empty layout, whose root is itself the single TextView, so rootView and
 * genericFragmentEmpty point to the same object. inflate builds the view and bind casts it; no
 * child lookup takes place.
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

public final class EmptyBinding implements ViewBinding {
    public final TextView rootView;

    @NonNull
    public final TextView genericFragmentEmpty;

    @NonNull
    public static EmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmptyBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    public EmptyBinding(TextView rootView, TextView genericFragmentEmpty) {
        this.rootView = rootView;
        this.genericFragmentEmpty = genericFragmentEmpty;
    }

    @NonNull
    public static EmptyBinding bind(@NonNull View rootView) {
        // With no children to look up there is no id to report, so a null root is rejected
        // directly with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a TextView throws ClassCastException here.
        TextView view = (TextView) rootView;
        return new EmptyBinding(view, view);
    }
}
