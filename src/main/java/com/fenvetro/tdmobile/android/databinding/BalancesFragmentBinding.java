/*
 * Binds balances_fragment, a FrameLayout screen with these parts: account and forex summary grids
 * with their titles, an empty TextView, a content LinearLayout and an included empty-state block.
 * inflate creates the tree and passes the root to bind, which finds seven children by ID in field
 * order and builds the binding only when all are present. The included block is not stored as a
 * plain view: bind wraps it in its own EmptyStateBinding, so its inner views are reached through
 * that nested binding. The platform ID android.R.id.empty sits among app IDs for the empty
 * TextView.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.widget.StretchGridLayout;

public final class BalancesFragmentBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final StretchGridLayout accountSummary;

    @NonNull
    public final TextView accountSummaryTitle;

    /**
     * Holds a nested binding rather than a View; its root is the view found under
     * blue_account_empty_view.
     */
    @NonNull
    public final EmptyStateBinding blueAccountEmptyView;

    @NonNull
    public final TextView empty;

    @NonNull
    public final StretchGridLayout forexSummary;

    @NonNull
    public final TextView forexSummaryTitle;

    @NonNull
    public final LinearLayout genericFragmentContent;

    public BalancesFragmentBinding(@NonNull FrameLayout rootView,
            @NonNull StretchGridLayout accountSummary, @NonNull TextView accountSummaryTitle,
            @NonNull EmptyStateBinding blueAccountEmptyView, @NonNull TextView empty,
            @NonNull StretchGridLayout forexSummary, @NonNull TextView forexSummaryTitle,
            @NonNull LinearLayout genericFragmentContent) {
        this.rootView = rootView;
        this.accountSummary = accountSummary;
        this.accountSummaryTitle = accountSummaryTitle;
        this.blueAccountEmptyView = blueAccountEmptyView;
        this.empty = empty;
        this.forexSummary = forexSummary;
        this.forexSummaryTitle = forexSummaryTitle;
        this.genericFragmentContent = genericFragmentContent;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BalancesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BalancesFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.balances_fragment, parent, false);
        // The inflater is told not to attach, so it returns the layout root; adding it to the
        // parent is done here and needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BalancesFragmentBinding bind(@NonNull View rootView) {
        // Each lookup stores its ID first so a missing view can be reported by name.
        int id;
        // Lookups run in a fixed order, and the first null one breaks out with id naming it; later
        // lookups are never made.
        missingId: {
            id = R.id.account_summary;
            StretchGridLayout accountSummary = ViewBindings.findChildViewById(rootView, id);
            if (accountSummary == null) {
                break missingId;
            }

            id = R.id.account_summary_title;
            TextView accountSummaryTitle = ViewBindings.findChildViewById(rootView, id);
            if (accountSummaryTitle == null) {
                break missingId;
            }

            id = R.id.blue_account_empty_view;
            // Looked up as a plain View because only the nested binding below needs its concrete
            // type.
            View blueAccountEmptyView = ViewBindings.findChildViewById(rootView, id);
            if (blueAccountEmptyView == null) {
                break missingId;
            }
            // EmptyStateBinding.bind runs right after this lookup, so its own checks run before
            // empty, forex_summary and the rest are looked up.
            EmptyStateBinding binding_blueAccountEmptyView = EmptyStateBinding.bind(blueAccountEmptyView);

            // Platform ID: the layout must declare @android:id/empty for this lookup to succeed.
            id = android.R.id.empty;
            TextView empty = ViewBindings.findChildViewById(rootView, id);
            if (empty == null) {
                break missingId;
            }

            id = R.id.forex_summary;
            StretchGridLayout forexSummary = ViewBindings.findChildViewById(rootView, id);
            if (forexSummary == null) {
                break missingId;
            }

            id = R.id.forex_summary_title;
            TextView forexSummaryTitle = ViewBindings.findChildViewById(rootView, id);
            if (forexSummaryTitle == null) {
                break missingId;
            }

            id = R.id.generic_fragment_content;
            LinearLayout genericFragmentContent = ViewBindings.findChildViewById(rootView, id);
            if (genericFragmentContent == null) {
                break missingId;
            }

            // The FrameLayout cast comes last, so a root of another type fails with
            // ClassCastException only after all seven lookups pass.
            return new BalancesFragmentBinding((FrameLayout) rootView, accountSummary,
                    accountSummaryTitle, binding_blueAccountEmptyView, empty, forexSummary,
                    forexSummaryTitle, genericFragmentContent);
        }
        // Example: if forex_summary is missing, id holds R.id.forex_summary when the block is
        // left, and the exception message ends in that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
