package com.fenvetro.tdmobile.android.ui.quotes.details.summary;

import android.view.View;

import androidx.annotation.Nullable;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;

/**
 * Holder with separate Buy and Sell buttons instead of a single trade button.
 */
public class BuySellButtonsHolder extends QuoteSummaryTradeButtonHolder {
    public final View buyButton;
    public final View sellButton;
    public final View buySellHelpView;

    public BuySellButtonsHolder(String quoteSymbol, View rootView, boolean paper) {
        super(quoteSymbol, rootView, paper);
        // The layout must contain buy and sell views; both are dereferenced below without null
        // checks.
        buyButton = rootView.findViewById(R.id.buy);
        sellButton = rootView.findViewById(R.id.sell);
        buySellHelpView = rootView.findViewById(R.id.buy_sell_help);

        // With inverted colours Buy takes the red colour and Sell the green one.
        boolean invertColors = UiUtils.isColorsInverted(getContext());
        int green = UiUtils.getColor(getContext(), R.attr.quoteDetailsGreen);
        int red = UiUtils.getColor(getContext(), R.attr.quoteDetailsRed);
        buyButton.setBackgroundColor(invertColors ? red : green);
        sellButton.setBackgroundColor(invertColors ? green : red);

        buyButton.setOnClickListener(this::onBuyClick);
        sellButton.setOnClickListener(this::onSellClick);
    }

    private void onBuyClick(View v) {
        buy();
    }

    private void onSellClick(View v) {
        sell();
    }

    /**
     * Buy and sell are always enabled or disabled together.
     */
    @Override
    public void enableTradeButton(boolean enable) {
        buyButton.setEnabled(enable);
        sellButton.setEnabled(enable);
    }

    /**
     * Visibility is fixed by the layout, so the show/hide calls from the base holder are accepted
     * and ignored.
     */
    @Override
    public void showTradeButton(boolean animated) {
        // usually, there is ButtonBar with 'trade' button here
        // so, we can use this method for manipulating visibility
        // in BuySell holder nothing happens here
    }

    @Override
    public void hideTradeButton(boolean animated) {
        // see comment in #showTradeButton
    }

    /**
     * Null when the layout has no buy_sell_help view.
     */
    @Nullable
    @Override
    public View getBuySellHelp() {
        return buySellHelpView;
    }
}
