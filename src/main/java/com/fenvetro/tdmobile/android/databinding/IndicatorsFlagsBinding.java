/*
 * Binds the indicators_flags layout: a ConstraintLayout root holding five ImageView flags and a
 * Barrier, each found by ID and kept in a final field. inflate inflates without attaching,
 * optionally adds the root to the parent, and passes it to bind. bind looks up the children in a
 * fixed order. On the first lookup that returns null it leaves the labelled block and throws with
 * that ID's resource name. The root is stored twice, as root and as indicators.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

/**
 * View Binding
 */
public final class IndicatorsFlagsBinding implements ViewBinding {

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
    public final Barrier lineBarrier;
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

    public static IndicatorsFlagsBinding inflate(@NonNull LayoutInflater inflater) {
        return IndicatorsFlagsBinding.inflate(inflater, null, false);
    }

    @NonNull

    public static IndicatorsFlagsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.indicators_flags, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull

    public static IndicatorsFlagsBinding bind(@NonNull View view) {
        // id is declared outside the labelled block so the code after the block can still read it.
        // Each lookup first assigns its ID here, so after a break id holds the ID that was just
        // tried and not found.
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

            // indicators needs no lookup: the root view itself is cast and reused. A root of
            // another type fails here with ClassCastException, not with the missing-ID message.
            ConstraintLayout indicators = (ConstraintLayout) view;

            id = R.id.line_barrier;
            Barrier lineBarrier = ViewBindings.findChildViewById(view, id);
            if (lineBarrier == null) {
                break missingId;
            }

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

            // Reached only when all six lookups returned a view. The same view is passed both as
            // root and as indicators.
            return new IndicatorsFlagsBinding((ConstraintLayout) view, alerts, am,
                    extoEnabled, indicators, lineBarrier, orders, positions);
        }
        // For example, if the orders lookup returns null, id still equals R.id.orders.
        // getResourceName turns it into the full package:type/entry name, and that name is
        // appended to the exception message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public IndicatorsFlagsBinding(ConstraintLayout root, @NonNull ImageView alerts,
            @NonNull ImageView am, @NonNull ImageView extoEnabled,
            @NonNull ConstraintLayout indicators, @NonNull Barrier lineBarrier,
            @NonNull ImageView orders, @NonNull ImageView positions) {
        this.root = root;
        this.alerts = alerts;
        this.am = am;
        this.extoEnabled = extoEnabled;
        this.indicators = indicators;
        this.lineBarrier = lineBarrier;
        this.orders = orders;
        this.positions = positions;
    }

}
