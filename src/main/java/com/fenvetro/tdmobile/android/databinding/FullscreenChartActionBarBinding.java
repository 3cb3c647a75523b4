/*
 * Wraps a bar layout with a RelativeLayout root, seven FontFitTextView fields for ask and bid
 * price and size, last, net change and net change percent, and two LinearLayout containers, buy
 * and sell. inflate loads the layout and hands its root to bind. bind looks up the nine ids in the
 * order the fields are declared and throws naming the first one not found. No included layouts are
 * involved, so every field is a view found directly below the root.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.widget.FontFitTextView;

public final class FullscreenChartActionBarBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FontFitTextView askPriceValue;

  @NonNull
  public final FontFitTextView askSizeValue;

  @NonNull
  public final FontFitTextView bidPriceValue;

  @NonNull
  public final FontFitTextView bidSizeValue;

  /**
   * Held as a LinearLayout, so any views inside it are not exposed by this binding.
   */
  @NonNull
  public final LinearLayout buy;

  @NonNull
  public final FontFitTextView last;

  @NonNull
  public final FontFitTextView netChange;

  @NonNull
  public final FontFitTextView netChangePercent;

  @NonNull
  public final LinearLayout sell;

  /**
   * Seven parameters share the type FontFitTextView, so passing two of them in the wrong order
   * still compiles; bind passes them in the order declared here.
   */
  public FullscreenChartActionBarBinding(@NonNull RelativeLayout rootView,
      @NonNull FontFitTextView askPriceValue, @NonNull FontFitTextView askSizeValue,
      @NonNull FontFitTextView bidPriceValue, @NonNull FontFitTextView bidSizeValue,
      @NonNull LinearLayout buy, @NonNull FontFitTextView last, @NonNull FontFitTextView netChange,
      @NonNull FontFitTextView netChangePercent, @NonNull LinearLayout sell) {
    this.rootView = rootView;
    this.askPriceValue = askPriceValue;
    this.askSizeValue = askSizeValue;
    this.bidPriceValue = bidPriceValue;
    this.bidSizeValue = bidSizeValue;
    this.buy = buy;
    this.last = last;
    this.netChange = netChange;
    this.netChangePercent = netChangePercent;
    this.sell = sell;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullscreenChartActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullscreenChartActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching is done by hand below and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fullscreen_chart_action_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullscreenChartActionBarBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first view that is not found.
    int id;
    // id records each lookup before it runs; for example, if bid_size_value is absent, both ask
    // views and bid_price_value have been found and the message names bid_size_value.
    missingId: {
      id = R.id.ask_price_value;
      FontFitTextView askPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (askPriceValue == null) {
        break missingId;
      }

      id = R.id.ask_size_value;
      FontFitTextView askSizeValue = ViewBindings.findChildViewById(rootView, id);
      if (askSizeValue == null) {
        break missingId;
      }

      id = R.id.bid_price_value;
      FontFitTextView bidPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (bidPriceValue == null) {
        break missingId;
      }

      id = R.id.bid_size_value;
      FontFitTextView bidSizeValue = ViewBindings.findChildViewById(rootView, id);
      if (bidSizeValue == null) {
        break missingId;
      }

      // The view under buy must be a LinearLayout; a view of another class throws
      // ClassCastException instead of the missing-id exception.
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

      id = R.id.sell;
      LinearLayout sell = ViewBindings.findChildViewById(rootView, id);
      if (sell == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here.
      return new FullscreenChartActionBarBinding((RelativeLayout) rootView, askPriceValue,
          askSizeValue, bidPriceValue, bidSizeValue, buy, last, netChange, netChangePercent, sell);
    }
    // Reached only after a break; the numeric id becomes its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
