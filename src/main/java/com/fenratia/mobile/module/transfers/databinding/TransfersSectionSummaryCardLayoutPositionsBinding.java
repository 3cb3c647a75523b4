/*
 * Wraps a layout whose root is itself a PositionSummaryCardView, giving that one view typed
 * access. inflate loads the layout, optionally adds it to a parent, and calls bind. bind does no
 * child lookups; it only casts the root. As a result both fields hold the same object, and binding
 * can fail only when the root is null or of another type.
 */
package com.fenratia.mobile.module.transfers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenratia.mobile.module.transfers.R;
import com.fenratia.mobile.module.transfers.presentation.positions.views.PositionSummaryCardView;

public final class TransfersSectionSummaryCardLayoutPositionsBinding implements ViewBinding {
  public final PositionSummaryCardView rootView;

  @NonNull
  public final PositionSummaryCardView summaryCardView;

  public TransfersSectionSummaryCardLayoutPositionsBinding(
      @NonNull PositionSummaryCardView rootView,
      @NonNull PositionSummaryCardView summaryCardView) {
    this.rootView = rootView;
    this.summaryCardView = summaryCardView;
  }

  @Override
  @NonNull
  public PositionSummaryCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TransfersSectionSummaryCardLayoutPositionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransfersSectionSummaryCardLayoutPositionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, because the root is added with addView
    // after inflation and not by the inflater.
    View root = inflater.inflate(R.layout.transfers_section_summary_card_layout_positions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransfersSectionSummaryCardLayoutPositionsBinding bind(@NonNull View rootView) {
    // A null root is rejected at once with an exception whose message is just "rootView", rather
    // than failing later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The whole layout is this one view, so summaryCardView and rootView are the same instance and
    // there is no missing-ID path.
    PositionSummaryCardView summaryCardView = (PositionSummaryCardView) rootView;

    return new TransfersSectionSummaryCardLayoutPositionsBinding((PositionSummaryCardView) rootView,
        summaryCardView);
  }
}
