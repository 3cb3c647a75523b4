/*
 * Wraps a price row, made of a label text, a value text and a guideline under a ConstraintLayout
 * root, and exposes them as fields. The inflate overloads create the layout and hand the root to
 * bind, which can also wrap an existing view. bind looks up the three children by id in a fixed
 * order and casts the root only when building the result. The first child not found aborts with a
 * NullPointerException naming its resource.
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

public final class TransfersRowPriceOverlayPositionsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found under the root by price_label_text; cannot be null once bind returns.
   */
  @NonNull
  public final AppCompatTextView priceLabelText;

  @NonNull
  public final AppCompatTextView priceValueText;

  @NonNull
  public final Guideline verticalDivider;

  /**
   * Stores its arguments unchecked, so direct callers must pass views that belong to this layout.
   */
  public TransfersRowPriceOverlayPositionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView priceLabelText, @NonNull AppCompatTextView priceValueText,
      @NonNull Guideline verticalDivider) {
    this.rootView = rootView;
    this.priceLabelText = priceLabelText;
    this.priceValueText = priceValueText;
    this.verticalDivider = verticalDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransfersRowPriceOverlayPositionsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransfersRowPriceOverlayPositionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. attachToParent then adds the view by hand, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.transfers_row_price_overlay_positions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransfersRowPriceOverlayPositionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Searches under rootView for each id. The first null result leaves the block with id still
      // set to that id.
      id = R.id.price_label_text;
      AppCompatTextView priceLabelText = ViewBindings.findChildViewById(rootView, id);
      if (priceLabelText == null) {
        break missingId;
      }

      id = R.id.price_value_text;
      AppCompatTextView priceValueText = ViewBindings.findChildViewById(rootView, id);
      if (priceValueText == null) {
        break missingId;
      }

      id = R.id.vertical_divider;
      Guideline verticalDivider = ViewBindings.findChildViewById(rootView, id);
      if (verticalDivider == null) {
        break missingId;
      }

      // The root is cast only here, so a root that isn't a ConstraintLayout fails with
      // ClassCastException after all lookups have passed.
      return new TransfersRowPriceOverlayPositionsBinding((ConstraintLayout) rootView,
          priceLabelText, priceValueText, verticalDivider);
    }
    // Turns the failed id into its resource name, of the form package:id/price_value_text, for the
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
