/*
 * Binds balance_settings_list_item, a LinearLayout row holding two ImageViews, checkbox and drag,
 * and a TextView, symbol. inflate builds the row and calls bind, which looks the three children up
 * by ID in that order and builds the binding only once all are found. A missing child stops bind
 * with an exception naming the first absent ID, and later IDs are not checked.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class BalanceSettingsListItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView checkbox;

    @NonNull
    public final ImageView drag;

    @NonNull
    public final TextView symbol;

    public BalanceSettingsListItemBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView checkbox, @NonNull ImageView drag, @NonNull TextView symbol) {
        this.rootView = rootView;
        this.checkbox = checkbox;
        this.drag = drag;
        this.symbol = symbol;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BalanceSettingsListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BalanceSettingsListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.balance_settings_list_item, parent, false);
        // The root is added to the parent here, not by the inflater, so a null parent with
        // attachToParent true throws at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BalanceSettingsListItemBinding bind(@NonNull View rootView) {
        // Each lookup stores its ID first so a missing view can be reported by name.
        int id;
        // Each null result breaks out of this block with id left at the failing ID; the return
        // inside is reached only when every lookup succeeds.
        missingId: {
            id = R.id.checkbox;
            ImageView checkbox = ViewBindings.findChildViewById(rootView, id);
            if (checkbox == null) {
                break missingId;
            }

            id = R.id.drag;
            ImageView drag = ViewBindings.findChildViewById(rootView, id);
            if (drag == null) {
                break missingId;
            }

            id = R.id.symbol;
            TextView symbol = ViewBindings.findChildViewById(rootView, id);
            if (symbol == null) {
                break missingId;
            }

            // The root is cast only after the lookups, so a non-LinearLayout root fails with
            // ClassCastException only when all three children exist.
            return new BalanceSettingsListItemBinding((LinearLayout) rootView, checkbox, drag,
                    symbol);
        }
        // Example: checkbox is found but drag is missing, so id is R.id.drag and the message is
        // the fixed prefix followed by drag's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
