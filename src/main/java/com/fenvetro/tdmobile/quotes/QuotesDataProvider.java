/*
 * Serves watchlist quotes and spark charts to list screens by keeping a windowed server
 * subscription on a shared quotes live object and exposing the results as list containers. Scroll
 * callbacks go through subscribeOnQuotes, which compares the current account, selected watchlist,
 * symbols, columns, sort criteria and visible range against the last request and sends a new
 * request only when one of them changed or the viewport nears the window edge. When the live
 * object reports data, invalidateData feeds the trend model and rebuilds WatchlistQuoteContainer,
 * which builds rows lazily and sorts them locally only when the server returned the whole list.
 * PersonalQuotesContainer holds an editable copy of the symbols and sends add, remove and replace
 * edits through a separate watchlist-edit live object.
 */
package com.fenvetro.tdmobile.quotes;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.struct.EnumSetTO;
import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.model.LiveDataProvider;
import com.fenvetro.tdmobile.android.model.LiveObjectListenerTemplate;
import com.fenvetro.tdmobile.android.ui.columns.ColumnsRequestBuilder;
import com.fenvetro.tdmobile.android.ui.generic.lists.containers.EditableListContainer;
import com.fenvetro.tdmobile.android.ui.generic.lists.containers.ListContainer;
import com.fenvetro.tdmobile.android.ui.syncscroll.ISortableColumn;
import com.fenvetro.tdmobile.model.AccountsModel;
import com.fenvetro.tdmobile.model.TrendQuotesModel;
import com.fenvetro.tdmobile.model.watchlists.WLQuoteItemData;
import com.fenvetro.tdmobile.model.watchlists.WatchlistData;
import com.fenvetro.tdmobile.model.watchlists.WatchlistModel;
import com.fenvetro.tdmobile.quotes.model.FieldsContainer;
import com.fenvetro.tdmobile.quotes.model.QuotesFieldsContainer;
import com.fenvetro.tosmobile.api.InstrumentDataTO;
import com.fenvetro.tosmobile.api.InstrumentTO;
import com.fenvetro.tosmobile.api.QuoteSymbolTO;
import com.fenvetro.tosmobile.api.QuotesChartsRequestTO;
import com.fenvetro.tosmobile.api.QuotesChartsResponseTO;
import com.fenvetro.tosmobile.api.SymbolTO;
import com.fenvetro.tosmobile.api.WatchListEditRequestTO;
import com.fenvetro.tosmobile.api.WatchListSymbolTO;
import com.fenvetro.tosmobile.api.quotes.QuoteSortCriteria;
import com.fenvetro.tosmobile.model.QuotesChartsLO;
import com.fenvetro.tosmobile.model.WatchListEditLO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class QuotesDataProvider extends LiveDataProvider<QuotesChartsLO> {
    /**
     * The margin is a fraction of the half of the window that lies outside the visible rows;
     * subscribeOnQuotes refetches once the viewport comes within that margin of either window
     * edge.
     */
    private static final float PREACT = 0.10f; // How much preloading we do starting from window edge.

    public static final String QUOTES_LO_ID = "quotes_chart";
    public static final int INVALID_SYMBOL_POSITION = -1;

    protected ColumnsRequestBuilder columnsRequestBuilder = new ColumnsRequestBuilder();
    private final PersonalQuotesContainer personalQuotesContainer;
    private final PersonalQuotesContainer templateQuotesContainer;
    private final FieldsContainer fieldsContainer;
    private final WatchlistQuoteContainer watchlistQuoteContainer;
    private final TrendQuotesModel trendQuotesModel;
    private int firstVisiblePosition;
    private int windowOffset;

    private final int windowSize; // How many rows we're requesting.
    private final int candleCount;
    private ISortableColumn<WLQuoteItemData> sortingColumn;
    private List<String> symbols;
    private String currentAccount;
    private boolean newWatchlistRequested;
    private boolean showCharts;

    public QuotesDataProvider(TDApplication application) {
        this(QuotesChartsLO.<QuotesChartsLO>getInstance(QUOTES_LO_ID), application);
    }

    public QuotesDataProvider(QuotesChartsLO lo, TDApplication application) {
        super(lo, application);
        symbols = new ArrayList<>();
        trendQuotesModel = new TrendQuotesModel();
        // Spark charts are capped at 150 candles whatever the resource says.
        candleCount = Math.min(150, application.getResources().getInteger(R.integer.watchlist_candle_count));
        personalQuotesContainer = new PersonalQuotesContainer(new ArrayList<String>(0));
        // The template container overrides isEditable to always allow edits, so it works even when
        // the selected watchlist is read-only.
        templateQuotesContainer = new CreatedPersonalQuotesContainer(new ArrayList<String>(0));
        fieldsContainer = createFieldsContainer();
        // Must come after trendQuotesModel is created, because the container's constructor calls
        // rebuild, which may fill rows with data from the trend model right away.
        watchlistQuoteContainer = new WatchlistQuoteContainer();
        windowSize = application.getResources().getInteger(R.integer.quotes_window_size);
    }

    @NonNull
    public PersonalQuotesContainer getTemplateQuotesContainer() {
        return templateQuotesContainer;
    }

    /**
     * Refreshes the editable copy from the currently loaded quotes each time it is fetched, but
     * only for an editable watchlist; setSymbols ignores the refresh while an edit is in progress.
     */
    public PersonalQuotesContainer getPersonalQuotesContainer() {
        if (isEditable()) {
            personalQuotesContainer.setSymbols(getInstrumentsToEdit());
        }
        return personalQuotesContainer;
    }

    /**
     * Same as the getter above, but the caller decides whether the symbol list is reloaded from
     * current data.
     */
    public PersonalQuotesContainer getPersonalQuotesContainer(boolean reload) {
        if (isEditable() && reload) {
            personalQuotesContainer.setSymbols(getInstrumentsToEdit());
        }
        return personalQuotesContainer;
    }

    public FieldsContainer getFieldsContainer() {
        return fieldsContainer;
    }

    @NonNull
    public FieldsContainer createFieldsContainer() {
        return new QuotesFieldsContainer();
    }

    public WatchlistQuoteContainer getWatchlistQuoteContainer() {
        return watchlistQuoteContainer;
    }

    public TrendQuotesModel getTrendQuotesModel() {
        return trendQuotesModel;
    }

    /**
     * Custom field columns are copied into the fields container at once, so the next getFields
     * call already carries them.
     */
    public void setColumnRequestBuilder(ColumnsRequestBuilder builder) {
        this.columnsRequestBuilder = builder;
        getFieldsContainer().setCustomFields(columnsRequestBuilder.getRequestedFields());
    }

    public void setShowCharts(boolean showCharts) {
        this.showCharts = showCharts;
    }

    public void setSortingColumn(ISortableColumn<WLQuoteItemData> column) {
        this.sortingColumn = column;
    }

    /**
     * Falls back to 0 when the stored position is past the end of a list that has shrunk, for
     * example after switching to a shorter watchlist.
     */
    public int getFirstVisiblePosition() {
        if (firstVisiblePosition >= getWatchlistQuoteContainer().size()) {
            return 0;
        }
        return firstVisiblePosition;
    }

    @Override
    public void dataChanged(LiveObject lo) {
        // Any arriving data ends the "new watchlist" state that subscribeOnQuotes set when it
        // asked for a different list.
        newWatchlistRequested = false;
        invalidateData();
    }

    @Override
    public void becomeNotUpToDate(LiveObject lo) {
        invalidateData();
    }

    /**
     * The trend model is updated before the rebuild because rebuild may create rows at once from
     * that model.
     */
    private void invalidateData() {
        updateTrendQuotes();
        watchlistQuoteContainer.rebuild();
    }

    private void updateTrendQuotes() {
        // Uses getDataAt, so rows outside the loaded window reach the trend model as placeholders
        // that carry only the symbol.
        for (int i = 0; i < getQuoteCount(); i++) {
            trendQuotesModel.updateWithData(getDataAt(i));
        }
    }

    public boolean isNewWatchlistRequested() {
        return newWatchlistRequested;
    }

    private boolean isAccountChanged() {
        return !TextUtils.equals(AccountsModel.getInstance().selectedAccount(), currentAccount);
    }

    /**
     * Uses containsAll, so a change counts only when the builder asks for a field or column the
     * last request did not contain, or when the calendar-events flag differs; removing columns
     * alone does not start a new request. Without any previous request this returns false.
     */
    private boolean isRequestChanged() {
        QuotesChartsRequestTO lastRequest = getLastRequest();
        return lastRequest != null
                && (!lastRequest.getFields().containsAll(columnsRequestBuilder.getRequestedFields())
                    || !lastRequest.getCustomColumns().containsAll(columnsRequestBuilder.getCustomColumns())
                    || !lastRequest.getStudyColumns().containsAll(columnsRequestBuilder.getStudyColumns())
                    || !lastRequest.getPublicScriptColumns().containsAll(columnsRequestBuilder.getUserColumns())
                    || lastRequest.isShowCalendarEvents() != columnsRequestBuilder.isRequestCalendarEvents());
    }

    /**
     * When the last request carried criteria they are compared with equals. Otherwise any non-null
     * current criteria count as a change, so null against null is "unchanged" and null against
     * some criteria is "changed".
     */
    private boolean isSortCriteriaChanged() {
        QuoteSortCriteria criteria = columnsRequestBuilder.getQuoteSortCriteria();
        QuotesChartsRequestTO lastRequest = getLastRequest();
        if (lastRequest != null) {
            QuoteSortCriteria currentCriteria = lastRequest.getSortCriteria();
            if (currentCriteria != null) {
                return !currentCriteria.equals(criteria);
            }
        }
        return !(criteria == null);
    }

    /**
     * In full-window mode the response holds every row as instrument data; in windowed mode the
     * symbols list gives the full watchlist length while instrument data covers only the loaded
     * window.
     */
    public int getQuoteCount() {
        return isFullWindowRequested()
                ? liveObject.getQuotesNCharts().getInstrumentsData().size()
                : liveObject.getQuotesNCharts().getSymbols().size();
    }

    /**
     * Reads the offset of the live object's current change request, not the local windowOffset
     * field, which can change before any request is sent.
     */
    public int getWindowOffset() {
        return liveObject.getCurrent().getChangeRequest().getOffset();
    }

    /**
     * Returns a position in the current data window or {@link #INVALID_SYMBOL_POSITION} if the position requested is
     * out of the window.
     */
    private int getIndexInDataWindow(int position) {
        // Example with a window of 100 and a response offset of 160: position 170 maps to 10,
        // while positions 159 and 260 fall outside and give INVALID_SYMBOL_POSITION.
        if (!isFullWindowRequested()) {
            QuotesChartsResponseTO response = liveObject.getQuotesNCharts();
            int lastOffset = response.getChangeRequest().getOffset();
            if (lastOffset <= position && position < lastOffset + windowSize) {
                return position - lastOffset;
            } else {
                return INVALID_SYMBOL_POSITION;
            }
        } else {
            return position;
        }
    }

    /**
     * Return the "data" object for the data provider.
     * If number of instruments data is less then getQuoteCount() instrument data will be generated.
     */
    @NonNull
    public InstrumentDataTO getDataAt(int position) {
        QuotesChartsResponseTO response = liveObject.getQuotesNCharts();
        // An empty response gives the shared EMPTY placeholder for every position, before the
        // symbol order is consulted.
        if (response.getInstrumentsData().isEmpty()) {
            return InstrumentDataTO.EMPTY;
        }
        int windowPosition = getIndexInDataWindow(position);
        // A window index can still go past the received data when the server returned fewer rows
        // than the window size, so the size is checked too.
        if (windowPosition != INVALID_SYMBOL_POSITION && response.getInstrumentsData().size() > windowPosition) {
            return response.getInstrumentDataAt(windowPosition);
        } else {
            // Return internal symbol by index
            int symbolIndex = response.getSymbolOrder().getInt(position);
            SymbolTO symbol = (SymbolTO) response.getSymbols().get(symbolIndex);
            return createFakeInstrumentData(symbol);
        }
    }

    /**
     * The placeholder holds only the system symbol and the display symbol, with no quote values.
     */
    private InstrumentDataTO createFakeInstrumentData(SymbolTO symbol) {
        InstrumentTO instrument = new InstrumentTO();
        instrument.setSymbol(symbol.getSystemSymbol());
        instrument.setDisplaySymbol(symbol.getDisplaySymbol());
        InstrumentDataTO dataTO = new InstrumentDataTO();
        dataTO.setSymbol(new QuoteSymbolTO(symbol.getSystemSymbol()));
        dataTO.setInstrument(instrument);
        return dataTO;
    }

    @Nullable
    public WatchlistData getSelectedWatchlist() {
        return WatchlistModel.getInstance().getSelectedWatchlist();
    }

    public EnumSetTO getFields() {
        return fieldsContainer.getRequestFields();
    }

    /**
     * Return the symbol for the data provider.
     */
    public QuoteSymbolTO getSymbolAt(int position) {
        return getDataAt(position).getSymbol();
    }

    /**
     * Return the instrument for the data provider.
     */
    public InstrumentTO getInstrumentAt(int position) {
        return getDataAt(position).getInstrument();
    }

    /**
     * The symbols field starts as an empty list, so while no watchlist is selected this reports a
     * change on every call.
     */
    private boolean isSymbolsChanged() {
        WatchlistData selectedWl = getSelectedWatchlist();
        return symbols != null && (selectedWl == null || !symbols.equals(selectedWl.getSymbols()));
    }

    /**
     * Calling this has a side effect: when nothing is selected but the account-positions watchlist
     * exists, that list becomes the selection and the call returns true, so the caller sends a
     * request. If positions are not loaded yet it returns false and the caller waits.
     */
    private boolean isWatchlistChanged() {
        WatchlistModel watchlistModel = WatchlistModel.getInstance();
        WatchlistData selectedWl = getSelectedWatchlist();
        if (selectedWl == null) {
            if (watchlistModel.getAccountPositionsWl() == null) {
                return false; // Positions can be not loaded yet
            } else {
                watchlistModel.setSelectedID(watchlistModel.getAccountPositionsWl().getIdentificator());
            }
        }
        if (selectedWl != null) {
            int selectedWlId = getSelectedWatchlist().getIdentificator();
            QuotesChartsRequestTO lastRequest = getLastRequest();
            // A missing previous request counts as a change, so the first subscription always
            // sends a request.
            return lastRequest == null || lastRequest.getWatchListId() != selectedWlId;
        }
        return true;
    }

    private void prepareSymbols(QuotesChartsRequestTO request) {
        // Keeps the watchlist's list as the baseline that isSymbolsChanged compares against later.
        symbols = getSelectedWatchlist().getSymbols();
        ListTO<QuoteSymbolTO> list = (ListTO<QuoteSymbolTO>) ListTO.EMPTY;
        // A null or empty watchlist sends the shared empty list and no per-symbol entries.
        if (symbols != null && !symbols.isEmpty()) {
            list = new ListTO<>(symbols.size());
            for (String sym : symbols) {
                list.add(new QuoteSymbolTO(sym, "", ""));
            }
        }
        request.setSymbols(list);
    }

    private QuotesChartsRequestTO getLastRequest() {
        return liveObject.getLastRequest();
    }

    /**
     * An empty symbol list in the response means the server sent the whole watchlist as instrument
     * data, not a window of it.
     */
    public boolean isFullWindowRequested() {
        return liveObject.getQuotesNCharts().getSymbols().isEmpty();
    }

    /**
     * Callers must make sure a watchlist is selected, because its id is read without a null check.
     */
    private void sendQuotesRequest() {
        QuotesChartsRequestTO req = liveObject.constructQuotesChartsRequest();
        req.setBuildSymbolIndex(true);
        req.setWatchListId(getSelectedWatchlist().getIdentificator());
        // Zero spark ticks asks for no chart data when charts are hidden.
        req.setSparkTicksNumber(showCharts ? candleCount : 0);
        req.setStudyColumns(columnsRequestBuilder.getStudyColumns());
        req.setCustomColumns(columnsRequestBuilder.getCustomColumns());
        req.setPublicScriptColumns(columnsRequestBuilder.getUserColumns());
        req.setSortCriteria(columnsRequestBuilder.getQuoteSortCriteria());
        prepareSymbols(req);
        // The server returns at most windowSize rows starting at the offset chosen by
        // subscribeOnQuotes.
        req.setMaxQuotes(windowSize);
        req.setOffset(windowOffset);
        req.setAccountCode(AccountsModel.getInstance().selectedAccount());
        // changeFields is called before setFields, so the field set from getFields is applied
        // last.
        req.changeFields();
        req.setFields(getFields());
        req.setShowCalendarEvents(columnsRequestBuilder.isRequestCalendarEvents(), true);
        sendRequest(req);
    }

    public boolean isEditable() {
        WatchlistData selectedWl = getSelectedWatchlist();
        return selectedWl != null && selectedWl.isEditable();
    }

    /**
     * These single-list helpers act on the selected watchlist and do nothing when none is
     * selected.
     */
    public void removeFromWatchlist(List<String> instruments) {
        WatchlistData selectedWl = getSelectedWatchlist();
        if (selectedWl != null) removeFromWatchlist(selectedWl, instruments);
    }

    public void addToWatchlist(String instrument) {
        WatchlistData selectedWl = getSelectedWatchlist();
        if (selectedWl != null) addToWatchlist(selectedWl, Collections.singletonList(instrument));
    }

    private void replaceWatchlist(List<String> instruments) {
        WatchlistData selectedWl = getSelectedWatchlist();
        if (selectedWl != null) replaceWatchlist(selectedWl, instruments);
    }

    /**
     * Each edit is built as a request on the shared watchlist-edit live object and sent right away
     * with the current account code.
     */
    public void addToWatchlist(WatchlistData watchlistData, List<String> instruments) {
        WatchListEditLO watchListLO = WatchListEditLO.getInstance();
        WatchListEditRequestTO request = watchListLO.constructWatchListEditRequest();
        request.addSymbols(watchlistData.getIdentificator(),
                watchlistData.getName(), fillRequestList(instruments), AccountsModel.getInstance().selectedAccount());
        watchListLO.requestChange(request, true);
    }

    public void removeFromWatchlist(WatchlistData watchlistData, List<String> instruments) {
        WatchListEditLO watchListLO = WatchListEditLO.getInstance();
        WatchListEditRequestTO request = watchListLO.constructWatchListEditRequest();
        request.removeSymbols(watchlistData.getIdentificator(),
                watchlistData.getName(), fillRequestList(instruments), AccountsModel.getInstance().selectedAccount());
        watchListLO.requestChange(request, true);
    }

    public void replaceWatchlist(WatchlistData watchlistData, List<String> instruments) {
        WatchListEditLO watchListLO = WatchListEditLO.getInstance();
        WatchListEditRequestTO request = watchListLO.constructWatchListEditRequest();

        request.replaceSymbols(watchlistData.getIdentificator(),
                watchlistData.getName(),
                fillRequestList(instruments),
                AccountsModel.getInstance().selectedAccount());
        watchListLO.requestChange(request, true);
    }

    private ListTO fillRequestList(List<String> symbols) {
        ListTO<WatchListSymbolTO> list = new ListTO<>(symbols.size());
        for (String sym : symbols) {
            list.add(new WatchListSymbolTO(sym));
        }
        return list;
    }

    /**
     * Uses the system symbol when present and falls back to the root symbol when it is empty. The
     * loop covers every row, including placeholders outside the window.
     */
    private List<String> getInstrumentsToEdit() {
        int count = getQuoteCount();
        List<String> instruments = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            InstrumentTO instrument = getInstrumentAt(i);
            instruments.add(TextUtils.isEmpty(instrument.getSymbol()) ? instrument.getRootSymbol() : instrument.getSymbol());
        }
        return instruments;
    }

    /**
     * Matches on display symbol in container order, which is the sorted order when a comparator is
     * set; looking up a row may build and cache it.
     */
    public int getSymbolPosition(String symbol) {
        for (int i = 0, size = watchlistQuoteContainer.size(); i < size; i++) {
            if (watchlistQuoteContainer.get(i).getData().getInstrument().getDisplaySymbol().equals(symbol)) {
                return i;
            }
        }
        return INVALID_SYMBOL_POSITION;
    }

    /**
     * Subscribe to quote model's data for given range of visible elements starting from the given position.
     *
     * @param visibleCount Number of elements that represent visible items on screen.
     * @see #getFirstVisiblePosition()
     */
    public void subscribeOnQuotes(int firstVisiblePosition, int visibleCount) {
        // Only a change of the first row counts as a scroll; a change in the visible count alone
        // does not trigger the notification branch.
        final boolean recyclerViewScrolled = this.firstVisiblePosition != firstVisiblePosition;
        this.firstVisiblePosition = firstVisiblePosition;

        int requestSize = windowSize;
        // This is the offset we'll use if we pass the preload window.
        int offset = Math.max(firstVisiblePosition - (requestSize - visibleCount) / 2, 0);
        // A window at offset 0 cannot move further up, so its lower trigger is 0 and scrolling up
        // never refetches there.
        int preloadFrom = windowOffset == 0 ? windowOffset
                : windowOffset + ((int) (PREACT * ((requestSize - visibleCount) / 2)));

        // Because && binds tighter than ||, a sort change only forces a request in windowed mode;
        // in full-window mode sorting is done locally by the container. Continuing the example
        // with windowOffset 160, the preload margin is (int)(0.10 * 40) = 4, so a new request is
        // sent once the first row drops below 164 or the last visible row passes 256, meaning a
        // first row above 236.
        if (isSortCriteriaChanged() && !isFullWindowRequested()
                || isAccountChanged()
                || isWatchlistChanged()
                || isSymbolsChanged()
                || isRequestChanged()
                // Detect if there are additional rows to fill (pre-fetch).
                || firstVisiblePosition < preloadFrom
                || visibleCount + firstVisiblePosition > windowOffset + requestSize - (int) (PREACT * ((requestSize - visibleCount) / 2))) {
            // Account and offset are recorded even when no request can be sent, so an empty
            // account or missing watchlist only delays the request until a later call.
            currentAccount = AccountsModel.getInstance().selectedAccount();
            windowOffset = offset;
            if (!TextUtils.isEmpty(currentAccount) && getSelectedWatchlist() != null) {
                // Captured before sending and cleared again in dataChanged, so callers can tell
                // that the coming data belongs to a different watchlist.
                newWatchlistRequested = isWatchlistChanged();
                sendQuotesRequest();
            }
        } else if (recyclerViewScrolled) {
            // Make sure we call notification if there's change from last time we've served it.
            notifyIfUpToDate();
        }
    }

    /**
     * Listener base for screens that react to watchlist changes: the hook runs when the number of
     * instrument rows differs from the last seen count, and each time the live object becomes up
     * to date.
     */
    public static class WatchlistListenerTemplate extends LiveObjectListenerTemplate {

        /**
         * Starts at 0, so the first data with at least one row fires the hook.
         */
        private int quoteCount;

        @Override
        public void dataChanged(LiveObject lo) {
            if (!(lo instanceof QuotesChartsLO)) {
                return;
            }
            QuotesChartsLO quotesChartLO = (QuotesChartsLO) lo;
            int newQuoteCount = quotesChartLO.getQuotesNCharts().getInstrumentsData().size();
            if (quoteCount != newQuoteCount) {
                quoteCount = newQuoteCount;
                onWatchListChanged();
            }
        }

        @Override
        public void becomeUpToDate(LiveObject lo) {
            onWatchListChanged();
        }

        /**
         * Empty hook for subclasses to override.
         */
        public void onWatchListChanged() {
        }

    }

    /**
     * Editable copy of a watchlist's symbols, with list listeners kept in sync with each local
     * change.
     */
    public class PersonalQuotesContainer implements EditableListContainer<String> {
        /**
         * A copy-on-write set lets listeners add or remove themselves while a notification loop is
         * running.
         */
        public final Set<ListContainerListener> listeners = new CopyOnWriteArraySet<>();
        public List<String> symbols;
        /**
         * Snapshot of the last server-side state; apply compares against it to decide whether a
         * replace request is needed.
         */
        public List<String> lastSymbols;
        /**
         * While true, setSymbols ignores refreshes from the server so in-progress edits are not
         * overwritten.
         */
        public boolean beingEdited;

        public PersonalQuotesContainer(List<String> symbols) {
            this.symbols = symbols;
            lastSymbols = new ArrayList<>(symbols);
        }

        public boolean contains(String symbol) {
            return symbols.contains(symbol);
        }

        /**
         * A duplicate symbol returns its existing index; on a read-only list the result is -1
         * unless the symbol is already there. The symbol is added locally first and sent to the
         * server only when apply is true.
         */
        public int addInstrument(String symbol, boolean apply) {
            if (contains(symbol) || !isEditable()) {
                return symbols.indexOf(symbol);
            }
            symbols.add(symbol);
            if (apply) {
                addToWatchlist(symbol);
            }
            int index = symbols.size() - 1;
            notifyItemInserted(index);
            return index;
        }

        /**
         * Removes locally, notifies listeners, and then sends a single-symbol removal to the
         * selected watchlist.
         */
        public void removeInstrument(String symbol) {
            if (!isEditable()) {
                return;
            }
            int index = symbols.indexOf(symbol);
            if (index > -1) {
                symbols.remove(symbol);
                notifyItemRemoved(index);
                QuotesDataProvider.this.removeFromWatchlist(Collections.singletonList(symbol));
            }
        }

        public boolean isEditable() {
            return QuotesDataProvider.this.isEditable();
        }

        /**
         * Sends the whole local list as a replace only when it differs from the snapshot, then
         * resets the snapshot so a second apply with no changes sends nothing.
         */
        public void apply() {
            if (!lastSymbols.equals(symbols)) {
                replaceWatchlist(symbols);
                lastSymbols = new ArrayList<>(symbols);
            }
        }

        @Override
        public void addListener(@NonNull ListContainerListener listener) {
            listeners.add(listener);
        }

        @Override
        public void removeListener(@NonNull ListContainerListener listener) {
            listeners.remove(listener);
        }

        @Override
        public int size() {
            return symbols.size();
        }

        @Override
        public String get(int position) {
            return symbols.get(position);
        }

        /**
         * Adding through the container interface always sends the addition to the server.
         */
        @Override
        public int add(String item) {
            return addInstrument(item, true);
        }

        @Override
        public void remove(@NonNull Integer... positions) {
            if (!isEditable()) {
                return;
            }

            // Make sure we are removing in the order from the end (to prevent index shifts).
            //Must be sorted by descending
            Arrays.sort(positions, Collections.<Integer>reverseOrder());

            // The loop variable is an int, so List.remove(int) removes by index rather than by
            // value. Example: positions {1, 3} are removed as 3 then 1, so the row at 1 is still
            // the intended one. These removals stay local.
            for (int position : positions) {
                symbols.remove(position);
                notifyItemRemoved(position);
            }
        }

        /**
         * Out-of-range positions are ignored; unlike the other edits this does not check
         * isEditable.
         */
        @Override
        public void replace(int position, String item) {
            if (position < 0 || position >= size()) {
                return;
            }
            symbols.set(position, item);
            notifyItemsChanged(position, 1);
        }

        @Override
        public void move(int from, int to) {
            if (!isEditable()) {
                return;
            }

            int size = symbols.size();
            // Both indices must be below the list size; listeners get no notification from this
            // method.
            if (from < size && to < size) {
                String temp = symbols.remove(from);
                symbols.add(to, temp);
            }
        }

        @Override
        public void clear(boolean removeFromServerData) {
            if (!isEditable()) {
                return;
            }

            // The server removal is sent before the local list is cleared, while it still holds
            // the symbols.
            if (removeFromServerData) {
                QuotesDataProvider.this.removeFromWatchlist(symbols);
            }
            int count = size();
            symbols.clear();
            // The count is taken before clear, so listeners receive a removal of every row.
            for (ListContainerListener listener : listeners) {
                listener.onItemsRemoved(0, count);
            }
        }

        /**
         * The snapshot is always reset to the incoming list, but listeners are notified only when
         * the content differs. The incoming list is then stored directly, not copied.
         */
        public void setSymbols(List<String> requestSymbols) {
            if (beingEdited) return;
            lastSymbols = new ArrayList<>(requestSymbols);
            if (!symbols.equals(requestSymbols)) {
                symbols = requestSymbols;
                notifyItemsChanged(0, size());
            }
        }

        public void setBeingEdited(boolean beingEdited) {
            this.beingEdited = beingEdited;
        }

        private void notifyItemInserted(int position) {
            for (ListContainerListener listener : listeners) {
                listener.onItemsInserted(position, 1);
            }
        }

        private void notifyItemRemoved(int position) {
            for (ListContainerListener listener : listeners) {
                listener.onItemsRemoved(position, 1);
            }
        }

        private void notifyItemsChanged(int position, int count) {
            for (ListContainerListener listener : listeners) {
                listener.onItemsChanged(position, count);
            }
        }
    }

    /**
     * Row cache for the quotes list: rows are built on first access and held until the next
     * rebuild.
     */
    public class WatchlistQuoteContainer implements ListContainer<WLQuoteItemData> {
        @NonNull
        public WLQuoteItemData[] items;
        @Nullable
        public Comparator<WLQuoteItemData> comparator;

        public WatchlistQuoteContainer() {
            rebuild();
        }

        /**
         * Comparators are compared by identity, so the same instance set twice does nothing.
         * Clearing the comparator refills the rows in server order, undoing any earlier sort.
         */
        public void setComparator(@Nullable Comparator<WLQuoteItemData> comparator) {
            if (this.comparator == comparator) {
                return;
            }
            this.comparator = comparator;
            if (comparator == null) {
                fillFullWindowItems();
            } else {
                sortItems();
            }
        }

        @Override
        public int size() {
            return items.length;
        }

        @NonNull
        @Override
        public WLQuoteItemData get(int position) {
            // Rows are built in the same order as getDataAt: real data inside the window, a
            // symbol-only placeholder from the symbol order, and otherwise the EMPTY placeholder
            // when the order is too short.
            WLQuoteItemData result = items[position];
            if (result == null) {
                int windowPosition = getIndexInDataWindow(position);
                QuotesChartsResponseTO response = liveObject.getQuotesNCharts();
                if (windowPosition != INVALID_SYMBOL_POSITION && response.getInstrumentsData().size() > windowPosition) {
                    result = WLQuoteItemData.data(response, windowPosition, trendQuotesModel);
                } else {
                    if (response.getSymbolOrder().size() > position) {
                        // Return internal symbol by index
                        int symbolIndex = response.getSymbolOrder().getInt(position);
                        SymbolTO symbol = (SymbolTO) response.getSymbols().get(symbolIndex);
                        result = new WLQuoteItemData(createFakeInstrumentData(symbol));
                    } else {
                        result = new WLQuoteItemData(InstrumentDataTO.EMPTY);
                    }
                }
                items[position] = result;
            }
            return result;
        }

        /**
         * Dropping the old array discards cached and sorted rows; in windowed mode the new array
         * stays empty until rows are requested.
         */
        public final void rebuild() {
            items = new WLQuoteItemData[getQuoteCount()];
            fillFullWindowItems();
            sortItems();
        }

        /**
         * Sorting needs the whole list, so it runs only in full-window mode and only when every
         * slot is filled.
         */
        public final void sortItems() {
            if (!isFullWindowRequested()) return;
            Comparator<WLQuoteItemData> comparator = this.comparator;
            if (comparator == null || hasMissingItems()) {
                return;
            }
            // If the comparator throws, the rows go back to server order instead of leaving a
            // partly sorted array.
            try {
                Arrays.sort(items, comparator);
            } catch (Exception e) {
                String columnName = sortingColumn != null ? sortingColumn.getTitle(application) : null;
                String.format("Unable to sort quotes data: columnName=%s", columnName);
                // reset sorting and fill items
                fillFullWindowItems();
            }
        }

        /**
         * Fills each slot from the response in server order; in windowed mode nothing is filled
         * and get builds rows lazily.
         */
        public final void fillFullWindowItems() {
            if (isFullWindowRequested()) {
                for (int i = 0; i < getQuoteCount(); i++) {
                    items[i] = WLQuoteItemData.data(liveObject.getQuotesNCharts(), i, trendQuotesModel);
                }
            }
        }

        public final boolean hasMissingItems() {
            for (int i = 0; i < items.length; i++) {
                if (items[i] == null) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Editable even when the selected watchlist is not, so symbols can be collected before any
     * list exists on the server.
     */
    public class CreatedPersonalQuotesContainer extends PersonalQuotesContainer {

        public CreatedPersonalQuotesContainer(List<String> symbols) {
            super(symbols);
        }

        @Override
        public boolean isEditable() {
            return true;
        }
    }

}
