/*
 * Wraps a layout whose root is a single TextView, so the binding's root and its text field are the
 * same view. Callers either use inflate, which creates the view and passes it to bind, or give an
 * already inflated view straight to bind.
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

public final class ChartShareImageSizeItemBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;

    @NonNull
    public final TextView text;

    public ChartShareImageSizeItemBinding(@NonNull TextView rootView,
                                          @NonNull TextView text) {
        this.rootView = rootView;
        this.text = text;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ChartShareImageSizeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChartShareImageSizeItemBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        // Inflates with attachToParent false so the parent only supplies layout params. The view
        // is added by hand below, and that step needs a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.chart_share_image_size_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChartShareImageSizeItemBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root is the only view in the layout, so text and rootView end up pointing at one
        // object.
        TextView text = (TextView) rootView;

        return new ChartShareImageSizeItemBinding((TextView) rootView, text);
    }
}
