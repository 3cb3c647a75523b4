/*
 * Gives typed access to a ConstraintLayout holding a cost-of-trade label, its value text and an
 * icon. inflate creates the tree from the layout resource and passes its root to bind. bind
 * resolves the three children by id and either constructs the binding or throws, naming the first
 * missing id.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class OrderEditorCostOfTradeViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView costOfTradeLabel;

  @NonNull
  public final TextView costOfTradeValue;

  @NonNull
  public final ImageView icon;

  public OrderEditorCostOfTradeViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView costOfTradeLabel, @NonNull TextView costOfTradeValue,
      @NonNull ImageView icon) {
    this.rootView = rootView;
    this.costOfTradeLabel = costOfTradeLabel;
    this.costOfTradeValue = costOfTradeValue;
    this.icon = icon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderEditorCostOfTradeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is unattached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderEditorCostOfTradeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the call returns the layout root that bind expects. If attachToParent is
    // true, parent must be non-null since addView is called on it.
    View root = inflater.inflate(R.layout.order_editor_cost_of_trade_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderEditorCostOfTradeViewBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so it names the missing one on failure.
    int id;
    // The three lookups run in order, and the first null breaks to the throw below without
    // constructing anything.
    missingId: {
      id = R.id.cost_of_trade_label;
      TextView costOfTradeLabel = ViewBindings.findChildViewById(rootView, id);
      if (costOfTradeLabel == null) {
        break missingId;
      }

      id = R.id.cost_of_trade_value;
      TextView costOfTradeValue = ViewBindings.findChildViewById(rootView, id);
      if (costOfTradeValue == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; another root type throws
      // ClassCastException.
      return new OrderEditorCostOfTradeViewBinding((ConstraintLayout) rootView, costOfTradeLabel,
          costOfTradeValue, icon);
    }
    // Only reached through a break, with id still holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
