/*
 * Wraps the order editor's quote-summary layout. inflate builds the view tree from
 * R.layout.order_editor_quote_summary and passes its root to bind. bind finds each required child
 * by ID and stores it in a final field of a new instance. Callers then reach the price, size,
 * change, symbol and buy/sell views through those fields, and the top ConstraintLayout through
 * getRoot. If an ID is not found, bind throws a NullPointerException naming the first one it
 * missed, so no instance is ever built with a view left unset.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.widget.FontFitTextView;

/**
 * Every field is final and set only in the constructor, so a binding keeps pointing at the same
 * view objects for as long as it is held.
 */
public final class OrderEditorQuoteSummaryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FontFitTextView askPriceValue;

  @NonNull
  public final FontFitTextView askSize;

  @NonNull
  public final FontFitTextView bidPriceValue;

  @NonNull
  public final FontFitTextView bidSize;

  @NonNull
  public final LinearLayout buy;

  @NonNull
  public final View buySellHelp;

  @NonNull
  public final ConstraintLayout dataContainer;

  @NonNull
  public final ImageView expandableIndicator;

  @NonNull
  public final LinearLayout info;

  @NonNull
  public final FontFitTextView last;

  @NonNull
  public final FontFitTextView netChange;

  @NonNull
  public final FontFitTextView netChangePercent;

  /**
   * Holds the same object as rootView, because bind passes the root for both; it is not a separate
   * child view.
   */
  @NonNull
  public final ConstraintLayout quoteSummaryExpanded;

  @NonNull
  public final LinearLayout sell;

  @NonNull
  public final FontFitTextView symbolDescription;

  @NonNull
  public final LinearLayout symbolInfo;

  @NonNull
  public final TextView symbolName;

  /**
   * Stores the references as given and checks none of them; only bind verifies that each view was
   * found, so a caller building an instance directly must supply every view itself.
   */
  public OrderEditorQuoteSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontFitTextView askPriceValue, @NonNull FontFitTextView askSize,
      @NonNull FontFitTextView bidPriceValue, @NonNull FontFitTextView bidSize,
      @NonNull LinearLayout buy, @NonNull View buySellHelp,
      @NonNull ConstraintLayout dataContainer, @NonNull ImageView expandableIndicator,
      @NonNull LinearLayout info, @NonNull FontFitTextView last,
      @NonNull FontFitTextView netChange, @NonNull FontFitTextView netChangePercent,
      @NonNull ConstraintLayout quoteSummaryExpanded, @NonNull LinearLayout sell,
      @NonNull FontFitTextView symbolDescription, @NonNull LinearLayout symbolInfo,
      @NonNull TextView symbolName) {
    this.rootView = rootView;
    this.askPriceValue = askPriceValue;
    this.askSize = askSize;
    this.bidPriceValue = bidPriceValue;
    this.bidSize = bidSize;
    this.buy = buy;
    this.buySellHelp = buySellHelp;
    this.dataContainer = dataContainer;
    this.expandableIndicator = expandableIndicator;
    this.info = info;
    this.last = last;
    this.netChange = netChange;
    this.netChangePercent = netChangePercent;
    this.quoteSummaryExpanded = quoteSummaryExpanded;
    this.sell = sell;
    this.symbolDescription = symbolDescription;
    this.symbolInfo = symbolInfo;
    this.symbolName = symbolName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderEditorQuoteSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no container-specific layout params and stays
    // detached; the caller adds getRoot() wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderEditorQuoteSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // parent. The parent is still passed so the root's layout params suit that container.
    // Attaching is done by hand just below, which means attachToParent true needs a non-null
    // parent, or parent.addView throws NullPointerException.
    View root = inflater.inflate(R.layout.order_editor_quote_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderEditorQuoteSummaryBinding bind(@NonNull View rootView) {
    // Set to each resource ID just before its lookup, so when a check breaks out of the labelled
    // block, id still names the view that was not found.
    int id;
    // Success returns from inside this block, and any failed lookup breaks to the code after it.
    // Lookups run in field order and stop at the first failure, so if both ask_size and sell are
    // absent, the message names only ask_size.
    missingId: {
      id = R.id.ask_price_value;
      // findChildViewById searches the root's descendants and returns null when none has the ID.
      // Its generic result is cast on assignment, so a view with the right ID but another class
      // throws ClassCastException instead of reaching the null check.
      FontFitTextView askPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (askPriceValue == null) {
        break missingId;
      }

      id = R.id.ask_size;
      FontFitTextView askSize = ViewBindings.findChildViewById(rootView, id);
      if (askSize == null) {
        break missingId;
      }

      id = R.id.bid_price_value;
      FontFitTextView bidPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (bidPriceValue == null) {
        break missingId;
      }

      id = R.id.bid_size;
      FontFitTextView bidSize = ViewBindings.findChildViewById(rootView, id);
      if (bidSize == null) {
        break missingId;
      }

      id = R.id.buy;
      LinearLayout buy = ViewBindings.findChildViewById(rootView, id);
      if (buy == null) {
        break missingId;
      }

      id = R.id.buy_sell_help;
      View buySellHelp = ViewBindings.findChildViewById(rootView, id);
      if (buySellHelp == null) {
        break missingId;
      }

      id = R.id.data_container;
      ConstraintLayout dataContainer = ViewBindings.findChildViewById(rootView, id);
      if (dataContainer == null) {
        break missingId;
      }

      id = R.id.expandable_indicator;
      ImageView expandableIndicator = ViewBindings.findChildViewById(rootView, id);
      if (expandableIndicator == null) {
        break missingId;
      }

      id = R.id.info;
      LinearLayout info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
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

      // Nothing is looked up and there is no null check here: the root itself serves as
      // quoteSummaryExpanded. The cast throws ClassCastException if the inflated root is not a
      // ConstraintLayout, and id keeps the net_change_percent value.
      ConstraintLayout quoteSummaryExpanded = (ConstraintLayout) rootView;

      id = R.id.sell;
      LinearLayout sell = ViewBindings.findChildViewById(rootView, id);
      if (sell == null) {
        break missingId;
      }

      id = R.id.symbol_description;
      FontFitTextView symbolDescription = ViewBindings.findChildViewById(rootView, id);
      if (symbolDescription == null) {
        break missingId;
      }

      id = R.id.symbol_info;
      LinearLayout symbolInfo = ViewBindings.findChildViewById(rootView, id);
      if (symbolInfo == null) {
        break missingId;
      }

      id = R.id.symbol_name;
      TextView symbolName = ViewBindings.findChildViewById(rootView, id);
      if (symbolName == null) {
        break missingId;
      }

      // The root is cast again for rootView, so getRoot() and quoteSummaryExpanded return the very
      // same ConstraintLayout.
      return new OrderEditorQuoteSummaryBinding((ConstraintLayout) rootView, askPriceValue, askSize,
          bidPriceValue, bidSize, buy, buySellHelp, dataContainer, expandableIndicator, info, last,
          netChange, netChangePercent, quoteSummaryExpanded, sell, symbolDescription, symbolInfo,
          symbolName);
    }
    // Reached only through a break. getResourceName turns the integer in id into its full
    // "package:type/name" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
