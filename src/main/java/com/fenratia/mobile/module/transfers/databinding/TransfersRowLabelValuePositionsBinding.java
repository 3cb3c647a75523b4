/*
 * Holds direct references to the views of a label/value row layout, so callers need no id lookups
 * of their own. Both inflate overloads build the layout and pass its root to bind, and bind can
 * also wrap a view inflated elsewhere. bind looks up each required child by id and casts the root
 * to ConstraintLayout. If any lookup returns null, it throws a NullPointerException naming that
 * view's resource. The root also fills reviewRowLayout, so that field and rootView hold the same
 * object.
 */
package com.fenratia.mobile.module.transfers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenratia.mobile.components.views.SchwabUITextView;
import com.fenratia.mobile.module.transfers.R;

public final class TransfersRowLabelValuePositionsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SchwabUITextView reviewRowLabel;

  /**
   * Same object as rootView: bind casts the root into this field instead of looking up a child, so
   * this view has no id check.
   */
  @NonNull
  public final ConstraintLayout reviewRowLayout;

  @NonNull
  public final SchwabUITextView reviewRowValue;

  @NonNull
  public final Guideline verticalDivider;

  /**
   * Stores the given views without checking them, so any caller other than bind must pass the
   * matching views itself.
   */
  public TransfersRowLabelValuePositionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull SchwabUITextView reviewRowLabel, @NonNull ConstraintLayout reviewRowLayout,
      @NonNull SchwabUITextView reviewRowValue, @NonNull Guideline verticalDivider) {
    this.rootView = rootView;
    this.reviewRowLabel = reviewRowLabel;
    this.reviewRowLayout = reviewRowLayout;
    this.reviewRowValue = reviewRowValue;
    this.verticalDivider = verticalDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransfersRowLabelValuePositionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransfersRowLabelValuePositionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from the parent but
    // keeps the root detached. When attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.transfers_row_label_value_positions, parent, false);
    if (attachToParent) {
      // The row is attached here rather than by the inflater, because an attaching inflate would
      // return the parent instead of the row that bind needs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransfersRowLabelValuePositionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.review_row_label;
      SchwabUITextView reviewRowLabel = ViewBindings.findChildViewById(rootView, id);
      if (reviewRowLabel == null) {
        break missingId;
      }

      // Cast rather than lookup: a root of another type throws ClassCastException here, after the
      // label lookup has already passed.
      ConstraintLayout reviewRowLayout = (ConstraintLayout) rootView;

      id = R.id.review_row_value;
      SchwabUITextView reviewRowValue = ViewBindings.findChildViewById(rootView, id);
      if (reviewRowValue == null) {
        break missingId;
      }

      id = R.id.vertical_divider;
      Guideline verticalDivider = ViewBindings.findChildViewById(rootView, id);
      if (verticalDivider == null) {
        break missingId;
      }

      return new TransfersRowLabelValuePositionsBinding((ConstraintLayout) rootView, reviewRowLabel,
          reviewRowLayout, reviewRowValue, verticalDivider);
    }
    // id still holds the last id tried, so a missing value view is reported by its full name, of
    // the form package:id/review_row_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
