/*
 * Keeps a scrolling window of live watchlist quotes over a QuotesChartsLO, which it listens to
 * from construction until close(). Callers set the watchlist id, account code, window size,
 * symbols and sort criteria. setActive or requestData then either sends a request for the current
 * offset or unsubscribes while any of those preconditions is missing. updatePosition moves the
 * offset as the visible rows near the window edges. On new data the trend model is fed and
 * listeners get QUOTES_CHANGED. The list-index accessors serve loaded rows from the window and
 * build symbol-only placeholders for rows outside it.
 */
package com.fenvetro.tdmobile.model.watchlists;

import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.struct.EnumSetTO;
import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectListener;
import com.fenvetro.mobtr.util.ListenerArraySet;
import com.fenvetro.mobtr.util.ListenerVisitor;
import com.fenvetro.tdmobile.model.ObservableModel;
import com.fenvetro.tdmobile.model.TrendQuotesModel;
import com.fenvetro.tosmobile.api.InstrumentDataTO;
import com.fenvetro.tosmobile.api.InstrumentTO;
import com.fenvetro.tosmobile.api.QuoteSymbolTO;
import com.fenvetro.tosmobile.api.QuotesChartsRequestTO;
import com.fenvetro.tosmobile.api.QuotesChartsResponseTO;
import com.fenvetro.tosmobile.api.SymbolTO;
import com.fenvetro.tosmobile.api.quotes.QuoteSortCriteria;
import com.fenvetro.tosmobile.model.QuotesChartsLO;

import java.util.List;

public class LazyQuotesModel extends ObservableModel<QuotesModelListener>
        implements LiveObjectListener, ListenerVisitor {

    public final QuotesChartsLO quotesChartsModel;
    public final TrendQuotesModel trendQuotesModel;

    /**
     * Delegates that add the quote fields they need to each outgoing request, since sendRequest
     * starts from an empty field set.
     */
    public final ListenerArraySet requestFieldsDelegates = new ListenerArraySet();

    public Integer watchlistId;
    public List<String> symbols;
    public String accountCode;
    public QuoteSortCriteria sortCriteria;

    /**
     * offset is the list index of the first row of the requested window; firstVisibleItemIndex is
     * the last position passed to updatePosition.
     */
    public int offset;
    public int windowSize;
    public int firstVisibleItemIndex;
    /**
     * True from a change of watchlist, symbols or activity until the next dataChanged; it gates
     * the not-up-to-date event and is the inverse of isUpToDate.
     */
    public boolean stale;
    public boolean active;

    public LazyQuotesModel(QuotesChartsLO quotesChartsModel, TrendQuotesModel trendQuotesModel) {
        this.quotesChartsModel = quotesChartsModel;
        this.quotesChartsModel.addLiveObjectListener(this);
        this.trendQuotesModel = trendQuotesModel;
    }

    /**
     * Order matters: applySymbols runs after offset and window size are set, so an explicit symbol
     * list can override them. Delegates see the request only after every base field is filled.
     */
    private void sendRequest() {
        QuotesChartsRequestTO request = quotesChartsModel.constructQuotesChartsRequest();
        request.setBuildSymbolIndex(true);
        request.setOffset(offset);
        request.setMaxQuotes(windowSize);
        request.setWatchListId(watchlistId);
        request.setAccountCode(accountCode);
        request.setFields(EnumSetTO.emptyEnumSet());
        request.setSparkTicksNumber(0);
        request.setSortCriteria(sortCriteria != null ? sortCriteria : QuoteSortCriteria.EMPTY);
        applySymbols(request);

        requestFieldsDelegates.visitListeners(this, request);
        quotesChartsModel.requestChange(request);

        if (quotesChartsModel.isUpToDate()) {
            // data is already current, notify listeners directly
            dataChanged(quotesChartsModel);
        }
    }

    /**
     * Pushes every loaded instrument of the current response into the trend model; does nothing
     * when no trend model was given.
     */
    private void updateTrendData() {
        if (trendQuotesModel != null) {
            for (int i = 0; i < quotesChartsModel.getQuotesNCharts().getInstrumentsData().size(); i++) {
                trendQuotesModel
                        .updateWithData(quotesChartsModel.getQuotesNCharts().getInstrumentDataAt(i));
            }
        }
    }

    /**
     * Builds a placeholder for a row outside the loaded window, carrying only the system symbol
     * (also used as the root symbol) and the display symbol.
     */
    public final InstrumentDataTO createInstrumentData(SymbolTO symbol) {
        InstrumentDataTO instrumentData = new InstrumentDataTO();
        QuoteSymbolTO quoteSymbol = new QuoteSymbolTO();
        quoteSymbol.setSymbol(symbol.getSystemSymbol());
        quoteSymbol.setRootSymbol(symbol.getSystemSymbol());
        instrumentData.setSymbol(quoteSymbol);
        InstrumentTO instrument = new InstrumentTO();
        instrument.setSymbol(symbol.getSystemSymbol());
        instrument.setDisplaySymbol(symbol.getDisplaySymbol());
        instrumentData.setInstrument(instrument);
        return instrumentData;
    }

    public void addRequestFieldsDelegate(final QuotesRequestFieldsDelegate delegate) {
        requestFieldsDelegates.add(delegate);
    }

    /**
     * Maps a position in the full list to an index in the loaded window, or -1 when the position
     * lies outside it. With window offset 40 and 30 loaded instruments, list index 55 maps to 15
     * and 75 maps to -1. When the response has no symbol list, the two indexes are the same.
     */
    public final int toDataIndex(int listIndex) {
        if (hasAllData()) {
            return listIndex;
        }
        QuotesChartsResponseTO data = quotesChartsModel.getQuotesNCharts();
        if ((listIndex >= data.getChangeRequest().getOffset()) && (listIndex < data.getChangeRequest()
                .getOffset() + data.getInstrumentsData().size())) {
            return listIndex - data.getChangeRequest().getOffset();
        } else {
            return -1;
        }
    }

    @Override
    public void becomeInactive(LiveObject opSource) {
    }

    @Override
    public void becomeNotUpToDate(LiveObject opSource) {
        if (quotesChartsModel == opSource) {
            if (stale) {
                fireEvent(QuotesModelEvent.QUOTES_NOT_UP_TO_DATE);
            }
        }
    }

    @Override
    public void becomeUpToDate(LiveObject opSource) {
    }

    /**
     * With no symbols the request keeps its window; with an explicit list every symbol is
     * requested at once from offset 0, e.g. three symbols give maxQuotes 3.
     */
    public final void applySymbols(QuotesChartsRequestTO request) {
        if (symbols == null || symbols.isEmpty()) {
            request.setSymbols(ListTO.emptyList());
        } else {
            int symbolsSize = symbols.size();
            ListTO<QuoteSymbolTO> qs = new ListTO<>(symbolsSize);
            for (int i = 0; i < symbolsSize; i++) {
                qs.add(new QuoteSymbolTO(symbols.get(i), "", ""));
            }
            request.setSymbols(qs);

            // empty offset
            request.setOffset(0);
            // request the whole symbol list
            request.setMaxQuotes(qs.size());
        }
    }

    public void close() {
        quotesChartsModel.removeLiveObjectListener(this);
    }

    @Override
    public void dataChanged(LiveObject opSource) {
        // Only updates from its own live object count; clearing stale before firing lets listeners
        // already see isUpToDate as true.
        if (quotesChartsModel == opSource) {
            // update stale flag
            stale = false;
            updateTrendData();
            fireEvent(QuotesModelEvent.QUOTES_CHANGED);
        }
    }

    public String getAccountCode() {
        return accountCode;
    }

    public String getError() {
        return quotesChartsModel.getQuotesNCharts().getError();
    }

    public int getFirstVisibleItemIndex() {
        return firstVisibleItemIndex;
    }

    public InstrumentTO getInstrument(int listIndex) {
        QuotesChartsResponseTO data = quotesChartsModel.getQuotesNCharts();
        int dataIndex = toDataIndex(listIndex);

        // Outside the window, the response's symbol order maps the list position to an index in
        // its symbol list.
        if (dataIndex >= 0) {
            // return from saved instruments data
            return data.getInstrumentDataAt(dataIndex).getInstrument();
        } else {
            // data not current, just return instrument
            int symbolIndex = data.getSymbolOrder().getInt(listIndex);
            return createInstrumentData((SymbolTO) data.getSymbols().get(symbolIndex)).getInstrument();
        }
    }

    public QuoteSortCriteria getSortCriteria() {
        return sortCriteria;
    }

    public String getSymbol(int listIndex) {
        QuotesChartsResponseTO data = quotesChartsModel.getQuotesNCharts();
        int dataIndex = toDataIndex(listIndex);

        if (dataIndex >= 0) {
            // return from saved instruments data
            return data.getInstrumentDataAt(dataIndex).getSymbol().getSymbol();
        } else {
            // data not current, just return instrument
            int symbolIndex = data.getSymbolOrder().getInt(listIndex);
            return ((SymbolTO) data.getSymbols().get(symbolIndex)).getSystemSymbol();
        }
    }

    public List<String> getSymbols() {
        return symbols;
    }

    public WLQuoteItemData getWLQuoteItemData(int listIndex) {
        QuotesChartsResponseTO data = quotesChartsModel.getQuotesNCharts();
        int dataIndex = toDataIndex(listIndex);

        if (dataIndex >= 0) {
            // return from saved instruments data
            return WLQuoteItemData.data(data, dataIndex, trendQuotesModel);
        } else {
            // data not current, just return instrument
            int symbolIndex = data.getSymbolOrder().getInt(listIndex);
            InstrumentDataTO instrumentData = createInstrumentData((SymbolTO) data.getSymbols().get(symbolIndex));
            return new WLQuoteItemData(instrumentData, true);
        }
    }

    public int getWatchlistId() {
        // Returns 0 while no watchlist id has been set.
        return watchlistId != null ? watchlistId : 0;
    }

    public int getWindowSize() {
        return windowSize;
    }

    /**
     * An empty symbol list in the response is taken to mean its instrument data covers the whole
     * list, so list and data indexes coincide.
     */
    public boolean hasAllData() {
        return quotesChartsModel.getQuotesNCharts().getSymbols().isEmpty();
    }

    public boolean isActive() {
        return active;
    }

    public boolean isUpToDate() {
        return !stale;
    }

    /**
     * Counts loaded rows when the response holds everything; otherwise it uses the full symbol
     * count, so rows outside the window still appear.
     */
    public int numberOfItems() {
        if (hasAllData()) {
            // number of loaded instrument data
            return quotesChartsModel.getQuotesNCharts().getInstrumentsData().size();
        } else {
            return quotesChartsModel.getQuotesNCharts().getSymbols().size();
        }
    }

    public void removeRequestFieldsDelegate(final QuotesRequestFieldsDelegate delegate) {
        requestFieldsDelegates.remove(delegate);
    }

    public void requestData() {
        // Any missing precondition drops the subscription instead of sending a partial request.
        if (!active || accountCode == null || windowSize <= 0 || watchlistId == null) {
            quotesChartsModel.unsubscribe();
        } else {
            sendRequest();
        }
    }

    public void resetPosition() {
        offset = 0;
        firstVisibleItemIndex = 0;
    }

    public void setAccountCode(String accountCode) {
        this.accountCode = accountCode;
    }

    /**
     * Repeated calls with the same value do nothing. Deactivating clears the account code, so
     * setAccountCode must be called again before reactivating, or requestData will only
     * unsubscribe.
     */
    public void setActive(boolean active) {
        if (this.active == active) {
            return;
        }
        this.active = active;
        stale = true;
        if (!active) {
            accountCode = null; // reset account code upon deactivation
        }
        requestData();
    }

    public void setSortCriteria(QuoteSortCriteria sortCriteria) {
        this.sortCriteria = sortCriteria;
    }

    /**
     * Only a different list marks the model stale; setAccountCode, setWindowSize and
     * setSortCriteria never do, and no setter other than setActive sends a request.
     */
    public void setSymbols(List<String> aSymbols) {
        if (symbols == null || !symbols.equals(aSymbols)) {
            symbols = aSymbols;
            stale = true;
        }
    }

    public void setWatchlistId(int aWatchlistId) {
        if (watchlistId == null || watchlistId.intValue() != aWatchlistId) {
            watchlistId = aWatchlistId;
            stale = true;
        }
    }

    public void setWindowSize(int aWindowSize) {
        windowSize = aWindowSize;
    }

    /**
     * The buffer is half of the rows not on screen. With windowSize 100 and 20 visible, bufferSize
     * is 40, so with offset 0 a reload is due when the first visible row drops below 4 or passes
     * 76; at row 80 the offset becomes 40. Negative offsets clamp to 0, and an unchanged offset
     * sends nothing.
     */
    public void updatePosition(int newFirstVisibleItem, int visibleCount) {
        int realWindowSize = windowSize;
        int bufferSize;

        bufferSize = (realWindowSize - visibleCount) / 2;

        // request new data if at 10% from edge
        if (newFirstVisibleItem < offset + (int) (bufferSize * 0.1f)
                || newFirstVisibleItem > offset + bufferSize + bufferSize * 0.9f) {
            // set offset, new request should be sent
            int newOffset = newFirstVisibleItem - (int) (bufferSize);
            if (newOffset < 0) {
                newOffset = 0;
            }
            if (newOffset != offset) {
                offset = newOffset;
                requestData();
            }
        }
        // update new first visible item index
        firstVisibleItemIndex = newFirstVisibleItem;
    }

    @Override
    public void visit(Object listener, Object notification) {
        QuotesRequestFieldsDelegate dlg = (QuotesRequestFieldsDelegate) listener;
        QuotesChartsRequestTO request = (QuotesChartsRequestTO) notification;
        dlg.prepareFieldsForQuotesRequest(request);
    }

}
