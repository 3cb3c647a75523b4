/*
 * Binds the indicators_flags_line layout: a ConstraintLayout root with five ImageView flags
 * (alerts, am, extoEnabled, orders, positions), each looked up by ID and stored in a final field.
 * inflate inflates without attaching, optionally adds the view to the parent, and delegates to
 * bind. bind walks the IDs in order and stops at the first that is absent, reporting it by
 * resource name. Unlike the indicators_flags binding, this one holds no barrier.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

/**
 * View Binding
 */
public final class IndicatorsFlagsLineBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ImageView alerts;
    @NonNull
    public final ImageView am;
    @NonNull
    public final ImageView extoEnabled;
    @NonNull
    public final ConstraintLayout indicators;
    @NonNull
    public final ImageView orders;
    @NonNull
    public final ImageView positions;

    @Override

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull

    public static IndicatorsFlagsLineBinding inflate(@NonNull LayoutInflater inflater) {
        return IndicatorsFlagsLineBinding.inflate(inflater, null, false);
    }

    @NonNull

    public static IndicatorsFlagsLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.indicators_flags_line, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull

    public static IndicatorsFlagsLineBinding bind(@NonNull View view) {
        // Set before every lookup, so when the block is left early id identifies the child that
        // was not found.
        int id;
        missingId: {
            id = R.id.alerts;
            ImageView alerts = ViewBindings.findChildViewById(view, id);
            if (alerts == null) {
                break missingId;
            }

            id = R.id.am;
            ImageView am = ViewBindings.findChildViewById(view, id);
            if (am == null) {
                break missingId;
            }

            id = R.id.exto_enabled;
            ImageView extoEnabled = ViewBindings.findChildViewById(view, id);
            if (extoEnabled == null) {
                break missingId;
            }

            // The root doubles as the indicators container; casting it here throws
            // ClassCastException if the layout's root is not a ConstraintLayout.
            ConstraintLayout indicators = (ConstraintLayout) view;

            id = R.id.orders;
            ImageView orders = ViewBindings.findChildViewById(view, id);
            if (orders == null) {
                break missingId;
            }

            id = R.id.positions;
            ImageView positions = ViewBindings.findChildViewById(view, id);
            if (positions == null) {
                break missingId;
            }

            // Only reached after all five child lookups returned a view. root and indicators
            // receive the same object.
            return new IndicatorsFlagsLineBinding((ConstraintLayout) view, alerts, am,
                    extoEnabled, indicators, orders, positions);
        }
        // The numeric ID is turned into its resource name, for example the full name of
        // R.id.positions when only that view is absent, so the exception message names the failing
        // view.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public IndicatorsFlagsLineBinding(ConstraintLayout root, @NonNull ImageView alerts,
            @NonNull ImageView am, @NonNull ImageView extoEnabled,
            @NonNull ConstraintLayout indicators, @NonNull ImageView orders,
            @NonNull ImageView positions) {
        this.root = root;
        this.alerts = alerts;
        this.am = am;
        this.extoEnabled = extoEnabled;
        this.indicators = indicators;
        this.orders = orders;
        this.positions = positions;
    }

}
