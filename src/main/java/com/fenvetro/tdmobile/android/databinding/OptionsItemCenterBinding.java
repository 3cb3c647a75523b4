/*
 * Binds options_item_center, a ConstraintLayout row with a divider, a strike text and four image
 * views. bind looks up each child by id in a fixed order and reuses the root as optionColumn. It
 * builds the binding only when every lookup succeeds. Otherwise the first absent id is named in a
 * NullPointerException. Callers then reach the row's views through the final fields.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class OptionsItemCenterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  /**
   * Same object as rootView, taken by casting the root rather than by lookup.
   */
  @NonNull
  public final ConstraintLayout optionColumn;

  @NonNull
  public final ImageView orderCall;

  @NonNull
  public final ImageView orderPut;

  @NonNull
  public final ImageView positionCall;

  @NonNull
  public final ImageView positionPut;

  @NonNull
  public final AppCompatTextView strikeColumn;

  public OptionsItemCenterBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ConstraintLayout optionColumn, @NonNull ImageView orderCall,
      @NonNull ImageView orderPut, @NonNull ImageView positionCall,
      @NonNull ImageView positionPut, @NonNull AppCompatTextView strikeColumn) {
    this.rootView = rootView;
    this.divider = divider;
    this.optionColumn = optionColumn;
    this.orderCall = orderCall;
    this.orderPut = orderPut;
    this.positionCall = positionCall;
    this.positionPut = positionPut;
    this.strikeColumn = strikeColumn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptionsItemCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the row detached, with no layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptionsItemCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and addView attaches the row afterwards.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.options_item_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptionsItemCenterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // Lookup order is divider, order_call, order_put, position_call, position_put, strike_column.
    // If order_put and strike_column are both absent, only order_put is reported.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // There is no lookup here. A root that is not a ConstraintLayout throws ClassCastException
      // before order_call is checked.
      ConstraintLayout optionColumn = (ConstraintLayout) rootView;

      id = R.id.order_call;
      ImageView orderCall = ViewBindings.findChildViewById(rootView, id);
      if (orderCall == null) {
        break missingId;
      }

      id = R.id.order_put;
      ImageView orderPut = ViewBindings.findChildViewById(rootView, id);
      if (orderPut == null) {
        break missingId;
      }

      id = R.id.position_call;
      ImageView positionCall = ViewBindings.findChildViewById(rootView, id);
      if (positionCall == null) {
        break missingId;
      }

      id = R.id.position_put;
      ImageView positionPut = ViewBindings.findChildViewById(rootView, id);
      if (positionPut == null) {
        break missingId;
      }

      id = R.id.strike_column;
      // The result is assigned to AppCompatTextView. A plain TextView under strike_column would
      // throw ClassCastException rather than the missing-view error.
      AppCompatTextView strikeColumn = ViewBindings.findChildViewById(rootView, id);
      if (strikeColumn == null) {
        break missingId;
      }

      return new OptionsItemCenterBinding((ConstraintLayout) rootView, divider, optionColumn,
          orderCall, orderPut, positionCall, positionPut, strikeColumn);
    }
    // The resource name reads package:id/entry, for example ending in id/order_put.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
