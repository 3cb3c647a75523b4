/*
 * Wraps the orders_list_header layout, whose root is a single SortableScrollableListHeader,
 * exposed both through getRoot and as scrollHeader.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.quotes.list.SortableScrollableListHeader;

public final class OrdersListHeaderBinding implements ViewBinding {
  @NonNull
  public final SortableScrollableListHeader rootView;

  /**
   * Same instance as rootView; no child lookup happens because the layout has no separate header
   * view.
   */
  @NonNull
  public final SortableScrollableListHeader scrollHeader;

  public OrdersListHeaderBinding(@NonNull SortableScrollableListHeader rootView,
      @NonNull SortableScrollableListHeader scrollHeader) {
    this.rootView = rootView;
    this.scrollHeader = scrollHeader;
  }

  @Override
  @NonNull
  public SortableScrollableListHeader getRoot() {
    return rootView;
  }

  @NonNull
  public static OrdersListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the header is neither attached nor given parent-based layout params; the
    // caller adds it where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrdersListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.orders_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrdersListHeaderBinding bind(@NonNull View rootView) {
    // Null is rejected explicitly since there are no id lookups to fail; a root of another type
    // fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    SortableScrollableListHeader sortableScrollableListHeader = (SortableScrollableListHeader) rootView;
    return new OrdersListHeaderBinding(sortableScrollableListHeader, sortableScrollableListHeader);
  }
}
