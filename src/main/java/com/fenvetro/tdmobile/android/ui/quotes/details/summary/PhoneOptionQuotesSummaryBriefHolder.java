/*
 * Adds buy and sell views to the brief quote summary holder and paints both with the theme's
 * inactive buy/sell color. Each view is looked up in the same root and skipped when the layout
 * lacks it, since findViewById then returns null.
 */
package com.fenvetro.tdmobile.android.ui.quotes.details.summary;

import android.view.View;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;

public class PhoneOptionQuotesSummaryBriefHolder extends QuoteSummaryBriefHolder {
    public View buyButton;
    public View sellButton;

    public PhoneOptionQuotesSummaryBriefHolder(View rootView) {
        super(rootView);
        bindViews(rootView);
        int inactiveColor = UiUtils.getColor(rootView.getContext(), R.attr.inactiveBuySellButtonsColor);
        if (buyButton != null) {
            buyButton.setBackgroundColor(inactiveColor);
        }
        if (sellButton != null) {
            sellButton.setBackgroundColor(inactiveColor);
        }
    }

    private void bindViews(View rootView) {
        buyButton = rootView.findViewById(R.id.buy);
        sellButton = rootView.findViewById(R.id.sell);
    }
}
