/*
 * Binds the tertiary row layout, a ConstraintLayout root holding one custom text view with the id
 * subtext. Callers either inflate a fresh tree through inflate or wrap an existing one through
 * bind. Both paths end in bind, which returns a binding or throws for a missing child.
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
import com.fenratia.mobile.components.views.SchwabUITextView;

public final class SchwabUiItemTertiaryRowBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final SchwabUITextView subtext;

    public SchwabUiItemTertiaryRowBinding(@NonNull ConstraintLayout rootView, @NonNull SchwabUITextView subtext) {
        this.rootView = rootView;
        this.subtext = subtext;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SchwabUiItemTertiaryRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflated root is attached only after inflation and only when attachToParent is true. A
     * null parent combined with true fails at addView.
     */
    @NonNull
    public static SchwabUiItemTertiaryRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.schwab_ui_item_tertiary_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The search covers the root's descendants for R.id.subtext. If it is absent, id still holds
     * that value and the thrown message names it.
     */
    @NonNull
    public static SchwabUiItemTertiaryRowBinding bind(@NonNull View rootView) {
        // A missing child breaks out to report the id that was last looked up.
        int id;
        missingId: {
            id = R.id.subtext;
            SchwabUITextView subtext = ViewBindings.findChildViewById(rootView, id);
            if (subtext == null) {
                break missingId;
            }

            // rootView must be a ConstraintLayout. Otherwise the cast throws a ClassCastException
            // before any binding is built.
            return new SchwabUiItemTertiaryRowBinding((ConstraintLayout) rootView, subtext);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
