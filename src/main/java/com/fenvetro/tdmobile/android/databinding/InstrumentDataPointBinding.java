/*
 * Binds the instrument_data_point layout: a ConstraintLayout root holding a divider, a name text
 * view and two FrameLayout containers, one for a label and one for a value. inflate inflates
 * without attaching, optionally adds the root to the parent, and passes it to bind. bind resolves
 * the four children by ID in a fixed order. It stops at the first absent one and throws with that
 * ID's resource name; otherwise it builds the binding with the root cast to ConstraintLayout.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

/**
 * View Binding
 */
public final class InstrumentDataPointBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final View divider;
    @NonNull
    public final AppCompatTextView name;
    @NonNull
    public final FrameLayout newLabelContainer;
    @NonNull
    public final FrameLayout valueContainer;

    @Override

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull

    public static InstrumentDataPointBinding inflate(@NonNull LayoutInflater inflater) {
        return InstrumentDataPointBinding.inflate(inflater, null, false);
    }

    @NonNull

    public static InstrumentDataPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.instrument_data_point, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull

    public static InstrumentDataPointBinding bind(@NonNull View view) {
        // Kept outside the labelled block and assigned before each lookup, so the failure path
        // reports the exact ID that was not found.
        int id;
        missingId: {
            id = R.id.divider;
            // The divider is typed as a plain View, so any view class with this ID is accepted.
            // For the other children, a view of the wrong class fails with ClassCastException when
            // assigned to the typed local variable.
            View divider = ViewBindings.findChildViewById(view, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.name;
            AppCompatTextView name = ViewBindings.findChildViewById(view, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.new_label_container;
            FrameLayout newLabelContainer = ViewBindings.findChildViewById(view, id);
            if (newLabelContainer == null) {
                break missingId;
            }

            id = R.id.value_container;
            FrameLayout valueContainer = ViewBindings.findChildViewById(view, id);
            if (valueContainer == null) {
                break missingId;
            }

            // Reached only when all four lookups returned a view. The root cast throws
            // ClassCastException if the layout's root is not a ConstraintLayout.
            return new InstrumentDataPointBinding((ConstraintLayout) view, divider,
                    name, newLabelContainer, valueContainer);
        }
        // For example, a layout lacking value_container leaves id equal to R.id.value_container,
        // and its full resource name is appended to the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public InstrumentDataPointBinding(ConstraintLayout root, @NonNull View divider,
            @NonNull AppCompatTextView name, @NonNull FrameLayout newLabelContainer,
            @NonNull FrameLayout valueContainer) {
        this.root = root;
        this.divider = divider;
        this.name = name;
        this.newLabelContainer = newLabelContainer;
        this.valueContainer = valueContainer;
    }

}
