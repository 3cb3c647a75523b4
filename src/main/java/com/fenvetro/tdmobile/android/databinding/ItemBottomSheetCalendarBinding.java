/*
 * Binds the item_bottom_sheet_calendar layout: a ConstraintLayout root holding a MonthView
 * calendar and a HorizontalScrollingSelector, both found by ID. inflate inflates without
 * attaching, optionally adds the root to the parent, and delegates to bind. bind looks up the
 * calendar first and then the selector. If either is absent it throws with that resource's name;
 * otherwise it wraps the root cast to ConstraintLayout.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.widget.calendar.MonthView;
import com.fenvetro.tdmobile.calendar.HorizontalScrollingSelector;

/**
 * View Binding
 */
public final class ItemBottomSheetCalendarBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final MonthView calendar;
    @NonNull
    public final HorizontalScrollingSelector selector;

    @Override

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull

    public static ItemBottomSheetCalendarBinding inflate(@NonNull LayoutInflater inflater) {
        return ItemBottomSheetCalendarBinding.inflate(inflater, null, false);
    }

    @NonNull

    public static ItemBottomSheetCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_bottom_sheet_calendar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull

    public static ItemBottomSheetCalendarBinding bind(@NonNull View view) {
        int id;
        missingId: {
            id = R.id.calendar;
            // The lookup result is assigned to the custom view type. A view with this ID that is
            // not a MonthView therefore fails here with ClassCastException, not with the
            // missing-ID message.
            MonthView calendar = ViewBindings.findChildViewById(view, id);
            if (calendar == null) {
                break missingId;
            }

            id = R.id.selector;
            HorizontalScrollingSelector selector = ViewBindings.findChildViewById(view, id);
            if (selector == null) {
                break missingId;
            }

            // Reached only when both the calendar and the selector were found. The root cast
            // requires the layout's root to be a ConstraintLayout.
            return new ItemBottomSheetCalendarBinding((ConstraintLayout) view, calendar,
                    selector);
        }
        // id holds whichever of the two IDs was tried last: R.id.calendar if the calendar is
        // missing, or R.id.selector if only the selector is missing. That ID's name goes into the
        // message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public ItemBottomSheetCalendarBinding(ConstraintLayout root, @NonNull MonthView calendar,
            @NonNull HorizontalScrollingSelector selector) {
        this.root = root;
        this.calendar = calendar;
        this.selector = selector;
    }

}
