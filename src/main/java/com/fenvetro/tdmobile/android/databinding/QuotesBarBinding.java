/*
 * Binds the quotes_bar layout, whose root must be a RelativeLayout, to typed text fields for
 * symbol, description, last price, bid, ask and change values. inflate creates the tree,
 * optionally attaches it, and hands the root to bind. bind looks up nine required text views by id
 * and throws a NullPointerException naming the first one absent. quoteSummaryCollapsed is the root
 * itself, so it and rootView are one object.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class QuotesBarBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView askPriceLabel;

  @NonNull
  public final TextView askPriceValue;

  @NonNull
  public final TextView bidPriceLabel;

  @NonNull
  public final TextView bidPriceValue;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView last;

  @NonNull
  public final TextView netChange;

  @NonNull
  public final TextView netChangePercent;

  /**
   * Holds the root RelativeLayout again; bind passes the same cast root for this and rootView.
   */
  @NonNull
  public final RelativeLayout quoteSummaryCollapsed;

  @NonNull
  public final TextView symbol;

  public QuotesBarBinding(@NonNull RelativeLayout rootView, @NonNull TextView askPriceLabel,
      @NonNull TextView askPriceValue, @NonNull TextView bidPriceLabel,
      @NonNull TextView bidPriceValue, @NonNull TextView description, @NonNull TextView last,
      @NonNull TextView netChange, @NonNull TextView netChangePercent,
      @NonNull RelativeLayout quoteSummaryCollapsed, @NonNull TextView symbol) {
    this.rootView = rootView;
    this.askPriceLabel = askPriceLabel;
    this.askPriceValue = askPriceValue;
    this.bidPriceLabel = bidPriceLabel;
    this.bidPriceValue = bidPriceValue;
    this.description = description;
    this.last = last;
    this.netChange = netChange;
    this.netChangePercent = netChangePercent;
    this.quoteSummaryCollapsed = quoteSummaryCollapsed;
    this.symbol = symbol;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that contains every bound text view.
    return rootView;
  }

  @NonNull
  public static QuotesBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is built detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuotesBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attachToRoot false keeps the return value the
    // layout root that bind needs.
    View root = inflater.inflate(R.layout.quotes_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuotesBarBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error below can name the missing one.
    int id;
    // Lookups run in a fixed order, each recording its id first; the first null breaks to the
    // throw. For example, if description is missing, the ask and bid views are found, then the
    // break leaves id at R.id.description.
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

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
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

      // Cast happens before the symbol lookup, so a non-RelativeLayout root throws
      // ClassCastException even if symbol is also missing.
      RelativeLayout quoteSummaryCollapsed = (RelativeLayout) rootView;

      id = R.id.symbol;
      TextView symbol = ViewBindings.findChildViewById(rootView, id);
      if (symbol == null) {
        break missingId;
      }

      return new QuotesBarBinding((RelativeLayout) rootView, askPriceLabel, askPriceValue,
          bidPriceLabel, bidPriceValue, description, last, netChange, netChangePercent,
          quoteSummaryCollapsed, symbol);
    }
    // Only reached by a break; the message carries the resource name of the id that failed, such
    // as one ending in ":id/symbol".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
