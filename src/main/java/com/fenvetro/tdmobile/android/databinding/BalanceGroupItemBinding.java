/*
 * Binds balance_group_item, a layout whose root is a BalanceGroupView from the positions recycler
 * holder package. Because the root is the only named view, bind makes no ID lookups: it
 * null-checks, casts, and stores the one object as both rootView and balancesGroupView. inflate
 * creates the view and goes through the same bind.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.positions.recycler.holder.balanceGroup.BalanceGroupView;

public final class BalanceGroupItemBinding implements ViewBinding {
    @NonNull
    public final BalanceGroupView rootView;

    @NonNull
    public final BalanceGroupView balancesGroupView;

    public BalanceGroupItemBinding(@NonNull BalanceGroupView rootView,
            @NonNull BalanceGroupView balancesGroupView) {
        this.rootView = rootView;
        this.balancesGroupView = balancesGroupView;
    }

    @Override
    @NonNull
    public BalanceGroupView getRoot() {
        return rootView;
    }

    @NonNull
    public static BalanceGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BalanceGroupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.balance_group_item, parent, false);
        // Attaching is done here by hand instead of by the inflater, so bind always receives the
        // layout root, not the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BalanceGroupItemBinding bind(@NonNull View rootView) {
        // A null root fails with NullPointerException named rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of another view class throws ClassCastException here.
        BalanceGroupView balancesGroupView = (BalanceGroupView) rootView;

        return new BalanceGroupItemBinding((BalanceGroupView) rootView, balancesGroupView);
    }
}
