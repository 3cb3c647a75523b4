/*
 * Binds the estimated value overlay row, a ConstraintLayout with label and value text views split
 * by a guideline, to typed fields. inflate builds the view tree and hands the root to bind. bind
 * resolves the label, value and divider by id in that order and throws, naming the first missing
 * id. The overlay layout field is taken from the root itself, so it needs no id check.
 */
package com.fenratia.mobile.module.transfers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenratia.mobile.module.transfers.R;

public final class TransfersRowEstimatedValueOverlayPositionsBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView estimatedLabelText;

  /**
   * This refers to the same object as rootView, because bind assigns the cast root here instead of
   * searching for a child.
   */
  @NonNull
  public final ConstraintLayout estimatedValueLayoutOverlay;

  @NonNull
  public final AppCompatTextView estimatedValueText;

  @NonNull
  public final Guideline verticalDivider;

  public TransfersRowEstimatedValueOverlayPositionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView estimatedLabelText,
      @NonNull ConstraintLayout estimatedValueLayoutOverlay,
      @NonNull AppCompatTextView estimatedValueText, @NonNull Guideline verticalDivider) {
    this.rootView = rootView;
    this.estimatedLabelText = estimatedLabelText;
    this.estimatedValueLayoutOverlay = estimatedValueLayoutOverlay;
    this.estimatedValueText = estimatedValueText;
    this.verticalDivider = verticalDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransfersRowEstimatedValueOverlayPositionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransfersRowEstimatedValueOverlayPositionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that attaching stays under the caller's control on the next line. A
    // true attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.transfers_row_estimated_value_overlay_positions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransfersRowEstimatedValueOverlayPositionsBinding bind(@NonNull View rootView) {
    int id;
    // Because each step assigns id before it searches, a break leaves id set to the failing view's
    // id, and the code below reports it.
    missingId: {
      id = R.id.estimated_label_text;
      AppCompatTextView estimatedLabelText = ViewBindings.findChildViewById(rootView, id);
      if (estimatedLabelText == null) {
        break missingId;
      }

      // The root doubles as the overlay layout. This step cannot fail by lookup and throws
      // ClassCastException only if the root is not a ConstraintLayout.
      ConstraintLayout estimatedValueLayoutOverlay = (ConstraintLayout) rootView;

      id = R.id.estimated_value_text;
      AppCompatTextView estimatedValueText = ViewBindings.findChildViewById(rootView, id);
      if (estimatedValueText == null) {
        break missingId;
      }

      id = R.id.vertical_divider;
      Guideline verticalDivider = ViewBindings.findChildViewById(rootView, id);
      if (verticalDivider == null) {
        break missingId;
      }

      return new TransfersRowEstimatedValueOverlayPositionsBinding((ConstraintLayout) rootView,
          estimatedLabelText, estimatedValueLayoutOverlay, estimatedValueText, verticalDivider);
    }
    // The exception names the first missing view, following the order label, value, divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
