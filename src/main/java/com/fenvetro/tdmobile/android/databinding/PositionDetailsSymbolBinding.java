package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

/**
 * A view binding class for the layout resource R.layout.position_details_symbol.
 *
 * <p>This is generated code. Please do not edit anything in this file.</p>
 *
 */
public final class PositionDetailsSymbolBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final IndicatorsFlagsLineBinding positionDetailsIndicators;

  @NonNull
  public final TextView qty;

  @NonNull
  public final AppCompatTextView symbol;

  @NonNull
  public final TextView symbolDescription;

  public PositionDetailsSymbolBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline,
      @NonNull IndicatorsFlagsLineBinding positionDetailsIndicators, @NonNull TextView qty,
      @NonNull AppCompatTextView symbol, @NonNull TextView symbolDescription) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.positionDetailsIndicators = positionDetailsIndicators;
    this.qty = qty;
    this.symbol = symbol;
    this.symbolDescription = symbolDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PositionDetailsSymbolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PositionDetailsSymbolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.position_details_symbol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PositionDetailsSymbolBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.position_details_indicators;
      View positionDetailsIndicators = ViewBindings.findChildViewById(rootView, id);
      if (positionDetailsIndicators == null) {
        break missingId;
      }
      IndicatorsFlagsLineBinding binding_positionDetailsIndicators = IndicatorsFlagsLineBinding.bind(positionDetailsIndicators);

      id = R.id.qty;
      TextView qty = ViewBindings.findChildViewById(rootView, id);
      if (qty == null) {
        break missingId;
      }

      id = R.id.symbol;
      AppCompatTextView symbol = ViewBindings.findChildViewById(rootView, id);
      if (symbol == null) {
        break missingId;
      }

      id = R.id.symbol_description;
      TextView symbolDescription = ViewBindings.findChildViewById(rootView, id);
      if (symbolDescription == null) {
        break missingId;
      }

      return new PositionDetailsSymbolBinding((ConstraintLayout) rootView, guideline,
          binding_positionDetailsIndicators, qty, symbol, symbolDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
