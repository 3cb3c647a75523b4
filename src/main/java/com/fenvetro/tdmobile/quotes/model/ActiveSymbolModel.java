/*
 * Tracks one active symbol, keeps it in storage, keeps a live quotes-and-charts object subscribed
 * to it and relays updates to ActiveSymbolModelListener listeners. setActiveSymbol saves the
 * symbol, resets recentRecorded, sends a new request built from columnsBuilder and then fires
 * ActiveSymbolChangedEvent. The live object calls back dataChanged. On the first callback after
 * each reset, dataChanged adds the returned instrument to recentSymbols, and on every callback it
 * fires ActiveSymbolQuotesChangedEvent. The constructor only restores the saved symbol, so quotes
 * start flowing once subscribeOnQuotes or setActiveSymbol sends a request.
 */
package com.fenvetro.tdmobile.quotes.model;

import android.text.TextUtils;

import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectListener;
import com.fenvetro.tdmobile.android.ui.columns.ColumnsRequestBuilder;
import com.fenvetro.tdmobile.model.AccountsModel;
import com.fenvetro.tdmobile.model.DataModel;
import com.fenvetro.tdmobile.model.DataStorage;
import com.fenvetro.tdmobile.model.ModelEvent;
import com.fenvetro.tdmobile.model.PlatformDependentModelFactory;
import com.fenvetro.tdmobile.model.TrendQuotesModel;
import com.fenvetro.tdmobile.model.watchlists.WLQuoteItemData;
import com.fenvetro.tosmobile.api.InstrumentTO;
import com.fenvetro.tosmobile.api.QuoteSymbolTO;
import com.fenvetro.tosmobile.api.QuotesChartsRequestTO;
import com.fenvetro.tosmobile.api.QuotesChartsResponseTO;
import com.fenvetro.tosmobile.model.QuotesChartsLO;

public class ActiveSymbolModel extends DataModel<ActiveSymbolModelListener> implements LiveObjectListener {

    /**
     * Carries no payload, so listeners read the new data back through getActiveQuoteItemData or
     * getActiveInstrument.
     */
    public static class ActiveSymbolQuotesChangedEvent implements ModelEvent {
        public void fire(ActiveSymbolModelListener listener) {
            listener.onActiveSymbolQuotesChanged();
        }

        /**
         * The untyped overload casts, so passing anything other than an ActiveSymbolModelListener
         * throws ClassCastException.
         */
        @Override
        public void fire(Object o) {
            fire((ActiveSymbolModelListener) o);
        }
    }

    public static class ActiveSymbolChangedEvent implements ModelEvent {
        public final String symbol;

        public ActiveSymbolChangedEvent(String symbol) {
            this.symbol = symbol;
        }

        public void fire(ActiveSymbolModelListener listener) {
            listener.onActiveSymbolChanged(symbol);
        }

        @Override
        public void fire(Object o) {
            fire((ActiveSymbolModelListener) o);
        }
    }

    /**
     * Backing storage for this model, which only ever holds the "ActiveSymbol" string.
     */
    public final DataStorage storage = PlatformDependentModelFactory.getInstance().getStorage("ActiveSymbolModel");
    public final int sparkTicks;
    public final TrendQuotesModel trendQuotes;
    public final QuotesChartsLO quotesCharts = QuotesChartsLO.getInstance("quotes.active.symbol");

    /**
     * Both null and empty mean no symbol, as hasActiveSymbol treats them alike.
     */
    public String activeSymbol;
    public ColumnsRequestBuilder columnsBuilder = new ColumnsRequestBuilder();
    public final RecentSymbolsModel recentSymbols;
    /**
     * Makes sure only the first update after a symbol or column change goes into the recent list.
     * setActiveSymbol and subscribeOnQuotes set it back to false.
     */
    public boolean recentRecorded;

    public ActiveSymbolModel(int sparkTicks, TrendQuotesModel trendQuotesModel){
        super("ActiveSymbolModel");
        this.sparkTicks = sparkTicks;
        this.trendQuotes = trendQuotesModel;
        // Runs before recentSymbols is built and before any listener is registered, so only
        // activeSymbol is restored here and no request is sent.
        load();
        this.recentSymbols = new RecentSymbolsModel();
        // Registered after every field is assigned, so dataChanged never finds recentSymbols
        // unset.
        quotesCharts.addLiveObjectListener(this);
    }

    /**
     * Starts from the live object's request and replaces its symbol list with a single entry that
     * uses activeSymbol as both names. Columns, sorting, calendar events, spark tick count and
     * account come from columnsBuilder, the constructor argument and the selected account.
     */
    private void requestQuotes() {
        QuotesChartsRequestTO request = quotesCharts.constructQuotesChartsRequest();
        request.changeFields();
        ListTO<QuoteSymbolTO> symbols = request.changeSymbols();
        // Cleared first so the request never carries an earlier symbol next to the new one.
        symbols.clear();
        symbols.add(new QuoteSymbolTO(activeSymbol, activeSymbol, ""));
        request.setFields(columnsBuilder.getRequestedFields());
        request.setStudyColumns(columnsBuilder.getStudyColumns());
        request.setCustomColumns(columnsBuilder.getCustomColumns());
        request.setPublicScriptColumns(columnsBuilder.getUserColumns());
        request.setSortCriteria(columnsBuilder.getQuoteSortCriteria());
        request.setSparkTicksNumber(sparkTicks);
        request.setAccountCode(AccountsModel.getInstance().selectedAccount());
        request.setShowCalendarEvents(columnsBuilder.isRequestCalendarEvents(), true);

        quotesCharts.requestChange(request);
    }

    /**
     * The request holds one symbol, so row 0 is the active instrument. Returns null before any
     * response arrives or when the response has no rows.
     */
    public final InstrumentTO getActiveInstrument() {
        QuotesChartsResponseTO response = quotesCharts.getQuotesNCharts();
        if (response == null || response.getInstrumentsData().isEmpty()) {
            return null;
        }
        return response.getInstrumentDataAt(0).getInstrument();
    }

    @Override
    public void dataChanged(LiveObject liveObject) {
        // Only the first update per reset is recorded, so steady quote ticks do not rewrite
        // storage or re-sort the recent list.
        if (!recentRecorded) {
            recentRecorded = true;
            InstrumentTO activeInstrument = getActiveInstrument();
            if (activeInstrument != null) {
                recentSymbols.add(new InstrumentWrapper(activeInstrument));
            }
        }

        fireEvent(new ActiveSymbolQuotesChangedEvent());
    }

    /**
     * Status changes are not forwarded; callers poll isUpToDate instead.
     */
    @Override
    public void becomeNotUpToDate(LiveObject fake) {
        // no-op
    }

    @Override
    public void becomeUpToDate(LiveObject fake) {
        // no-op
    }

    @Override
    public void becomeInactive(LiveObject fake) {
        // no-op
    }

    @Override
    public void load() {
        activeSymbol = storage.getString("ActiveSymbol");
    }

    @Override
    public void save() {
        storage.setString("ActiveSymbol", activeSymbol);
    }

    public String getActiveSymbol(){
        return activeSymbol;
    }

    public void setActiveSymbol(String symbol){
        // Setting the same symbol again returns without a request or event. When the current
        // symbol is null, any new value, null included, goes through.
        if (activeSymbol != null && activeSymbol.equals(symbol)) {
            return;
        }
        activeSymbol = symbol;
        // The save and the flag reset happen before requestQuotes, so the first dataChanged for
        // the new symbol records it as recent.
        save();
        recentRecorded = false;
        requestQuotes();
        fireEvent(new ActiveSymbolChangedEvent(activeSymbol));
    }

    public WLQuoteItemData getActiveQuoteItemData() {
        // Returns null while data is stale, when no symbol is set, or when the response has no
        // rows. isUpToDate is true with no symbol, so hasActiveSymbol is what stops that case.
        if (!isUpToDate() || !hasActiveSymbol() || quotesCharts.getQuotesNCharts().getInstrumentsData().isEmpty()) {
            return null;
        }

        // Feeds row 0 into trendQuotes first, as a side effect, so the item built below carries
        // the latest trend state.
        trendQuotes.updateWithData(quotesCharts.getQuotesNCharts().getInstrumentDataAt(0));
        return WLQuoteItemData.data(quotesCharts.getQuotesNCharts(), 0, trendQuotes);
    }

    public boolean hasActiveSymbol() {
        return activeSymbol != null && !activeSymbol.isEmpty();
    }

    public boolean isUpToDate() {
        // With no symbol this reports up to date whatever the live object says, so an empty
        // selection is never shown as loading.
        return !hasActiveSymbol() || quotesCharts.isUpToDate();
    }

    public void subscribeOnQuotes(ColumnsRequestBuilder b) {
        // The builder is stored even when no request follows, so the next setActiveSymbol uses
        // these columns.
        columnsBuilder = b;
        recentRecorded = false;

        // TextUtils.isEmpty covers both a null and an empty account. Without an account or a
        // symbol no request is sent.
        if (!TextUtils.isEmpty(AccountsModel.getInstance().selectedAccount()) && hasActiveSymbol()) {
            requestQuotes();
        }
    }

    public RecentSymbolsModel getRecentSymbolsModel() {
        return recentSymbols;
    }
}
