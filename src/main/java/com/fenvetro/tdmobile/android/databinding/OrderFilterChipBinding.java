/*
 * Binds a filter chip layout: a LinearLayout root holding an ImageView, clearFilter, and a
 * TextView, filterValue. inflate builds the views from R.layout.order_filter_chip, and bind finds
 * both children by ID. clear_filter is checked before filter_value, so when both are absent, the
 * error names clear_filter.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class OrderFilterChipBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView clearFilter;

  @NonNull
  public final TextView filterValue;

  public OrderFilterChipBinding(@NonNull LinearLayout rootView, @NonNull ImageView clearFilter,
      @NonNull TextView filterValue) {
    this.rootView = rootView;
    this.clearFilter = clearFilter;
    this.filterValue = filterValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderFilterChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderFilterChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the chip's root is returned. If attachToParent is true, the parent
    // must be non-null for the manual addView.
    View root = inflater.inflate(R.layout.order_filter_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderFilterChipBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, after a break, it names the view that was not found.
    int id;
    missingId: {
      id = R.id.clear_filter;
      // A view found under clear_filter that is not an ImageView throws ClassCastException on
      // assignment instead of reaching the null check.
      ImageView clearFilter = ViewBindings.findChildViewById(rootView, id);
      if (clearFilter == null) {
        break missingId;
      }

      id = R.id.filter_value;
      TextView filterValue = ViewBindings.findChildViewById(rootView, id);
      if (filterValue == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only once both children are found, so a root of another
      // type throws ClassCastException here.
      return new OrderFilterChipBinding((LinearLayout) rootView, clearFilter, filterValue);
    }
    // getResourceName turns the failed integer ID into its full "package:type/name" form for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
