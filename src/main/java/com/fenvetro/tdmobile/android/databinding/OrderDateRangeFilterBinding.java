/*
 * Binds the order_date_range_filter layout, a LinearLayout root also exposed as
 * orderDateRangeFilter, holding a date_ranges_list LinearLayout found by id. bind succeeds only
 * when that child exists and otherwise reports its resource name in a NullPointerException.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class OrderDateRangeFilterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout dateRangesList;

  @NonNull
  public final LinearLayout orderDateRangeFilter;

  @NonNull
  public static OrderDateRangeFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDateRangeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached with the parent given still applies the parent's layout params to the
    // root; parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.order_date_range_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDateRangeFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.date_ranges_list;
      // The found view is assigned to a LinearLayout, so a date_ranges_list of another view type
      // fails with ClassCastException rather than the missing-view message.
      LinearLayout dateRangesList = ViewBindings.findChildViewById(rootView, id);
      if (dateRangesList == null) {
        break missingId;
      }

      // No lookup here: the filter field is the root itself.
      LinearLayout orderDateRangeFilter = (LinearLayout) rootView;

      return new OrderDateRangeFilterBinding((LinearLayout) rootView, dateRangesList,
          orderDateRangeFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public OrderDateRangeFilterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dateRangesList, @NonNull LinearLayout orderDateRangeFilter) {
    this.rootView = rootView;
    this.dateRangesList = dateRangesList;
    this.orderDateRangeFilter = orderDateRangeFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
