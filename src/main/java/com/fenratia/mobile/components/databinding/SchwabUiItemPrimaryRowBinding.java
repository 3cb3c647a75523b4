/*
 * Holds typed references to the views of the primary row layout, so callers can reach the icon,
 * number and subtext2 views without repeated lookups. Both inflate overloads build the view tree
 * and pass its root to bind. bind resolves each child by id and either returns a filled binding or
 * throws, naming the first id it could not find. The rootView and mainLayout fields end up
 * pointing at the same ConstraintLayout object.
 */
package com.fenratia.mobile.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenratia.mobile.components.R;
import com.fenratia.mobile.components.views.SchwabUIImageView;
import com.fenratia.mobile.components.views.SchwabUITextView;

public final class SchwabUiItemPrimaryRowBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final SchwabUIImageView icon;

    @NonNull
    public final ConstraintLayout mainLayout;

    @NonNull
    public final SchwabUITextView number;

    @NonNull
    public final SchwabUITextView subtext2;

    public SchwabUiItemPrimaryRowBinding(@NonNull ConstraintLayout rootView, @NonNull SchwabUIImageView icon,
            @NonNull ConstraintLayout mainLayout, @NonNull SchwabUITextView number,
            @NonNull SchwabUITextView subtext2) {
        this.rootView = rootView;
        this.icon = icon;
        this.mainLayout = mainLayout;
        this.number = number;
        this.subtext2 = subtext2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SchwabUiItemPrimaryRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The tree is always inflated with attachToParent false, so parent only supplies layout
     * parameters, and addView runs only when the caller asks for it. Passing true with a null
     * parent fails at addView.
     */
    @NonNull
    public static SchwabUiItemPrimaryRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.schwab_ui_item_primary_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in the order icon, number, subtext2. For example, if icon exists but number does
     * not, id still holds R.id.number when the block is left, so the message names number.
     */
    @NonNull
    public static SchwabUiItemPrimaryRowBinding bind(@NonNull View rootView) {
        // A missing child breaks out to report the id that was last looked up.
        int id;
        missingId: {
            id = R.id.icon;
            SchwabUIImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            // The root itself serves as mainLayout. A root that is not a ConstraintLayout fails
            // here with a ClassCastException, not with a missing-id error.
            ConstraintLayout mainLayout = (ConstraintLayout) rootView;

            id = R.id.number;
            SchwabUITextView number = ViewBindings.findChildViewById(rootView, id);
            if (number == null) {
                break missingId;
            }

            id = R.id.subtext2;
            SchwabUITextView subtext2 = ViewBindings.findChildViewById(rootView, id);
            if (subtext2 == null) {
                break missingId;
            }

            return new SchwabUiItemPrimaryRowBinding((ConstraintLayout) rootView, icon, mainLayout, number,
                    subtext2);
        }
        // getResourceName gives the full package:type/entry name of the id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
