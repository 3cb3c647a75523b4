/*
 * Binds the estimated transfer value row to typed fields for its value and label text views, its
 * root ConstraintLayout and a vertical guideline. The inflate overloads both end in bind, which
 * checks three child ids in order. It either returns a complete binding or throws, naming the
 * first id it could not find. The layout field is not looked up by id; it is the root itself.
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

public final class TransfersRowEstimatedTransferValuePositionsBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  @NonNull
  public final SchwabUITextView estimatedTransferValue;

  @NonNull
  public final SchwabUITextView estimatedTransferValueLabel;

  /**
   * This is the same object as rootView, because bind takes it from the root and does not search
   * for a child.
   */
  @NonNull
  public final ConstraintLayout estimatedTransferValueLayout;

  @NonNull
  public final Guideline verticalDivider;

  public TransfersRowEstimatedTransferValuePositionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull SchwabUITextView estimatedTransferValue,
      @NonNull SchwabUITextView estimatedTransferValueLabel,
      @NonNull ConstraintLayout estimatedTransferValueLayout,
      @NonNull Guideline verticalDivider) {
    this.rootView = rootView;
    this.estimatedTransferValue = estimatedTransferValue;
    this.estimatedTransferValueLabel = estimatedTransferValueLabel;
    this.estimatedTransferValueLayout = estimatedTransferValueLayout;
    this.verticalDivider = verticalDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransfersRowEstimatedTransferValuePositionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransfersRowEstimatedTransferValuePositionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. The next line adds the view when
    // attachToParent is true, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.transfers_row_estimated_transfer_value_positions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransfersRowEstimatedTransferValuePositionsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still names the failed view. For example,
    // if the value and label are found but the guideline is not, the exception names
    // vertical_divider.
    missingId: {
      id = R.id.estimated_transfer_value;
      SchwabUITextView estimatedTransferValue = ViewBindings.findChildViewById(rootView, id);
      if (estimatedTransferValue == null) {
        break missingId;
      }

      id = R.id.estimated_transfer_value_label;
      SchwabUITextView estimatedTransferValueLabel = ViewBindings.findChildViewById(rootView, id);
      if (estimatedTransferValueLabel == null) {
        break missingId;
      }

      // There is no lookup here, so this step can never break out of the block. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout estimatedTransferValueLayout = (ConstraintLayout) rootView;

      id = R.id.vertical_divider;
      Guideline verticalDivider = ViewBindings.findChildViewById(rootView, id);
      if (verticalDivider == null) {
        break missingId;
      }

      return new TransfersRowEstimatedTransferValuePositionsBinding((ConstraintLayout) rootView,
          estimatedTransferValue, estimatedTransferValueLabel, estimatedTransferValueLayout,
          verticalDivider);
    }
    // This line is reached only through a break. The numeric id is turned into its resource name
    // so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
