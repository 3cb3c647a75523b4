/*
 * Quotes source for the calendar, backed by the quotes-and-charts live object registered under
 * CALENDAR_QUOTES_ID, with default fields; the watchlist passed to subscribeOnQuotes becomes the
 * selected watchlist.
 */
package com.fenvetro.tdmobile.calendar;

import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.model.watchlists.WatchlistData;
import com.fenvetro.tdmobile.quotes.QuotesDataProvider;
import com.fenvetro.tdmobile.quotes.model.DefaultFieldsContainer;
import com.fenvetro.tdmobile.quotes.model.FieldsContainer;
import com.fenvetro.tosmobile.model.QuotesChartsLO;

public class CalendarQuotesProvider extends QuotesDataProvider {

    public static final String CALENDAR_QUOTES_ID = "Calendar Quotes";
    
    private WatchlistData watchlist;

    public CalendarQuotesProvider(TDApplication app) {
        super(QuotesChartsLO.getInstance(CALENDAR_QUOTES_ID), app);
    }

    @Override
    public FieldsContainer createFieldsContainer() {
        return new DefaultFieldsContainer();
    }

    @Override
    public WatchlistData getSelectedWatchlist() {
        return this.watchlist;
    }
    
    public void subscribeOnQuotes(WatchlistData watchlist) {
        // Stored first so getSelectedWatchlist already returns it when the two-argument
        // subscribeOnQuotes runs.
        this.watchlist = watchlist;
        this.subscribeOnQuotes(0, 0);
    }
    
}
