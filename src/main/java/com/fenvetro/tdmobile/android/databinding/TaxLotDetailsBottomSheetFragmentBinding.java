/*
 * Binds the bottom-sheet tax lot layout: a LinearLayout root holding a drag handle, a header, a
 * padding view and the shared tax lot content section. inflate builds the view tree and hands it
 * to bind. bind finds each required child by id, wraps the handle, header and content in their own
 * bindings, and returns one object that holds the root and all of them. If any child is absent,
 * bind throws instead of returning a partly filled binding, so callers can read every field
 * without null checks.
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

public final class TaxLotDetailsBottomSheetFragmentBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final BottomSheetDragHandleBinding bottomSheetHeader;

    /**
     * The dialog binding in this package holds this same content binding type, so code written
     * against TaxLotDetailsContentBinding works with either layout.
     */
    @NonNull
    public final TaxLotDetailsContentBinding contentContainer;

    @NonNull
    public final AllOrdersPositionsHeaderBinding header;

    /**
     * Plain View with no binding of its own; bind only checks that its id exists.
     */
    @NonNull
    public final View headerPadding;

    public TaxLotDetailsBottomSheetFragmentBinding(@NonNull LinearLayout rootView,
            @NonNull BottomSheetDragHandleBinding bottomSheetHeader,
            @NonNull TaxLotDetailsContentBinding contentContainer,
            @NonNull AllOrdersPositionsHeaderBinding header, @NonNull View headerPadding) {
        this.rootView = rootView;
        this.bottomSheetHeader = bottomSheetHeader;
        this.contentContainer = contentContainer;
        this.header = header;
        this.headerPadding = headerPadding;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TaxLotDetailsBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TaxLotDetailsBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets false, so parent is used only to compute layout params. Attaching
        // happens below, and only when asked, so a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.tax_lot_details_bottom_sheet_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TaxLotDetailsBottomSheetFragmentBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so a break leaves id set to the first
        // missing view in this order. For example, a layout with the handle but no
        // content_container reaches the throw with id equal to R.id.content_container.
        missingId: {
            id = R.id.bottom_sheet_header;
            View bottomSheetHeader = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetHeader == null) {
                break missingId;
            }
            BottomSheetDragHandleBinding bindingBottomSheetHeader = BottomSheetDragHandleBinding.bind(bottomSheetHeader);

            id = R.id.content_container;
            View contentContainer = ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }
            TaxLotDetailsContentBinding bindingContentContainer = TaxLotDetailsContentBinding.bind(contentContainer);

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

            // The cast assumes the inflated root is a LinearLayout; any other root type fails here
            // with a ClassCastException.
            return new TaxLotDetailsBottomSheetFragmentBinding((LinearLayout) rootView, bindingBottomSheetHeader,
                    bindingContentContainer, bindingHeader, headerPadding);
        }
        // getResourceName gives the full "package:type/entry" name, so the message ends like
        // ":id/content_container".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
