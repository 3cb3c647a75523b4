/*
 * Binds the views of the order_details_fragment layout to typed final fields, so callers reach
 * them without repeated lookups. Both inflate overloads inflate the layout and pass its root to
 * bind. Callers that already hold an inflated root can call bind directly. bind looks up each
 * required child by resource id in a fixed order and builds nested bindings for the three included
 * layouts: buttonbar, divider and group_button. It then casts the root to LinearLayout, and it
 * throws a NullPointerException naming the first id it could not find.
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

/**
 * Every field is final and is set once by the constructor, which bind reaches only after all
 * eighteen child lookups and the three nested binds have succeeded.
 */
public final class OrderDetailsFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView account;

  @NonNull
  public final LinearLayout avgPriceFooter;

  /**
   * Nested binding for an included layout, built by ButtonbarBinding.bind on the child whose id is
   * buttonbar; its own views are reached through this object, not through fields here.
   */
  @NonNull
  public final ButtonbarBinding buttonbar;

  @NonNull
  public final LinearLayout conditionsContainer;

  @NonNull
  public final TextView description;

  @NonNull
  public final DividerHorizontalLightBinding divider;

  @NonNull
  public final GroupButtonLayoutBinding groupButton;

  @NonNull
  public final TextView groupId;

  @NonNull
  public final TextView id;

  @NonNull
  public final FrameLayout listContainer;

  @NonNull
  public final TextView markPrice;

  @NonNull
  public final TextView msoWarning;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView qty;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView symbol;

  @NonNull
  public final TextView timestamp;

  /**
   * Stores the references exactly as given, with no checks; apart from the annotations nothing
   * enforces non-null, so a caller other than bind must supply every view itself.
   */
  public OrderDetailsFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView account,
      @NonNull LinearLayout avgPriceFooter, @NonNull ButtonbarBinding buttonbar,
      @NonNull LinearLayout conditionsContainer, @NonNull TextView description,
      @NonNull DividerHorizontalLightBinding divider, @NonNull GroupButtonLayoutBinding groupButton,
      @NonNull TextView groupId, @NonNull TextView id, @NonNull FrameLayout listContainer,
      @NonNull TextView markPrice, @NonNull TextView msoWarning, @NonNull TextView price,
      @NonNull TextView qty, @NonNull TextView quantity, @NonNull TextView status,
      @NonNull TextView symbol, @NonNull TextView timestamp) {
    this.rootView = rootView;
    this.account = account;
    this.avgPriceFooter = avgPriceFooter;
    this.buttonbar = buttonbar;
    this.conditionsContainer = conditionsContainer;
    this.description = description;
    this.divider = divider;
    this.groupButton = groupButton;
    this.groupId = groupId;
    this.id = id;
    this.listContainer = listContainer;
    this.markPrice = markPrice;
    this.msoWarning = msoWarning;
    this.price = price;
    this.qty = qty;
    this.quantity = quantity;
    this.status = status;
    this.symbol = symbol;
    this.timestamp = timestamp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a binding whose root has no parent; with a null parent the inflater has no parent to
   * resolve the root's layout params against.
   */
  @NonNull
  public static OrderDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attachToParent is true, so inflate returns the
    // layout's own root rather than the parent; the root is then added by hand below.
    View root = inflater.inflate(R.layout.order_details_fragment, parent, false);
    if (attachToParent) {
      // parent is marked Nullable, but when attachToParent is true a null parent fails here with a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailsFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // The lookups run in a fixed order: account, avg_price_footer, buttonbar and so on through
    // timestamp. If both description and qty are absent, the break happens at description, and
    // only that id is reported.
    missingId: {
      id = R.id.account;
      TextView account = ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
        break missingId;
      }

      id = R.id.avg_price_footer;
      LinearLayout avgPriceFooter = ViewBindings.findChildViewById(rootView, id);
      if (avgPriceFooter == null) {
        break missingId;
      }

      id = R.id.buttonbar;
      View buttonbar = ViewBindings.findChildViewById(rootView, id);
      if (buttonbar == null) {
        break missingId;
      }
      // The nested bind runs before the next lookup, so if the included layout lacks one of its
      // own required views, that nested bind throws with its own missing id before this method
      // checks conditions_container.
      ButtonbarBinding buttonbarBinding = ButtonbarBinding.bind(buttonbar);

      id = R.id.conditions_container;
      LinearLayout conditionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (conditionsContainer == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      DividerHorizontalLightBinding dividerBinding = DividerHorizontalLightBinding.bind(divider);

      id = R.id.group_button;
      View groupButton = ViewBindings.findChildViewById(rootView, id);
      if (groupButton == null) {
        break missingId;
      }
      GroupButtonLayoutBinding groupButtonBinding = GroupButtonLayoutBinding.bind(groupButton);

      id = R.id.group_id;
      TextView groupId = ViewBindings.findChildViewById(rootView, id);
      if (groupId == null) {
        break missingId;
      }

      id = R.id.id;
      // The local is named idView because the local int id already holds the resource id being
      // looked up; the view it finds is stored in the field named id.
      TextView idView = ViewBindings.findChildViewById(rootView, id);
      if (idView == null) {
        break missingId;
      }

      id = R.id.list_container;
      FrameLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.mark_price;
      TextView markPrice = ViewBindings.findChildViewById(rootView, id);
      if (markPrice == null) {
        break missingId;
      }

      id = R.id.mso_warning;
      TextView msoWarning = ViewBindings.findChildViewById(rootView, id);
      if (msoWarning == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.qty;
      TextView qty = ViewBindings.findChildViewById(rootView, id);
      if (qty == null) {
        break missingId;
      }

      id = R.id.quantity;
      TextView quantity = ViewBindings.findChildViewById(rootView, id);
      if (quantity == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.symbol;
      TextView symbol = ViewBindings.findChildViewById(rootView, id);
      if (symbol == null) {
        break missingId;
      }

      id = R.id.timestamp;
      TextView timestamp = ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      // The root cast happens only after every child is found, so a root of another type surfaces
      // as a ClassCastException here, not as the missing-view error.
      return new OrderDetailsFragmentBinding((LinearLayout) rootView, account, avgPriceFooter,
          buttonbarBinding, conditionsContainer, description, dividerBinding, groupButtonBinding,
          groupId, idView, listContainer, markPrice, msoWarning, price, qty, quantity, status, symbol,
          timestamp);
    }
    // Turns the numeric id into its full resource name, in the form package:type/entry, so the
    // message names the view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
