/*
 * Gives typed access to the views of the tablet small quote summary layout: ask and bid price and
 * size, last price, net change and percent, buy and sell containers, and a chart resize button.
 * inflate loads the layout and passes its root to bind. bind looks up each child by id in a fixed
 * order and throws an exception naming the first id it cannot find. Unlike the brief summary
 * binding, no field here aliases the root.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.widget.FontFitTextView;

public final class TabletQuoteSummarySmallBinding implements ViewBinding {
  /**
   * ConstraintLayout root returned by getRoot; bind casts the given root to this type only after
   * every child has been found.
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

  @NonNull
  public final FontFitTextView last;

  @NonNull
  public final FontFitTextView netChange;

  @NonNull
  public final FontFitTextView netChangePercent;

  /**
   * The only view here typed as a button; the other children are text views or LinearLayout
   * containers.
   */
  @NonNull
  public final ImageButton resizeChart;

  @NonNull
  public final LinearLayout sell;

  /**
   * Stores the arguments as given, without null checks; going through bind ensures each one was
   * found in the same tree.
   */
  public TabletQuoteSummarySmallBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontFitTextView askPriceValue, @NonNull FontFitTextView askSize,
      @NonNull FontFitTextView bidPriceValue, @NonNull FontFitTextView bidSize,
      @NonNull LinearLayout buy, @NonNull FontFitTextView last, @NonNull FontFitTextView netChange,
      @NonNull FontFitTextView netChangePercent, @NonNull ImageButton resizeChart,
      @NonNull LinearLayout sell) {
    this.rootView = rootView;
    this.askPriceValue = askPriceValue;
    this.askSize = askSize;
    this.bidPriceValue = bidPriceValue;
    this.bidSize = bidSize;
    this.buy = buy;
    this.last = last;
    this.netChange = netChange;
    this.netChangePercent = netChangePercent;
    this.resizeChart = resizeChart;
    this.sell = sell;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabletQuoteSummarySmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabletQuoteSummarySmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind gets the layout root rather than the parent; a true
    // attachToParent then requires a non-null parent.
    View root = inflater.inflate(R.layout.tablet_quote_summary_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabletQuoteSummarySmallBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Checks run in this fixed order and stop at the first failure, e.g. if bid_size and
      // resize_chart are both missing, only bid_size is reported.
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

      id = R.id.resize_chart;
      ImageButton resizeChart = ViewBindings.findChildViewById(rootView, id);
      if (resizeChart == null) {
        break missingId;
      }

      id = R.id.sell;
      LinearLayout sell = ViewBindings.findChildViewById(rootView, id);
      if (sell == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a ConstraintLayout but has all its
      // children throws ClassCastException instead of the missing-view exception.
      return new TabletQuoteSummarySmallBinding((ConstraintLayout) rootView, askPriceValue, askSize,
          bidPriceValue, bidSize, buy, last, netChange, netChangePercent, resizeChart, sell);
    }
    // id still holds the value assigned just before the failed lookup, and that value names the
    // view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
