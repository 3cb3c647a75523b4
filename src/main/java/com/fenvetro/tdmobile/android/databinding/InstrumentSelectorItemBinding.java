/*
 * Inflates the instrument_selector_item layout, whose root is a single TextView, and exposes it as
 * both root and text1. inflate optionally adds the inflated view to the parent and then calls
 * bind. bind null-checks and casts the view and passes the same instance for both fields.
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

/**
 * View Binding
 */
public final class InstrumentSelectorItemBinding implements ViewBinding {

    @NonNull

    @Override
    public TextView getRoot() {
        return root;
    }

    @NonNull

    public static InstrumentSelectorItemBinding inflate(@NonNull LayoutInflater inflater) {
        return InstrumentSelectorItemBinding.inflate(inflater, null, false);
    }

    @NonNull

    public static InstrumentSelectorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.instrument_selector_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull

    public static InstrumentSelectorItemBinding bind(@NonNull View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        // A non-TextView here throws ClassCastException. root and text1 refer to one object, so
        // setting text through either updates the same view.
        TextView textView = (TextView) view;
        return new InstrumentSelectorItemBinding((TextView) textView,
                textView);
    }

    public final TextView root;
    @NonNull
    public final TextView text1;

    public InstrumentSelectorItemBinding(TextView root,
            @NonNull TextView text1) {
        this.root = root;
        this.text1 = text1;
    }

}
