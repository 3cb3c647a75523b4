/*
 * Binds options_quotes_info_header, a ConstraintLayout holding seven FontFitTextView children and
 * two plain TextViews. bind resolves these nine children by id in a fixed order and uses the root
 * itself as quoteInfo. It creates the binding only after all nine are found. The first absent id
 * is reported by resource name in a NullPointerException. OptionsFullScreenBinding.bind calls this
 * bind on its quotes_header view, so these checks also run whenever the full-screen layout is
 * bound.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.widget.FontFitTextView;

public final class OptionsQuotesInfoHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Each lookup result is assigned to FontFitTextView. A view of another type under one of these
   * ids throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final FontFitTextView askLabel;

  @NonNull
  public final FontFitTextView askPriceValue;

  @NonNull
  public final FontFitTextView bidLabel;

  @NonNull
  public final FontFitTextView bidPriceValue;

  @NonNull
  public final TextView instrumentDescription;

  @NonNull
  public final FontFitTextView last;

  @NonNull
  public final FontFitTextView netChange;

  @NonNull
  public final FontFitTextView netChangePercent;

  /**
   * Same object as rootView, taken by casting the root rather than by lookup.
   */
  @NonNull
  public final ConstraintLayout quoteInfo;

  @NonNull
  public final TextView symbol;

  public OptionsQuotesInfoHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontFitTextView askLabel, @NonNull FontFitTextView askPriceValue,
      @NonNull FontFitTextView bidLabel, @NonNull FontFitTextView bidPriceValue,
      @NonNull TextView instrumentDescription, @NonNull FontFitTextView last,
      @NonNull FontFitTextView netChange, @NonNull FontFitTextView netChangePercent,
      @NonNull ConstraintLayout quoteInfo, @NonNull TextView symbol) {
    this.rootView = rootView;
    this.askLabel = askLabel;
    this.askPriceValue = askPriceValue;
    this.bidLabel = bidLabel;
    this.bidPriceValue = bidPriceValue;
    this.instrumentDescription = instrumentDescription;
    this.last = last;
    this.netChange = netChange;
    this.netChangePercent = netChangePercent;
    this.quoteInfo = quoteInfo;
    this.symbol = symbol;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptionsQuotesInfoHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the header detached, with no layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptionsQuotesInfoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and addView attaches the header afterwards.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.options_quotes_info_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptionsQuotesInfoHeaderBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // Lookups follow field order: ask_label through net_change_percent, then symbol. For example,
    // if bid_label and symbol are both absent, id still holds bid_label at the break, so only
    // bid_label is reported.
    missingId: {
      id = R.id.ask_label;
      FontFitTextView askLabel = ViewBindings.findChildViewById(rootView, id);
      if (askLabel == null) {
        break missingId;
      }

      id = R.id.ask_price_value;
      FontFitTextView askPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (askPriceValue == null) {
        break missingId;
      }

      id = R.id.bid_label;
      FontFitTextView bidLabel = ViewBindings.findChildViewById(rootView, id);
      if (bidLabel == null) {
        break missingId;
      }

      id = R.id.bid_price_value;
      FontFitTextView bidPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (bidPriceValue == null) {
        break missingId;
      }

      id = R.id.instrument_description;
      TextView instrumentDescription = ViewBindings.findChildViewById(rootView, id);
      if (instrumentDescription == null) {
        break missingId;
      }

      id = R.id.last;
      FontFitTextView last = ViewBindings.findChildViewById(rootView, id);
      if (last == null) {
        break missingId;
      }

      id = R.id.net_change;
      FontFitTextView netChange = ViewBindings.findChildViewById(rootView, id);
      if (netChange == null) {
        break missingId;
      }

      id = R.id.net_change_percent;
      FontFitTextView netChangePercent = ViewBindings.findChildViewById(rootView, id);
      if (netChangePercent == null) {
        break missingId;
      }

      // The root cast sits between net_change_percent and symbol. A non-ConstraintLayout root
      // throws ClassCastException before symbol is checked, so a missing symbol is reported only
      // when the cast succeeds.
      ConstraintLayout quoteInfo = (ConstraintLayout) rootView;

      id = R.id.symbol;
      TextView symbol = ViewBindings.findChildViewById(rootView, id);
      if (symbol == null) {
        break missingId;
      }

      return new OptionsQuotesInfoHeaderBinding((ConstraintLayout) rootView, askLabel, askPriceValue,
          bidLabel, bidPriceValue, instrumentDescription, last, netChange, netChangePercent,
          quoteInfo, symbol);
    }
    // The resource name reads package:id/entry, for example ending in id/bid_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
