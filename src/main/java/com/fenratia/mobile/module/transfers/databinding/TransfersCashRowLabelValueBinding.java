/*
 * Binds a row of two text views, a label and a value, on a ConstraintLayout root. The inflate
 * overloads inflate the row layout and pass it to bind. bind finds row_label and then row_value,
 * and either builds the binding or throws naming the first id that is missing.
 */
package com.fenratia.mobile.module.transfers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenratia.mobile.components.views.SchwabUITextView;
import com.fenratia.mobile.module.transfers.R;

public final class TransfersCashRowLabelValueBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SchwabUITextView rowLabel;

  @NonNull
  public final SchwabUITextView rowValue;

  public TransfersCashRowLabelValueBinding(@NonNull ConstraintLayout rootView,
      @NonNull SchwabUITextView rowLabel, @NonNull SchwabUITextView rowValue) {
    this.rootView = rootView;
    this.rowLabel = rowLabel;
    this.rowValue = rowValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransfersCashRowLabelValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransfersCashRowLabelValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the view is added below only when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.transfers_cash_row_label_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransfersCashRowLabelValueBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // row_label is searched first, so if both views are absent the message names row_label.
    missingId: {
      id = R.id.row_label;
      SchwabUITextView rowLabel = ViewBindings.findChildViewById(rootView, id);
      if (rowLabel == null) {
        break missingId;
      }

      id = R.id.row_value;
      SchwabUITextView rowValue = ViewBindings.findChildViewById(rootView, id);
      if (rowValue == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new TransfersCashRowLabelValueBinding((ConstraintLayout) rootView, rowLabel, rowValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
