/*
 * Base for the buy and sell buttons next to a quote summary. setData records the instrument symbol
 * and passes isTradeEnabled to the subclass's enableTradeButton. buy and sell report a tap event
 * and, when a symbol is known, publish a ShowEditorEvent on the application's UI event bus.
 */
package com.fenvetro.tdmobile.android.ui.quotes.details.summary;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.fenvetro.tdmobile.analytics.AnalyticsEventHelper;
import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.ui.generic.GenericViewHolder;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.dagger.DI;
import com.fenvetro.tdmobile.model.AccountsModel;
import com.fenvetro.tdmobile.ordereditor.events.ShowEditorEvent;
import com.fenvetro.tosmobile.api.InstrumentTO;
import com.fenratia.thinkorswim.analytics.clickstream.events.AnalyticsTapEvent;

import kotlin.Pair;

/**
 * Base view holder for the buy/sell trade buttons of the quote summary.
 */
public abstract class QuoteSummaryTradeButtonHolder extends GenericViewHolder<InstrumentTO> {

    /**
     * Set by the constructor and replaced on each setData; buy and sell use whatever value it
     * holds at the time of the tap.
     */
    protected String quoteSymbol;

    @Override
    public void setData(InstrumentTO quote) {
        quoteSymbol = quote.getSymbol();

        enableTradeButton(isTradeEnabled(quote));
    }


    /**
     * The initial symbol lets buy and sell work before the first setData. The show flag sets the
     * root view's visibility once, here.
     */
    public QuoteSummaryTradeButtonHolder(String initialSymbol, View rootView, boolean show) {
        super(rootView.getContext());
        quoteSymbol = initialSymbol;
        UiUtils.changeVisibility(rootView, show);
    }

    public abstract void showTradeButton(boolean show);
    public abstract void enableTradeButton(boolean enable);
    public abstract void hideTradeButton(boolean hide);

    @Nullable
    public abstract View getBuySellHelp();

    /**
     * Asks the analytics helper for the event and label to report, based on the foreground main
     * activity, then sends that pair to the clickstream reporter.
     */
    private void reportAnalytics(AnalyticsTapEvent event) {
        Pair<AnalyticsTapEvent, String> result = AnalyticsEventHelper.INSTANCE.getQuoteActionAnalyticsEvent(
                DI.getAppComponent().getApplication().getLifecycleListener().getForegroundMainActivity(), event);
        DI.getAppComponent().getClickstreamReporter()
                .buttonTapped(result.getFirst(), result.getSecond());
    }

    /**
     * The tap is reported even when no symbol is known; only the editor event depends on a
     * non-empty symbol.
     */
    public void buy() {
        reportAnalytics(AnalyticsTapEvent.BUY);
        if (!TextUtils.isEmpty(quoteSymbol)) {
            ShowEditorEvent event = ShowEditorEvent.newBuyEvent(quoteSymbol, getContext());

            TDApplication.get(getContext()).getUiEventBus().publishEvent(event);
        }
    }

    public void sell() {
        reportAnalytics(AnalyticsTapEvent.SELL);
        if (!TextUtils.isEmpty(quoteSymbol)) {
            ShowEditorEvent event = ShowEditorEvent.newSellEvent(quoteSymbol, getContext());

            TDApplication.get(getContext()).getUiEventBus().publishEvent(event);
        }
    }

    /**
     * The first invertable color goes to buy and the second to sell. A null button is skipped.
     */
    public void updateButtonsBackground(View buyButton, View sellButton) {
        android.util.Pair<Integer, Integer> colors = UiUtils.getInvertableColors(getContext());
        if (buyButton != null) {
            buyButton.setBackgroundColor(colors.first);
        }
        if (sellButton != null) {
            sellButton.setBackgroundColor(colors.second);
        }
    }

    public String getDefaultTradeButtonTitle(boolean isPaper) {
        return getContext().getString(isPaper ? R.string.paper_trade : R.string.live_trade);
    }

    public boolean isPaperMoney() {
        return !getApplication().getServerInfo().getSelection().isLive();
    }

    /**
     * By default, trading is enabled exactly when the instrument is tradable, meaning it is
     * non-null and account data is available.
     */
    public boolean isTradeEnabled(InstrumentTO instrument) {
        return isInstrumentTradable(instrument);
    }

    public boolean isInstrumentTradable(InstrumentTO instrument) {
        return instrument != null && AccountsModel.getInstance().isDataAvailable();
    }

}
