/*
 * Adds buy and sell buttons to the quote summary binding. The base constructor binds the shared
 * fields first. This class then reads the same buy and sell ids again with plain findViewById, so
 * missing buttons are left null instead of failing.
 */
package com.fenvetro.tdmobile.android.ui.quotes.details.summary;

import android.view.View;

import androidx.annotation.UiThread;

import com.fenvetro.tdmobile.android.R;

public class PhoneOptionQuotesSummaryBriefHolder_ViewBinding extends QuoteSummaryBriefHolder_ViewBinding {
  public PhoneOptionQuotesSummaryBriefHolder target;

  @UiThread
  public PhoneOptionQuotesSummaryBriefHolder_ViewBinding(PhoneOptionQuotesSummaryBriefHolder target,
      View source) {
    super(target, source);

    this.target = target;

    target.buyButton = source.findViewById(R.id.buy);
    target.sellButton = source.findViewById(R.id.sell);
  }

  @Override
  public void unbind() {
    PhoneOptionQuotesSummaryBriefHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // This class keeps its own target, separate from the base one. Its own fields are cleared
    // first, then the base unbind clears the inherited ones.
    this.target = null;

    target.buyButton = null;
    target.sellButton = null;

    super.unbind();
  }
}
