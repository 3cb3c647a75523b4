/*
 * Gives typed access to the views of the summary-card header row layout. The two-argument inflate
 * loads the layout, optionally adds it to a parent, and passes its root to bind. bind finds each
 * required child by ID and builds the holder, or throws naming the first ID it could not find, so
 * a caller gets all four views or none. The root itself fills summaryCardHeaderLayout, so that
 * field and rootView refer to the same ConstraintLayout.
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

public final class TransfersRowSummaryCardHeaderPositionsBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  @NonNull
  public final SchwabUITextView subTitle2;

  /**
   * Refers to the same object as rootView, because bind casts the root instead of searching its
   * children for this view.
   */
  @NonNull
  public final ConstraintLayout summaryCardHeaderLayout;

  @NonNull
  public final SchwabUITextView summaryCardSubTitle;

  @NonNull
  public final Guideline verticalDivider;

  public TransfersRowSummaryCardHeaderPositionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull SchwabUITextView subTitle2, @NonNull ConstraintLayout summaryCardHeaderLayout,
      @NonNull SchwabUITextView summaryCardSubTitle, @NonNull Guideline verticalDivider) {
    this.rootView = rootView;
    this.subTitle2 = subTitle2;
    this.summaryCardHeaderLayout = summaryCardHeaderLayout;
    this.summaryCardSubTitle = summaryCardSubTitle;
    this.verticalDivider = verticalDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransfersRowSummaryCardHeaderPositionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the returned root stays detached and gets no
    // layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransfersRowSummaryCardHeaderPositionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the view returned is the layout root and not
    // the parent. When attachToParent is true, the root is added below through addView, which
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.transfers_row_summary_card_header_positions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransfersRowSummaryCardHeaderPositionsBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup break out with id still holding the ID that was
    // being searched for, which the lines after the block turn into the error message.
    missingId: {
      id = R.id.subTitle2;
      SchwabUITextView subTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (subTitle2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, before the
      // remaining lookups run.
      ConstraintLayout summaryCardHeaderLayout = (ConstraintLayout) rootView;

      id = R.id.summary_card_subTitle;
      SchwabUITextView summaryCardSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (summaryCardSubTitle == null) {
        break missingId;
      }

      id = R.id.vertical_divider;
      Guideline verticalDivider = ViewBindings.findChildViewById(rootView, id);
      if (verticalDivider == null) {
        break missingId;
      }

      return new TransfersRowSummaryCardHeaderPositionsBinding((ConstraintLayout) rootView,
          subTitle2, summaryCardHeaderLayout, summaryCardSubTitle, verticalDivider);
    }
    // Reached only through a break, so id holds the first missing ID, for example
    // summary_card_subTitle when subTitle2 was found but that view was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
