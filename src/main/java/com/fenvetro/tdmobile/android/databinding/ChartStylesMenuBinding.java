/*
 * Binds a layout with a FrameLayout root holding a RecyclerView under chart_style_selector and a
 * TextView under edit_styles_button. bind looks up the RecyclerView first, then the TextView, and
 * builds the binding only when both are found. inflate produces the layout and passes it to bind.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class ChartStylesMenuBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final RecyclerView chartStyleSelector;

    @NonNull
    public final TextView editStylesButton;

    public ChartStylesMenuBinding(@NonNull FrameLayout rootView,
                                  @NonNull RecyclerView chartStyleSelector,
                                  @NonNull TextView editStylesButton) {
        this.rootView = rootView;
        this.chartStyleSelector = chartStyleSelector;
        this.editStylesButton = editStylesButton;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChartStylesMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChartStylesMenuBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching the view. When attachToParent is true, the view
        // is added afterwards, which needs a non-null parent.
        View root = inflater.inflate(R.layout.chart_styles_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChartStylesMenuBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if a required view is missing.
        int id;
        missingId:
        {
            RecyclerView chartStyleSelector;
            id = R.id.chart_style_selector;
            chartStyleSelector = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            // If the selector is missing, edit_styles_button is never searched for, and the error
            // names chart_style_selector.
            if (chartStyleSelector != null) {
                TextView editStylesButton;
                id = R.id.edit_styles_button;
                editStylesButton = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (editStylesButton != null) {
                    // The root is cast to FrameLayout to match getRoot, so a different root type
                    // throws ClassCastException here.
                    return new ChartStylesMenuBinding((FrameLayout) rootView, chartStyleSelector,
                            editStylesButton);
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
