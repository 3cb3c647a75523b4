/*
 * Binds one symbol row of a widget list, a ConstraintLayout root holding two image views, a
 * Guideline and four text views. Inflation runs through bind, which resolves all seven children in
 * declaration order and fails on the first one absent with an exception naming its resource ID.
 * Unlike the tile item, the percentage text here is a plain TextView and the root is a
 * ConstraintLayout rather than a CardView, so the two layouts cannot share one binding.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class WidgetSymbolItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView am;

  @NonNull
  public final ImageView arrow;

  /**
   * A Guideline is a ConstraintLayout helper view that only positions siblings. It is still a real
   * child with an ID, so bind requires it like any visible view.
   */
  @NonNull
  public final Guideline centerGuideline;

  @NonNull
  public final TextView symbol;

  @NonNull
  public final TextView symbolDescription;

  @NonNull
  public final TextView symbolPrice;

  /**
   * This is a plain TextView, so any TextView subclass under this ID binds.
   */
  @NonNull
  public final TextView symbolPriceChangePercent;

  public WidgetSymbolItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView am,
      @NonNull ImageView arrow, @NonNull Guideline centerGuideline, @NonNull TextView symbol,
      @NonNull TextView symbolDescription, @NonNull TextView symbolPrice,
      @NonNull TextView symbolPriceChangePercent) {
    this.rootView = rootView;
    this.am = am;
    this.arrow = arrow;
    this.centerGuideline = centerGuideline;
    this.symbol = symbol;
    this.symbolDescription = symbolDescription;
    this.symbolPrice = symbolPrice;
    this.symbolPriceChangePercent = symbolPriceChangePercent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSymbolItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetSymbolItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and leaves attachment to the explicit addView, which fails with a
    // NullPointerException if the flag is true but the parent is null.
    View root = inflater.inflate(R.layout.widget_symbol_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSymbolItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // The labeled block sends every failed lookup to the single error path below, with id left at
    // the ID that was not found. When several views are missing, the earliest in this order,
    // starting with am, is reported.
    missingId: {
      id = R.id.am;
      ImageView am = ViewBindings.findChildViewById(rootView, id);
      if (am == null) {
        break missingId;
      }

      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.center_guideline;
      // The lookup type is inferred from the assignment, so a view of another class under this ID
      // throws ClassCastException rather than returning null.
      Guideline centerGuideline = ViewBindings.findChildViewById(rootView, id);
      if (centerGuideline == null) {
        break missingId;
      }

      id = R.id.symbol;
      TextView symbol = ViewBindings.findChildViewById(rootView, id);
      if (symbol == null) {
        break missingId;
      }

      id = R.id.symbol_description;
      TextView symbolDescription = ViewBindings.findChildViewById(rootView, id);
      if (symbolDescription == null) {
        break missingId;
      }

      id = R.id.symbol_price;
      TextView symbolPrice = ViewBindings.findChildViewById(rootView, id);
      if (symbolPrice == null) {
        break missingId;
      }

      id = R.id.symbol_price_change_percent;
      TextView symbolPriceChangePercent = ViewBindings.findChildViewById(rootView, id);
      if (symbolPriceChangePercent == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even after
      // every child lookup has succeeded.
      return new WidgetSymbolItemBinding((ConstraintLayout) rootView, am, arrow, centerGuideline,
          symbol, symbolDescription, symbolPrice, symbolPriceChangePercent);
    }
    // getResourceName gives the package, type and entry name of the missing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
