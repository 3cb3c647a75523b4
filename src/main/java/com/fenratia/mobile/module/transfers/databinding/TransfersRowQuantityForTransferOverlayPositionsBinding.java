/*
 * Exposes the views of a quantity-added row: a label text, a value text and a guideline inside a
 * ConstraintLayout. The inflate overloads build that layout and delegate to bind, which can also
 * wrap a view inflated elsewhere. bind looks the children up by id, reuses the cast root as
 * quantityAddedLayoutOverlay and stops at the first missing child. In that case it throws a
 * NullPointerException with the child's resource name. The overlay field and rootView therefore
 * hold the same object.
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

public final class TransfersRowQuantityForTransferOverlayPositionsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView quantityAddedLabelText;

  /**
   * Alias of rootView: bind casts the root into this field rather than finding a child, so it has
   * no id check.
   */
  @NonNull
  public final ConstraintLayout quantityAddedLayoutOverlay;

  @NonNull
  public final AppCompatTextView quantityAddedValueText;

  @NonNull
  public final Guideline verticalDivider;

  /**
   * Stores the views without validation. Only bind guarantees that they come from this layout.
   */
  public TransfersRowQuantityForTransferOverlayPositionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView quantityAddedLabelText,
      @NonNull ConstraintLayout quantityAddedLayoutOverlay,
      @NonNull AppCompatTextView quantityAddedValueText, @NonNull Guideline verticalDivider) {
    this.rootView = rootView;
    this.quantityAddedLabelText = quantityAddedLabelText;
    this.quantityAddedLayoutOverlay = quantityAddedLayoutOverlay;
    this.quantityAddedValueText = quantityAddedValueText;
    this.verticalDivider = verticalDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransfersRowQuantityForTransferOverlayPositionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params; the caller must add the root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransfersRowQuantityForTransferOverlayPositionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. With attachToParent true, parent must be non-null
    // because addView is called on it below.
    View root = inflater.inflate(R.layout.transfers_row_quantity_for_transfer_overlay_positions, parent, false);
    if (attachToParent) {
      // The row is attached by hand so that bind receives the row itself, not the parent an
      // attaching inflate would return.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransfersRowQuantityForTransferOverlayPositionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The label lookup comes first. If the label and guideline are both missing, only
      // quantity_added_label_text is reported.
      id = R.id.quantity_added_label_text;
      AppCompatTextView quantityAddedLabelText = ViewBindings.findChildViewById(rootView, id);
      if (quantityAddedLabelText == null) {
        break missingId;
      }

      // A cast, not a lookup: it sits between the first and second lookup, so a wrong root type is
      // detected only after the label has been found.
      ConstraintLayout quantityAddedLayoutOverlay = (ConstraintLayout) rootView;

      id = R.id.quantity_added_value_text;
      AppCompatTextView quantityAddedValueText = ViewBindings.findChildViewById(rootView, id);
      if (quantityAddedValueText == null) {
        break missingId;
      }

      id = R.id.vertical_divider;
      Guideline verticalDivider = ViewBindings.findChildViewById(rootView, id);
      if (verticalDivider == null) {
        break missingId;
      }

      return new TransfersRowQuantityForTransferOverlayPositionsBinding((ConstraintLayout) rootView,
          quantityAddedLabelText, quantityAddedLayoutOverlay, quantityAddedValueText,
          verticalDivider);
    }
    // id keeps the value set just before the failed lookup, so the message names that view's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
