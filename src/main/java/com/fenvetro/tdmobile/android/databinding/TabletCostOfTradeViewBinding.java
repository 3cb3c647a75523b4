/*
 * Holds the four TextViews of the tablet cost-of-trade layout, two values and their two labels,
 * under a LinearLayout root. Both inflate overloads pass the root to bind. bind resolves
 * commission, commission_label, cost_of_trade and cost_of_trade_label in that order and throws on
 * the first one that is absent.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class TabletCostOfTradeViewBinding implements ViewBinding {
  public final LinearLayout rootView;

  @NonNull
  public final TextView commission;

  @NonNull
  public final TextView commissionLabel;

  @NonNull
  public final TextView costOfTrade;

  @NonNull
  public final TextView costOfTradeLabel;

  public TabletCostOfTradeViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commission, @NonNull TextView commissionLabel,
      @NonNull TextView costOfTrade, @NonNull TextView costOfTradeLabel) {
    this.rootView = rootView;
    this.commission = commission;
    this.commissionLabel = commissionLabel;
    this.costOfTrade = costOfTrade;
    this.costOfTradeLabel = costOfTradeLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabletCostOfTradeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabletCostOfTradeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes its layout params from the parent but is attached only when asked, so bind
    // always works on the root itself.
    View root = inflater.inflate(R.layout.tablet_cost_of_trade_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabletCostOfTradeViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.commission;
      // The lookup searches below the root element, so each of these ids must belong to a child of
      // the root, not to the root.
      TextView commission = ViewBindings.findChildViewById(rootView, id);
      if (commission == null) {
        break missingId;
      }

      id = R.id.commission_label;
      TextView commissionLabel = ViewBindings.findChildViewById(rootView, id);
      if (commissionLabel == null) {
        break missingId;
      }

      id = R.id.cost_of_trade;
      TextView costOfTrade = ViewBindings.findChildViewById(rootView, id);
      if (costOfTrade == null) {
        break missingId;
      }

      id = R.id.cost_of_trade_label;
      TextView costOfTradeLabel = ViewBindings.findChildViewById(rootView, id);
      if (costOfTradeLabel == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast only after all four lookups have
      // succeeded.
      return new TabletCostOfTradeViewBinding((LinearLayout) rootView, commission, commissionLabel,
          costOfTrade, costOfTradeLabel);
    }
    // Example: with commission present but commission_label absent, id still holds
    // R.id.commission_label when control leaves the block, so that name is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
