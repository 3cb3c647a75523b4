/*
 * Binds the quote_summary_brief_expanded layout, whose root must be a ConstraintLayout, to typed
 * fields for prices, sizes, change values, buy and sell areas, an indicator image and a help view.
 * inflate builds the tree from the layout resource, optionally adds it to a parent, and passes the
 * root to bind. bind looks up thirteen required children by id and throws a NullPointerException
 * naming the first one it cannot find. The fifteenth field, quoteSummaryExpanded, is the root
 * itself, so it and rootView point to one object.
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

public final class QuoteSummaryBriefExpandedBinding implements ViewBinding {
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

  /**
   * Typed as plain View, so callers get only View methods here without a cast.
   */
  @NonNull
  public final View buySellHelp;

  @NonNull
  public final ImageView expandableIndicator;

  @NonNull
  public final LinearLayout info;

  @NonNull
  public final FontFitTextView last;

  @NonNull
  public final TextView mmmValue;

  @NonNull
  public final FontFitTextView netChange;

  @NonNull
  public final FontFitTextView netChangePercent;

  /**
   * Same ConstraintLayout as rootView; bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout quoteSummaryExpanded;

  @NonNull
  public final LinearLayout sell;

  public QuoteSummaryBriefExpandedBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontFitTextView askPriceValue, @NonNull FontFitTextView askSize,
      @NonNull FontFitTextView bidPriceValue, @NonNull FontFitTextView bidSize,
      @NonNull LinearLayout buy, @NonNull View buySellHelp,
      @NonNull ImageView expandableIndicator, @NonNull LinearLayout info,
      @NonNull FontFitTextView last, @NonNull TextView mmmValue,
      @NonNull FontFitTextView netChange, @NonNull FontFitTextView netChangePercent,
      @NonNull ConstraintLayout quoteSummaryExpanded, @NonNull LinearLayout sell) {
    this.rootView = rootView;
    this.askPriceValue = askPriceValue;
    this.askSize = askSize;
    this.bidPriceValue = bidPriceValue;
    this.bidSize = bidSize;
    this.buy = buy;
    this.buySellHelp = buySellHelp;
    this.expandableIndicator = expandableIndicator;
    this.info = info;
    this.last = last;
    this.mmmValue = mmmValue;
    this.netChange = netChange;
    this.netChangePercent = netChangePercent;
    this.quoteSummaryExpanded = quoteSummaryExpanded;
    this.sell = sell;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root holding every bound child.
    return rootView;
  }

  @NonNull
  public static QuoteSummaryBriefExpandedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuoteSummaryBriefExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that bind receives the layout root rather than the
    // parent; the parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.quote_summary_brief_expanded, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuoteSummaryBriefExpandedBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error below can name the missing one.
    int id;
    // Each step records its id and breaks to the throw on null; only when all thirteen lookups
    // succeed does the block return. Failure reports the first missing id in lookup order, e.g. if
    // buy and sell are both absent, the message names buy.
    missingId: {
      id = R.id.ask_price_value;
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

      // mmmValue is the one value field typed as a plain TextView rather than FontFitTextView.
      id = R.id.mmm_value;
      TextView mmmValue = ViewBindings.findChildViewById(rootView, id);
      if (mmmValue == null) {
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

      // The cast sits between lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException before sell is ever checked.
      ConstraintLayout quoteSummaryExpanded = (ConstraintLayout) rootView;

      id = R.id.sell;
      LinearLayout sell = ViewBindings.findChildViewById(rootView, id);
      if (sell == null) {
        break missingId;
      }

      // rootView is cast again for the first argument; it succeeds because the same cast already
      // passed above.
      return new QuoteSummaryBriefExpandedBinding((ConstraintLayout) rootView, askPriceValue,
          askSize, bidPriceValue, bidSize, buy, buySellHelp, expandableIndicator, info, last,
          mmmValue, netChange, netChangePercent, quoteSummaryExpanded, sell);
    }
    // Reached only through a break; id then holds the view that was not found, turned into a
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
