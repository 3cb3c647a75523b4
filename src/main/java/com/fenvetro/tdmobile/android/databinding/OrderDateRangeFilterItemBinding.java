/*
 * Binds the order_date_range_filter_item layout, a RelativeLayout holding a date range label and a
 * selection indicator image. inflate creates the view and passes it to bind, which requires both
 * children and otherwise throws a NullPointerException naming the first id not found, checking the
 * label before the indicator.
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

public final class OrderDateRangeFilterItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView dateRangeLabel;

  @NonNull
  public final ImageView selectionIndicator;

  @NonNull
  public static OrderDateRangeFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDateRangeFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root gets its layout params; attaching happens afterwards on
    // request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.order_date_range_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDateRangeFilterItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.date_range_label;
      TextView dateRangeLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateRangeLabel == null) {
        break missingId;
      }

      // Reached only if date_range_label was found; when both are missing the message names
      // date_range_label alone.
      id = R.id.selection_indicator;
      ImageView selectionIndicator = ViewBindings.findChildViewById(rootView, id);
      if (selectionIndicator == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException, even after both
      // lookups succeeded.
      return new OrderDateRangeFilterItemBinding((RelativeLayout) rootView, dateRangeLabel,
          selectionIndicator);
    }
    // Converts the failing id to its package:id/name resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public OrderDateRangeFilterItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dateRangeLabel, @NonNull ImageView selectionIndicator) {
    this.rootView = rootView;
    this.dateRangeLabel = dateRangeLabel;
    this.selectionIndicator = selectionIndicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
