/*
 * Tablet buy and sell buttons that stay on screen and are gated by the tradeEnabled flag rather
 * than shown or hidden. A click calls buy or sell only while trading is enabled. Those overrides
 * report a plain tap event before opening the order editor.
 */
package com.fenvetro.tdmobile.android.ui.quotes.details.summary;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.dagger.DI;
import com.fenvetro.tdmobile.ordereditor.events.ShowEditorEvent;
import com.fenratia.thinkorswim.analytics.clickstream.events.AnalyticsTapEvent;

public class TabletTradeButtonHolder extends QuoteSummaryTradeButtonHolder {

    /**
     * True until the first setData; after that it mirrors isTradeEnabled for the latest
     * instrument.
     */
    public boolean tradeEnabled = true;

    public final View buySellHelpView;

    public final View buyButton;
    public final View sellButton;

    public TabletTradeButtonHolder(String initialSymbol, View rootView,
            boolean show) {
        super(initialSymbol, rootView, show);
        buyButton = rootView.findViewById(R.id.buy);
        sellButton = rootView.findViewById(R.id.sell);
        buySellHelpView = rootView.findViewById(R.id.buy_sell_help);

        updateButtonsBackground(buyButton, sellButton);

        // The buy and sell views are used here without null checks, so the layout must contain
        // both ids.
        buyButton.setOnClickListener(this::onBuyClicked);
        sellButton.setOnClickListener(this::onSellClicked);
    }

    private void onBuyClicked(View view) {
        if (tradeEnabled) {
            buy();
        }
    }

    private void onSellClicked(View view) {
        if (tradeEnabled) {
            sell();
        }
    }

    /**
     * Left empty on tablets, where visibility is set only by the constructor's show flag.
     */
    @Override
    public void showTradeButton(boolean show) {
    }

    @Override
    public void enableTradeButton(boolean enable) {
        tradeEnabled = enable;
    }

    @Override
    public void hideTradeButton(boolean hide) {
    }

    @Nullable
    @Override
    public View getBuySellHelp() {
        return buySellHelpView;
    }

    @Override
    public void buy() {
        // Reports the tap event straight to the clickstream reporter, without the helper pairing
        // the base class uses. The editor opens only for a non-empty symbol.
        DI.getAppComponent().getClickstreamReporter().buttonTapped(AnalyticsTapEvent.BUY);
        if (!TextUtils.isEmpty(quoteSymbol)) {
            ShowEditorEvent event = ShowEditorEvent.newBuyEvent(quoteSymbol, getContext());

            TDApplication.get(getContext()).getUiEventBus().publishEvent(event);
        }
    }

    @Override
    public void sell() {
        DI.getAppComponent().getClickstreamReporter().buttonTapped(AnalyticsTapEvent.SELL);
        if (!TextUtils.isEmpty(quoteSymbol)) {
            ShowEditorEvent event = ShowEditorEvent.newSellEvent(quoteSymbol, getContext());

            TDApplication.get(getContext()).getUiEventBus().publishEvent(event);
        }
    }
}
