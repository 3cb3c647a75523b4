/*
 * Binds the dialog form of the tax lot details: a LinearLayout root with a header, a padding view
 * and the shared content section, without the drag handle of the bottom-sheet form. bind checks
 * the content, header and padding ids in that order and wraps the content and header in their own
 * bindings. It throws with the first missing id. Unlike the other bindings here, it also exposes
 * the root a second time as contentRoot.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class TaxLotDetailsDialogFragmentBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TaxLotDetailsContentBinding contentContainer;

    /**
     * Always the same object as rootView, because bind assigns it from the root itself rather than
     * looking up a child.
     */
    @NonNull
    public final LinearLayout contentRoot;

    @NonNull
    public final AllOrdersPositionsHeaderBinding header;

    @NonNull
    public final View headerPadding;

    public TaxLotDetailsDialogFragmentBinding(@NonNull LinearLayout rootView,
            @NonNull TaxLotDetailsContentBinding contentContainer,
            @NonNull LinearLayout contentRoot, @NonNull AllOrdersPositionsHeaderBinding header,
            @NonNull View headerPadding) {
        this.rootView = rootView;
        this.contentContainer = contentContainer;
        this.contentRoot = contentRoot;
        this.header = header;
        this.headerPadding = headerPadding;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TaxLotDetailsDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TaxLotDetailsDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets false, so the only attachment is the explicit addView below, which
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.tax_lot_details_dialog_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TaxLotDetailsDialogFragmentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.content_container;
            View contentContainer = ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }
            TaxLotDetailsContentBinding bindingContentContainer = TaxLotDetailsContentBinding.bind(contentContainer);

            // No lookup or null check here: the root is cast directly, so a non-LinearLayout root
            // fails with a ClassCastException at this line, before the header is searched.
            LinearLayout contentRoot = (LinearLayout) rootView;

            id = R.id.header;
            View header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }
            AllOrdersPositionsHeaderBinding bindingHeader = AllOrdersPositionsHeaderBinding.bind(header);

            id = R.id.header_padding;
            View headerPadding = ViewBindings.findChildViewById(rootView, id);
            if (headerPadding == null) {
                break missingId;
            }

            return new TaxLotDetailsDialogFragmentBinding((LinearLayout) rootView,
                    bindingContentContainer, contentRoot, bindingHeader, headerPadding);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
