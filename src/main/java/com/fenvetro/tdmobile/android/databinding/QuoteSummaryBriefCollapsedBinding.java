/*
 * Binds the views of the quote_summary_brief_collapsed layout to typed fields, so callers reach
 * its price and change text views without doing their own lookups. Either inflate overload builds
 * the view tree and hands the root to bind, which finds each required child by id and fails fast
 * if one is absent. The root must be a LinearLayout. That root is stored twice, as rootView and as
 * quoteSummaryCollapsed, so both fields name the same object.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class QuoteSummaryBriefCollapsedBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView askPriceLabel;

  @NonNull
  public final TextView askPriceValue;

  @NonNull
  public final TextView bidPriceLabel;

  @NonNull
  public final TextView bidPriceValue;

  @NonNull
  public final TextView last;

  @NonNull
  public final TextView netChange;

  @NonNull
  public final TextView netChangePercent;

  /**
   * Same LinearLayout instance as rootView, because bind passes the root cast for both arguments.
   */
  @NonNull
  public final LinearLayout quoteSummaryCollapsed;

  public QuoteSummaryBriefCollapsedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView askPriceLabel, @NonNull TextView askPriceValue,
      @NonNull TextView bidPriceLabel, @NonNull TextView bidPriceValue, @NonNull TextView last,
      @NonNull TextView netChange, @NonNull TextView netChangePercent,
      @NonNull LinearLayout quoteSummaryCollapsed) {
    this.rootView = rootView;
    this.askPriceLabel = askPriceLabel;
    this.askPriceValue = askPriceValue;
    this.bidPriceLabel = bidPriceLabel;
    this.bidPriceValue = bidPriceValue;
    this.last = last;
    this.netChange = netChange;
    this.netChangePercent = netChangePercent;
    this.quoteSummaryCollapsed = quoteSummaryCollapsed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that all the bound child views sit under.
    return rootView;
  }

  @NonNull
  public static QuoteSummaryBriefCollapsedBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree: with no parent, the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuoteSummaryBriefCollapsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout params for the root;
    // attachToRoot stays false so the binding controls attachment itself below.
    View root = inflater.inflate(R.layout.quote_summary_brief_collapsed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuoteSummaryBriefCollapsedBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error below can name the missing one.
    int id;
    // Each lookup sets id before searching, and any null jumps out of this block to the throw
    // below; a complete tree returns from inside it and never reaches the throw. Lookups run top
    // to bottom, so when several views are absent only the first in this order is reported.
    missingId: {
      id = R.id.ask_price_label;
      TextView askPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (askPriceLabel == null) {
        break missingId;
      }

      id = R.id.ask_price_value;
      TextView askPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (askPriceValue == null) {
        break missingId;
      }

      id = R.id.bid_price_label;
      TextView bidPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (bidPriceLabel == null) {
        break missingId;
      }

      id = R.id.bid_price_value;
      TextView bidPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (bidPriceValue == null) {
        break missingId;
      }

      id = R.id.last;
      TextView last = ViewBindings.findChildViewById(rootView, id);
      if (last == null) {
        break missingId;
      }

      id = R.id.net_change;
      TextView netChange = ViewBindings.findChildViewById(rootView, id);
      if (netChange == null) {
        break missingId;
      }

      id = R.id.net_change_percent;
      TextView netChangePercent = ViewBindings.findChildViewById(rootView, id);
      if (netChangePercent == null) {
        break missingId;
      }

      // Throws ClassCastException, not the missing-view error, if the layout root is not a
      // LinearLayout.
      LinearLayout quoteSummaryCollapsed = (LinearLayout) rootView;

      return new QuoteSummaryBriefCollapsedBinding((LinearLayout) rootView, askPriceLabel,
          askPriceValue, bidPriceLabel, bidPriceValue, last, netChange, netChangePercent,
          quoteSummaryCollapsed);
    }
    // getResourceName gives the package:type/entry form, e.g. a missing ask_price_value yields a
    // message ending in "com.fenvetro.tdmobile.android:id/ask_price_value".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
