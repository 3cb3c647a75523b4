/*
 * Binds the order_custom_date_range_filter_date_picker_panel layout, a RelativeLayout with from
 * and to date text views and their labels. bind searches for all four children in order, fills the
 * final fields once all are present, and otherwise throws naming the first id it could not find.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class OrderCustomDateRangeFilterDatePickerPanelBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView fromDate;

  @NonNull
  public final TextView fromDateLabel;

  @NonNull
  public final TextView toDate;

  @NonNull
  public final TextView toDateLabel;

  @NonNull
  public static OrderCustomDateRangeFilterDatePickerPanelBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderCustomDateRangeFilterDatePickerPanelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached with the parent supplied lets the root pick up the parent's layout
    // params; attaching happens next and only if asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.order_custom_date_range_filter_date_picker_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderCustomDateRangeFilterDatePickerPanelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first missing id wins: with from_date present and from_date_label absent, the message
      // names from_date_label and to_date is never searched.
      id = R.id.from_date;
      TextView fromDate = ViewBindings.findChildViewById(rootView, id);
      if (fromDate == null) {
        break missingId;
      }

      id = R.id.from_date_label;
      TextView fromDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (fromDateLabel == null) {
        break missingId;
      }

      id = R.id.to_date;
      TextView toDate = ViewBindings.findChildViewById(rootView, id);
      if (toDate == null) {
        break missingId;
      }

      id = R.id.to_date_label;
      TextView toDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (toDateLabel == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type fails here
      // with ClassCastException.
      return new OrderCustomDateRangeFilterDatePickerPanelBinding((RelativeLayout) rootView, fromDate,
          fromDateLabel, toDate, toDateLabel);
    }
    // id still holds the id whose lookup failed, turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public OrderCustomDateRangeFilterDatePickerPanelBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView fromDate, @NonNull TextView fromDateLabel, @NonNull TextView toDate,
      @NonNull TextView toDateLabel) {
    this.rootView = rootView;
    this.fromDate = fromDate;
    this.fromDateLabel = fromDateLabel;
    this.toDate = toDate;
    this.toDateLabel = toDateLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
