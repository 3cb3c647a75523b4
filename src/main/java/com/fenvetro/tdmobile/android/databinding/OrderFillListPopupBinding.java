/*
 * Binds the popup layout for an order fill: a LinearLayout root with three item TextViews and
 * three TextViews for the symbol's name, price and quantity. inflate builds the views from
 * R.layout.order_fill_list_popup and bind collects all six by ID into a new instance. Callers set
 * and read those views through its public fields. If any ID is absent, bind throws a
 * NullPointerException naming the first one it checked and did not find.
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

public final class OrderFillListPopupBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView createAlertItem;

  @NonNull
  public final TextView oppositeOrderItem;

  @NonNull
  public final TextView similarOrderItem;

  @NonNull
  public final TextView symbolName;

  @NonNull
  public final TextView symbolPrice;

  @NonNull
  public final TextView symbolQuantity;

  public OrderFillListPopupBinding(@NonNull LinearLayout rootView,
      @NonNull TextView createAlertItem, @NonNull TextView oppositeOrderItem,
      @NonNull TextView similarOrderItem, @NonNull TextView symbolName,
      @NonNull TextView symbolPrice, @NonNull TextView symbolQuantity) {
    this.rootView = rootView;
    this.createAlertItem = createAlertItem;
    this.oppositeOrderItem = oppositeOrderItem;
    this.similarOrderItem = similarOrderItem;
    this.symbolName = symbolName;
    this.symbolPrice = symbolPrice;
    this.symbolQuantity = symbolQuantity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderFillListPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderFillListPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the layout root is returned; parent only supplies layout
    // params. When attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.order_fill_list_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderFillListPopupBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, after a break, it holds the ID whose view was missing.
    int id;
    missingId: {
      // Checks run in field order, so if create_alert_item and symbol_price are both absent, the
      // message names only create_alert_item.
      id = R.id.create_alert_item;
      // A view found under this ID but not a TextView throws ClassCastException on assignment
      // rather than the missing-ID NullPointerException.
      TextView createAlertItem = ViewBindings.findChildViewById(rootView, id);
      if (createAlertItem == null) {
        break missingId;
      }

      id = R.id.opposite_order_item;
      TextView oppositeOrderItem = ViewBindings.findChildViewById(rootView, id);
      if (oppositeOrderItem == null) {
        break missingId;
      }

      id = R.id.similar_order_item;
      TextView similarOrderItem = ViewBindings.findChildViewById(rootView, id);
      if (similarOrderItem == null) {
        break missingId;
      }

      id = R.id.symbol_name;
      TextView symbolName = ViewBindings.findChildViewById(rootView, id);
      if (symbolName == null) {
        break missingId;
      }

      id = R.id.symbol_price;
      TextView symbolPrice = ViewBindings.findChildViewById(rootView, id);
      if (symbolPrice == null) {
        break missingId;
      }

      id = R.id.symbol_quantity;
      TextView symbolQuantity = ViewBindings.findChildViewById(rootView, id);
      if (symbolQuantity == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all six children are found, so a root of
      // another type throws ClassCastException here.
      return new OrderFillListPopupBinding((LinearLayout) rootView, createAlertItem,
          oppositeOrderItem, similarOrderItem, symbolName, symbolPrice, symbolQuantity);
    }
    // Runs only after a break out of the labelled block. getResourceName gives the ID's full
    // "package:type/name" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
