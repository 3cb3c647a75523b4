/*
 * Binds the order_custom_date_range_filter_item_header layout: a RelativeLayout root exposed again
 * as orderCustomDateRangeFilter, holding a date range label and two indicator images. bind finds
 * the three children in order and throws with the resource name of the first one missing; the
 * root's second field needs no lookup.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class OrderCustomDateRangeFilterItemHeaderBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView dateRangeLabel;

  @NonNull
  public final ImageView expandableIndicator;

  @NonNull
  public final RelativeLayout orderCustomDateRangeFilter;

  @NonNull
  public final ImageView selectionIndicator;

  @NonNull
  public static OrderCustomDateRangeFilterItemHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderCustomDateRangeFilterItemHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for the root's layout params; attaching is done afterwards
    // on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.order_custom_date_range_filter_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderCustomDateRangeFilterItemHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.date_range_label;
      TextView dateRangeLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateRangeLabel == null) {
        break missingId;
      }

      // expandable_indicator is searched only after date_range_label was found; if the label is
      // absent the message names it and this lookup never runs.
      id = R.id.expandable_indicator;
      ImageView expandableIndicator = ViewBindings.findChildViewById(rootView, id);
      if (expandableIndicator == null) {
        break missingId;
      }

      // The root stands in for orderCustomDateRangeFilter, so if the root is not a RelativeLayout
      // this cast throws ClassCastException before selection_indicator is searched.
      RelativeLayout orderCustomDateRangeFilter = (RelativeLayout) rootView;

      id = R.id.selection_indicator;
      ImageView selectionIndicator = ViewBindings.findChildViewById(rootView, id);
      if (selectionIndicator == null) {
        break missingId;
      }

      return new OrderCustomDateRangeFilterItemHeaderBinding((RelativeLayout) rootView, dateRangeLabel,
          expandableIndicator, orderCustomDateRangeFilter, selectionIndicator);
    }
    // Example: a header lacking only selection_indicator reaches here after the first two lookups
    // succeed, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public OrderCustomDateRangeFilterItemHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dateRangeLabel, @NonNull ImageView expandableIndicator,
      @NonNull RelativeLayout orderCustomDateRangeFilter, @NonNull ImageView selectionIndicator) {
    this.rootView = rootView;
    this.dateRangeLabel = dateRangeLabel;
    this.expandableIndicator = expandableIndicator;
    this.orderCustomDateRangeFilter = orderCustomDateRangeFilter;
    this.selectionIndicator = selectionIndicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
