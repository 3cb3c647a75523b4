/*
 * Binds the shared tax lot content section, a ConstraintLayout holding an empty-state group with
 * an icon and text, a progress view, the position details table, a spacer and a barrier. bind
 * looks up all seven children in a fixed order. It wraps only the progress view in a nested
 * ProgressBinding and keeps the others as the typed views it found. Both tax lot bindings in this
 * package call this bind on their content_container child, so a view missing here also makes the
 * outer bind fail. Callers get either every field set or an exception naming the first missing id.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.positions.positionDetailsTable.PositionDetailsTableView;

public final class TaxLotDetailsContentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Group that also holds emptyStateIcon and emptyStateText; those two are still found by
     * searching from rootView, not from this group.
     */
    @NonNull
    public final ConstraintLayout emptyState;

    @NonNull
    public final ImageView emptyStateIcon;

    @NonNull
    public final TextView emptyStateText;

    /**
     * Held as a ProgressBinding rather than a View, so the progress layout's own children are
     * reached through that binding.
     */
    @NonNull
    public final ProgressBinding genericFragmentProgress;

    @NonNull
    public final PositionDetailsTableView positionDetailsTableView;

    @NonNull
    public final View spacePlaceholder;

    /**
     * A constraint helper rather than a drawn widget, yet bind still requires it and fails if the
     * layout drops it.
     */
    @NonNull
    public final Barrier tableBarrier;

    public TaxLotDetailsContentBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout emptyState, @NonNull ImageView emptyStateIcon,
            @NonNull TextView emptyStateText,
            @NonNull ProgressBinding genericFragmentProgress,
            @NonNull PositionDetailsTableView positionDetailsTableView,
            @NonNull View spacePlaceholder, @NonNull Barrier tableBarrier) {
        this.rootView = rootView;
        this.emptyState = emptyState;
        this.emptyStateIcon = emptyStateIcon;
        this.emptyStateText = emptyStateText;
        this.genericFragmentProgress = genericFragmentProgress;
        this.positionDetailsTableView = positionDetailsTableView;
        this.spacePlaceholder = spacePlaceholder;
        this.tableBarrier = tableBarrier;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TaxLotDetailsContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TaxLotDetailsContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A true attachToParent requires a non-null parent, since addView is called on it
        // directly.
        View root = inflater.inflate(R.layout.tax_lot_details_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TaxLotDetailsContentBinding bind(@NonNull View rootView) {
        int id;
        // At any break, id holds the id that was being searched, which lets the message below name
        // the right view. With empty_state present and empty_state_icon missing, the break leaves
        // id at R.id.empty_state_icon.
        missingId: {
            id = R.id.empty_state;
            // findChildViewById returns the type the variable asks for, so a view with this id but
            // another class fails with a ClassCastException at the assignment rather than
            // producing null.
            ConstraintLayout emptyState = ViewBindings.findChildViewById(rootView, id);
            if (emptyState == null) {
                break missingId;
            }

            id = R.id.empty_state_icon;
            ImageView emptyStateIcon = ViewBindings.findChildViewById(rootView, id);
            if (emptyStateIcon == null) {
                break missingId;
            }

            id = R.id.empty_state_text;
            TextView emptyStateText = ViewBindings.findChildViewById(rootView, id);
            if (emptyStateText == null) {
                break missingId;
            }

            id = R.id.generic_fragment_progress;
            // Looked up as a plain View, then handed to ProgressBinding.bind, which wraps it in
            // its own binding.
            View genericFragmentProgress = ViewBindings.findChildViewById(rootView, id);
            if (genericFragmentProgress == null) {
                break missingId;
            }
            ProgressBinding bindingGenericFragmentProgress = ProgressBinding.bind(genericFragmentProgress);

            id = R.id.positionDetailsTableView;
            PositionDetailsTableView positionDetailsTableView = ViewBindings.findChildViewById(rootView, id);
            if (positionDetailsTableView == null) {
                break missingId;
            }

            id = R.id.space_placeholder;
            View spacePlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (spacePlaceholder == null) {
                break missingId;
            }

            id = R.id.tableBarrier;
            Barrier tableBarrier = ViewBindings.findChildViewById(rootView, id);
            if (tableBarrier == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout and the binding is built only after all seven
            // lookups succeed.
            return new TaxLotDetailsContentBinding((ConstraintLayout) rootView, emptyState,
                    emptyStateIcon, emptyStateText, bindingGenericFragmentProgress,
                    positionDetailsTableView, spacePlaceholder, tableBarrier);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
