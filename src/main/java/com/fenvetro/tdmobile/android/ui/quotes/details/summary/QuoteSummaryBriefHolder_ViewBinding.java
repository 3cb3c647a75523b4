/*
 * Butter Knife binding for a quote summary strip. It fills a QuoteSummaryBriefHolder with price,
 * change, size, symbol and action views from one source view, and unbind nulls all fourteen
 * fields. Only the five price and change text views are mandatory; the rest may be absent, so one
 * holder type can serve layouts that contain different subsets of these views.
 */
package com.fenvetro.tdmobile.android.ui.quotes.details.summary;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvetro.tdmobile.android.R;

public class QuoteSummaryBriefHolder_ViewBinding implements Unbinder {
  public QuoteSummaryBriefHolder target;

  @UiThread
  public QuoteSummaryBriefHolder_ViewBinding(QuoteSummaryBriefHolder target, View source) {
    this.target = target;

    // Required lookups throw if the id is missing or the view is not a TextView, so every layout
    // bound here must contain these five.
    target.lastPriceView = Utils.findRequiredViewAsType(source, R.id.last, "field 'lastPriceView'", TextView.class);
    target.bidPriceView = Utils.findRequiredViewAsType(source, R.id.bid_price_value, "field 'bidView'", TextView.class);
    target.askPriceView = Utils.findRequiredViewAsType(source, R.id.ask_price_value, "field 'askView'", TextView.class);
    target.netChangeView = Utils.findRequiredViewAsType(source, R.id.net_change, "field 'netChangeView'", TextView.class);
    target.netChangePercentView = Utils.findRequiredViewAsType(source, R.id.net_change_percent, "field 'netChangePercentView'", TextView.class);
    // Optional lookups return null when the id is absent, so holder code must null-check these
    // fields. A view of the wrong type still makes the cast fail.
    target.bidSizeView = Utils.findOptionalViewAsType(source, R.id.bid_size, "field 'bidSizeView'", TextView.class);
    target.askSizeView = Utils.findOptionalViewAsType(source, R.id.ask_size, "field 'askSizeView'", TextView.class);
    target.mmmView = Utils.findOptionalViewAsType(source, R.id.mmm_value, "field 'mmmView'", TextView.class);
    // Plain findViewById also yields null when the id is missing.
    target.sellView = source.findViewById(R.id.sell);
    target.buyView = source.findViewById(R.id.buy);
    target.symbolInfoView = source.findViewById(R.id.symbol_info);
    target.symbolNameView = Utils.findOptionalViewAsType(source, R.id.symbol_name, "field 'symbolName'", TextView.class);
    target.symbolDescriptionView = Utils.findOptionalViewAsType(source, R.id.symbol_description, "field 'symbolDescription'", TextView.class);
    target.dataContainer = Utils.findOptionalViewAsType(source, R.id.data_container, "field 'container'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuoteSummaryBriefHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so that a second unbind throws instead of running again.
    this.target = null;

    target.lastPriceView = null;
    target.bidPriceView = null;
    target.askPriceView = null;
    target.netChangeView = null;
    target.netChangePercentView = null;
    target.bidSizeView = null;
    target.askSizeView = null;
    target.mmmView = null;
    target.sellView = null;
    target.buyView = null;
    target.symbolInfoView = null;
    target.symbolNameView = null;
    target.symbolDescriptionView = null;
    target.dataContainer = null;
  }
}
