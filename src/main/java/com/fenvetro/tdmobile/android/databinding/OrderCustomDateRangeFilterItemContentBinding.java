/*
 * Binds the order_custom_date_range_filter_item_content layout, a FrameLayout root that is exposed
 * a second time as dateRangePicker. With no child lookups, bind can only fail on a null root or a
 * root of another type.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvetro.tdmobile.android.R;

public final class OrderCustomDateRangeFilterItemContentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout dateRangePicker;

  @NonNull
  public static OrderCustomDateRangeFilterItemContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderCustomDateRangeFilterItemContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_custom_date_range_filter_item_content, parent, false);
    // parent must be non-null when attachToParent is true; it was passed to the inflater only for
    // the root's layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderCustomDateRangeFilterItemContentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // dateRangePicker and rootView are the same object, so children added through one appear under
    // the other.
    FrameLayout dateRangePicker = (FrameLayout) rootView;

    return new OrderCustomDateRangeFilterItemContentBinding((FrameLayout) rootView, dateRangePicker);
  }

  public OrderCustomDateRangeFilterItemContentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout dateRangePicker) {
    this.rootView = rootView;
    this.dateRangePicker = dateRangePicker;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
