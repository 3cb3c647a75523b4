/*
 * Binds the legal disclosures header row, a FrameLayout root holding one custom text view with the
 * id section_header_title. inflate builds the tree detached, adds it to the parent only on
 * request, and hands it to bind. bind returns the binding or throws a NullPointerException naming
 * the absent id.
 */
package com.fenratia.mobile.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenratia.mobile.components.R;
import com.fenratia.mobile.components.views.SchwabUITextView;

public final class SchwabUiLegalDisclosuresHeaderRowBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final SchwabUITextView sectionHeaderTitle;

    public SchwabUiLegalDisclosuresHeaderRowBinding(@NonNull FrameLayout rootView,
            @NonNull SchwabUITextView sectionHeaderTitle) {
        this.rootView = rootView;
        this.sectionHeaderTitle = sectionHeaderTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SchwabUiLegalDisclosuresHeaderRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating with attach false and adding by hand keeps the parent's layout parameters on the
     * root even when it is not attached. attachToParent true requires a non-null parent.
     */
    @NonNull
    public static SchwabUiLegalDisclosuresHeaderRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.schwab_ui_legal_disclosures_header_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Only R.id.section_header_title is required, so a failure here always reports that id.
     */
    @NonNull
    public static SchwabUiLegalDisclosuresHeaderRowBinding bind(@NonNull View rootView) {
        // A missing child breaks out to report the id that was last looked up.
        int id;
        missingId: {
            id = R.id.section_header_title;
            SchwabUITextView sectionHeaderTitle = ViewBindings.findChildViewById(rootView, id);
            if (sectionHeaderTitle == null) {
                break missingId;
            }

            // The layout root must be a FrameLayout. A different root type throws a
            // ClassCastException at this cast.
            return new SchwabUiLegalDisclosuresHeaderRowBinding((FrameLayout) rootView, sectionHeaderTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
