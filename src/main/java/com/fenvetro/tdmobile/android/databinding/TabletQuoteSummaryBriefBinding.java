/*
 * Holds typed references to the views of the tablet brief quote summary layout, so callers can
 * fill in quote fields without repeated id lookups. Either inflate overload inflates the layout
 * and hands its root to bind. bind finds each required child by id and builds the binding only
 * when every child is present; otherwise it throws an exception naming the first absent id. The
 * root is also stored in the quoteSummaryBrief field, so that field and rootView hold the same
 * ConstraintLayout. All fields are final and set once, in the constructor.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.widget.FontFitTextView;

public final class TabletQuoteSummaryBriefBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; when built through bind it is the same
   * object as quoteSummaryBrief.
   */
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
   * Typed only as View, so callers must cast it to reach anything beyond the base View methods.
   */
  @NonNull
  public final View buySellHelp;

  @NonNull
  public final TextView currentPriceTitle;

  @NonNull
  public final FontFitTextView last;

  @NonNull
  public final TextView mmmValue;

  @NonNull
  public final FontFitTextView netChange;

  @NonNull
  public final FontFitTextView netChangePercent;

  /**
   * Not looked up by id; bind casts the root itself into this field.
   */
  @NonNull
  public final ConstraintLayout quoteSummaryBrief;

  @NonNull
  public final LinearLayout sell;

  /**
   * Stores each argument as given, with no checks; bind is the path that ensures every argument
   * comes from one inflated tree.
   */
  public TabletQuoteSummaryBriefBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontFitTextView askPriceValue, @NonNull FontFitTextView askSize,
      @NonNull FontFitTextView bidPriceValue, @NonNull FontFitTextView bidSize,
      @NonNull LinearLayout buy, @NonNull View buySellHelp, @NonNull TextView currentPriceTitle,
      @NonNull FontFitTextView last, @NonNull TextView mmmValue, @NonNull FontFitTextView netChange,
      @NonNull FontFitTextView netChangePercent, @NonNull ConstraintLayout quoteSummaryBrief,
      @NonNull LinearLayout sell) {
    this.rootView = rootView;
    this.askPriceValue = askPriceValue;
    this.askSize = askSize;
    this.bidPriceValue = bidPriceValue;
    this.bidSize = bidSize;
    this.buy = buy;
    this.buySellHelp = buySellHelp;
    this.currentPriceTitle = currentPriceTitle;
    this.last = last;
    this.mmmValue = mmmValue;
    this.netChange = netChange;
    this.netChangePercent = netChangePercent;
    this.quoteSummaryBrief = quoteSummaryBrief;
    this.sell = sell;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabletQuoteSummaryBriefBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabletQuoteSummaryBriefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, because with true inflate would
    // return the parent rather than the layout root that bind needs; attaching is done by hand
    // below, and a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.tablet_quote_summary_brief, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabletQuoteSummaryBriefBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ask_price_value;
      // findChildViewById searches below rootView, so a view with this id anywhere in the subtree
      // passes; the order of these checks decides which id is reported, e.g. if ask_size and sell
      // are both missing, the message names ask_size.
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

      id = R.id.current_price_title;
      TextView currentPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (currentPriceTitle == null) {
        break missingId;
      }

      id = R.id.last;
      FontFitTextView last = ViewBindings.findChildViewById(rootView, id);
      if (last == null) {
        break missingId;
      }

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

      // This cast runs before sell is checked, so a root that is not a ConstraintLayout throws
      // ClassCastException here rather than the missing-view exception.
      ConstraintLayout quoteSummaryBrief = (ConstraintLayout) rootView;

      id = R.id.sell;
      LinearLayout sell = ViewBindings.findChildViewById(rootView, id);
      if (sell == null) {
        break missingId;
      }

      return new TabletQuoteSummaryBriefBinding((ConstraintLayout) rootView, askPriceValue, askSize,
          bidPriceValue, bidSize, buy, buySellHelp, currentPriceTitle, last, mmmValue, netChange,
          netChangePercent, quoteSummaryBrief, sell);
    }
    // Reached only through a break, when id holds the id whose lookup returned null;
    // getResourceName turns it into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
