/*
 * Binds the order_custom_date_range_filter_item layout, whose binding holds only its root
 * LinearLayout. There are no child lookups, so bind never fails on a missing view, only on a null
 * root or a root that is not a LinearLayout.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvetro.tdmobile.android.R;

public final class OrderCustomDateRangeFilterItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public static OrderCustomDateRangeFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderCustomDateRangeFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_custom_date_range_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderCustomDateRangeFilterItemBinding bind(@NonNull View rootView) {
    // Guarded explicitly because nothing else in bind dereferences rootView; without it a null
    // root would pass the cast and be stored silently.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new OrderCustomDateRangeFilterItemBinding((LinearLayout) rootView);
  }

  public OrderCustomDateRangeFilterItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
