/*
 * Holds references to the five child views of the cost_of_trade_view layout, whose root is a
 * RelativeLayout, so callers reach them without repeated lookups. Either inflate overload creates
 * the view tree and hands it to bind. bind looks up each required id in a fixed order and builds
 * the binding only when every one is found. bind can also wrap a tree inflated elsewhere, as long
 * as its root is a RelativeLayout.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class CostOfTradeViewBinding implements ViewBinding {
  /**
   * The same object that getRoot returns; it is public, so callers may also read it directly.
   */
  public final RelativeLayout rootView;

  @NonNull
  public final TextView commission;

  @NonNull
  public final TextView commissionLabel;

  @NonNull
  public final TextView costOfTrade;

  @NonNull
  public final TextView costOfTradeLabel;

  @NonNull
  public final LinearLayout fees;

  /**
   * Only stores the references and checks none of them, so the non-null guarantee comes from bind.
   */
  public CostOfTradeViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView commission,
      @NonNull TextView commissionLabel, @NonNull TextView costOfTrade,
      @NonNull TextView costOfTradeLabel, @NonNull LinearLayout fees) {
    this.rootView = rootView;
    this.commission = commission;
    this.commissionLabel = commissionLabel;
    this.costOfTrade = costOfTrade;
    this.costOfTradeLabel = costOfTradeLabel;
    this.fees = fees;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CostOfTradeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is created detached and no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CostOfTradeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here: passing the parent lets it supply layout params, and
    // attaching is left to the addView below. Passing true with a null parent fails at addView
    // with a NullPointerException.
    View root = inflater.inflate(R.layout.cost_of_trade_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CostOfTradeViewBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its id still in "id".
    int id;
    // Lookups run in the order commission, commission_label, cost_of_trade, cost_of_trade_label,
    // fees; the first one missing is named in the error, and later ones are not checked.
    missingId: {
      id = R.id.commission;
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

      id = R.id.fees;
      LinearLayout fees = ViewBindings.findChildViewById(rootView, id);
      if (fees == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, even when all five
      // children were found.
      return new CostOfTradeViewBinding((RelativeLayout) rootView, commission, commissionLabel,
          costOfTrade, costOfTradeLabel, fees);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/fees for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
