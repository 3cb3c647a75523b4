/*
 * Holds references to a quantity-owned row: a label text, a value text and a guideline under a
 * ConstraintLayout root. inflate creates the layout and passes its root to bind, and callers with
 * an already inflated view can call bind directly. bind finds each child by id in a fixed order
 * and reuses the cast root as quantityOwnedLayoutOverlay. If a child is missing, it throws a
 * NullPointerException that names the missing resource.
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

public final class TransfersRowQuantityOwnedOverlayPositionsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView quantityLabelText;

  /**
   * Same object as rootView. It is filled by the root cast in bind, not by an id search.
   */
  @NonNull
  public final ConstraintLayout quantityOwnedLayoutOverlay;

  @NonNull
  public final AppCompatTextView quantityValueText;

  @NonNull
  public final Guideline verticalDivider;

  /**
   * Assigns its arguments as given and checks nothing, so only views resolved by bind are known to
   * match.
   */
  public TransfersRowQuantityOwnedOverlayPositionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView quantityLabelText,
      @NonNull ConstraintLayout quantityOwnedLayoutOverlay,
      @NonNull AppCompatTextView quantityValueText, @NonNull Guideline verticalDivider) {
    this.rootView = rootView;
    this.quantityLabelText = quantityLabelText;
    this.quantityOwnedLayoutOverlay = quantityOwnedLayoutOverlay;
    this.quantityValueText = quantityValueText;
    this.verticalDivider = verticalDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransfersRowQuantityOwnedOverlayPositionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root is returned detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransfersRowQuantityOwnedOverlayPositionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only consulted for layout params. Attaching is done by the branch below, and a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.transfers_row_quantity_owned_overlay_positions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransfersRowQuantityOwnedOverlayPositionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Checks run label, then value, then guideline. With the value and guideline both absent,
      // quantity_value_text is reported.
      id = R.id.quantity_label_text;
      AppCompatTextView quantityLabelText = ViewBindings.findChildViewById(rootView, id);
      if (quantityLabelText == null) {
        break missingId;
      }

      // Casting here throws ClassCastException for a root that isn't a ConstraintLayout, once the
      // label lookup has passed.
      ConstraintLayout quantityOwnedLayoutOverlay = (ConstraintLayout) rootView;

      id = R.id.quantity_value_text;
      AppCompatTextView quantityValueText = ViewBindings.findChildViewById(rootView, id);
      if (quantityValueText == null) {
        break missingId;
      }

      id = R.id.vertical_divider;
      Guideline verticalDivider = ViewBindings.findChildViewById(rootView, id);
      if (verticalDivider == null) {
        break missingId;
      }

      return new TransfersRowQuantityOwnedOverlayPositionsBinding((ConstraintLayout) rootView,
          quantityLabelText, quantityOwnedLayoutOverlay, quantityValueText, verticalDivider);
    }
    // Converts the stored id to its resource name, of the form package:id/quantity_label_text, for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
