/*
 * Singleton model that keeps the calendar response from a live object, the event types the user
 * has enabled and an optional symbol-text or watchlist filter, and turns them into per-day event
 * counts and into one day's events grouped by hour or by first letter. Requests pass through
 * requestEvents and requestData to liveObject.requestChange. When the live object reports new
 * data, dataChanged rebuilds CalendarData, marks the cached day counts stale and notifies Listener
 * objects, and the counts are rebuilt lazily by the next getEvents. Filter changes re-run
 * dataChanged only while the live object is up to date. Enabled types are saved to DataStorage and
 * restored on the first data update, and initialize must run before getInstance.
 */
package com.fenvetro.tdmobile.calendar;

import android.text.TextUtils;

import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.TransferObject;
import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectListener;
import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.app.auth.AuthStateChangedListener;
import com.fenvetro.tdmobile.android.model.LiveDataProvider;
import com.fenvetro.tdmobile.android.model.LiveObjectListenerTemplate;
import com.fenvetro.tdmobile.android.ui.events.LogoutEvent;
import com.fenvetro.tdmobile.calendar.data.CalendarData;
import com.fenvetro.tdmobile.calendar.data.CalendarEventsSummary;
import com.fenvetro.tdmobile.calendar.data.DMYDate;
import com.fenvetro.tdmobile.calendar.data.EventSlice;
import com.fenvetro.tdmobile.calendar.data.EventType;
import com.fenvetro.tdmobile.calendar.data.info.EventInfo;
import com.fenvetro.tdmobile.model.DataStorage;
import com.fenvetro.tdmobile.model.PlatformDependentModelFactory;
import com.fenvetro.tdmobile.model.watchlists.WatchlistData;
import com.fenvetro.tdmobile.model.watchlists.WatchlistModel;
import com.fenvetro.tdmobile.utils.DateUtils;
import com.fenvetro.tosmobile.api.CalendarRequestTO;
import com.fenvetro.tosmobile.api.CalendarResponseTO;
import com.fenvetro.tosmobile.api.InstrumentDataTO;
import com.fenvetro.tosmobile.model.CalendarInactiveLO;

import java.time.Duration;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Model of calendar data.
 */
public class CalendarDataModel extends LiveDataProvider<CalendarInactiveLO> {

    /**
     * Compared by exact, case-sensitive name in isAccountSpecificFilter, and reloadWidgetFilter
     * always forces a reload for watchlists with either name.
     */
    public static final String ACCOUNT_POSITIONS = "Account Positions";
    public static final String WORKING_ORDERS = "Working orders";

    private static final int HOURS_IN_DAY = 24;
    /**
     * Value stored under CALENDAR_EVENTS_TYPES meaning every type is enabled, so loadEnabledTypes
     * enables whatever types the current data has, including ones not known when it was saved.
     */
    private static final String ALL_ENABLED = "com.fenvetro.tdmobile.calendar.all_enabled";

    /**
     * Set by initialize; getInstance throws until then.
     */
    private static CalendarDataModel INSTANCE;

    private static final String CALENDAR_EVENTS_TYPES = "calendar.events.types";

    private static final String TAG = "#CalendarDataModel#";
    /**
     * Slot 0 holds names not starting with a Latin letter ("#") and slots 1 to 26 hold A to Z.
     */
    private static final int SYMBOLS_COUNT = 27;

    /**
     * Copy-on-write, so a listener may add or remove listeners inside onUpdate without breaking
     * the loop in notifyListeners.
     */
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();
    /**
     * Per-day counts for every event type, not only enabled ones; valid only while loaded is true.
     */
    private final Map<DMYDate, CalendarEventsSummary> summaries = new HashMap<>();

    private final DataStorage storage = PlatformDependentModelFactory.getInstance().getStorage("CalendarDataModel");
    private final WatchlistModel watchlistModel = WatchlistModel.getInstance();

    private CalendarQuotesProvider quotesProvider;
    /**
     * Always the first day of the month last passed to requestEvents; isDownloaded and
     * reloadCalendar read it.
     */
    private DMYDate currentViewedMonth;
    /**
     * The month exactly as passed to requestEvents, checked in becomeNotUpToDate.
     */
    private DMYDate lastRequestedMonth;

    /**
     * Set to null whenever a watchlist filter is applied; createFilter ignores it while a
     * watchlist is set.
     */
    private String filterText;
    /**
     * True until the first dataChanged, which then restores saved types and the widget's
     * watchlist.
     */
    private boolean firstUpdate = true;
    /**
     * Whether summaries matches the current data and filter; cleared on every data or filter
     * change.
     */
    private boolean loaded;

    private WatchlistData filteredWatchlist;
    /**
     * Display and underlying symbols of the filtered watchlist's quotes, replaced as a whole by
     * onWatchlistUpdate and emptied by clearWL.
     */
    private Set<String> watchlistSymbols = new HashSet<>();

    /**
     * Replaced as a whole by setEnabledTypes and loadEnabledTypes; getEnabledTypes returns this
     * set itself.
     */
    private Set<EventType> enabledTypes = new HashSet<>();
    /**
     * Starts from the empty response so the getters work before any data arrives.
     */
    private CalendarData calendarData = new CalendarData(CalendarResponseTO.EMPTY);

    /**
     * Notified by saveEnabledTypes each time enabled types are saved.
     */
    private final List<EventListChangeListener> eventListListeners = new ArrayList<>();

    /**
     * Resource string sent with every calendar request in requestData.
     */
    private final String iconSelector;

    private CalendarDataModel(TDApplication application) {
        super(CalendarInactiveLO.getInstance(), application);
        iconSelector = application.getString(R.string.custom_calendar_icon_selector);

        // On logout the watchlist and text filters are dropped and the quotes listener is removed;
        // quotesProvider keeps its reference.
        AuthStateChangedListener.Template authStateListener = new AuthStateChangedListener.Template() {
            @Override
            public void onPostLogout(LogoutEvent.LogoutType logoutType) {
                CalendarDataModel.this.filteredWatchlist = null;
                CalendarDataModel.this.filterText = null;
                clearWL();
            }
        };
        application.getAuthenticationManager().addListener(authStateListener);
    }

    public interface Listener {
        /**
         * calendarChanged is true when becomeNotUpToDate has reset the data to empty, and false
         * after a normal data or filter change.
         */
        void onUpdate(boolean calendarChanged);
    }

    public void addEventListener(EventListChangeListener listener) {
        eventListListeners.add(listener);
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void addLiveObjectListener(LiveObjectListener l) {
        liveObject.addLiveObjectListener(l);
    }

    /**
     * If the last requested month is out of the loaded range,
     * resets the loaded calendar data to the empty state.
     *
     * @param object LiveObject
     */
    @Override
    public void becomeNotUpToDate(LiveObject object) {
        // A negative month distance, including the -1 getMonthsToBorder returns when nothing is
        // loaded, resets data and counts and notifies with true.
        final DMYDate lastRequestedMonth = CalendarDataModel.this.lastRequestedMonth;
        if ((lastRequestedMonth != null) && (getMonthsToBorder(lastRequestedMonth) < 0)) {
            loaded = false;
            summaries.clear();
            calendarData = new CalendarData(CalendarResponseTO.EMPTY);
            notifyListeners(true);
        }
    }

    @Override
    public void dataChanged(LiveObject object) {
        // Counts are not rebuilt here; getEvents rebuilds them on the next call.
        loaded = false;
        summaries.clear();

        // if all types was enabled we need to enable new types that may have arrived
        // by default they are disabled.
        boolean useNewTypes = allCalendarsEnabled();
        calendarData = new CalendarData(liveObject.getCalendar());

        if (useNewTypes) {
            enabledTypes.addAll(calendarData.getEventTypes());
        }

        // we must load state of selected calendars only on the first update
        if (firstUpdate) {
            // The saved set replaces whatever was added above. firstUpdate is cleared before
            // reloadWidgetFilter because that call can re-enter dataChanged through onDataUpdate,
            // and that nested pass must not reload the saved types again.
            enabledTypes = loadEnabledTypes();
            firstUpdate = false;
            reloadWidgetFilter();
        }

        notifyListeners(false);
    }

    public void filterSymbol(String filterText) {
        // Null and empty text count as the same filter, so switching between them does nothing.
        if (TextUtils.isEmpty(filterText) && TextUtils.isEmpty(this.filterText)) {
            return;
        }

        // Only text is changed here; while a watchlist filter is set, createFilter uses the
        // watchlist and this text has no effect.
        if (!TextUtils.equals(filterText, this.filterText)) {
            this.filterText = filterText;
            onDataUpdate();
        }
    }

    public EventType findType(String name) {
        return calendarData.getEventType(name);
    }

    public CalendarData getCalendarData() {
        return calendarData;
    }

    public Set<EventType> getCalendarTypes() {
        return calendarData.getEventTypes();
    }

    public DMYDate getCurrentViewedMonth() {
        return currentViewedMonth;
    }

    public Set<EventType> getEnabledTypes() {
        return enabledTypes;
    }

    /**
     * The first call after a data or filter change rebuilds every day's counts; days with no
     * events passing the filter return null.
     */
    public CalendarEventsSummary getEvents(DMYDate date) {
        if (!loaded) {
            fillEventsSummaries();
            loaded = true;
        }
        return summaries.get(date);
    }

    public String getFilterText() {
        return filterText;
    }

    public WatchlistData getFilteredWatchlist() {
        return filteredWatchlist;
    }

    public void setFilterByWatchlist(WatchlistData watchlist) {
        setFilterByWatchlist(watchlist, false);
    }

    public void setFilterByWatchlist(WatchlistData watchlist, boolean needUpdate) {
        // Watchlists are compared by identifier, with Integer.MIN_VALUE standing for none, so
        // setting a list with the same id is a no-op unless needUpdate is true.
        int oldWlId = (this.filteredWatchlist != null) ? this.filteredWatchlist.getIdentificator() : Integer.MIN_VALUE;
        int newWlId = (watchlist != null) ? watchlist.getIdentificator() : Integer.MIN_VALUE;
        if (needUpdate || (oldWlId != newWlId)) {
            this.filteredWatchlist = watchlist;
            if (watchlist != null) {
                this.filterText = null;
                // After subscribing, quote data changes reach watchlistListener, which calls
                // onWatchlistUpdate(false) to rebuild only when the symbol set changes.
                quotesProvider = application.getProvidersCache().get(CalendarQuotesProvider.class);
                quotesProvider.addListener(watchlistListener);
                quotesProvider.subscribeOnQuotes(watchlist);
                // Forced, so the data is re-filtered even when the symbol set equals the previous
                // one.
                onWatchlistUpdate(true);
            } else {
                // clearWL uses quotesProvider, which stays null until a watchlist has been set.
                clearWL();
                // With the watchlist gone, createFilter falls back to the text filter, which may
                // be null.
                onDataUpdate();
            }
        }
    }

    public boolean isAccountSpecificFilter(WatchlistData wl) {
        String wlName = wl.getName();
        return wlName.equals(ACCOUNT_POSITIONS) || wlName.equals(WORKING_ORDERS);
    }

    public boolean isActive() {
        return liveObject.isActive();
    }

    public boolean isDownloaded() {
        DMYDate currentViewedMonth = this.currentViewedMonth;
        // True only when a month has been requested and it lies within the loaded response's
        // range.
        return (currentViewedMonth != null) && (getMonthsToBorder(currentViewedMonth) >= 0);
    }

    public boolean isFilterByWatchlist() {
        return (getFilteredWatchlist() != null);
    }

    public boolean isFilterDataLoaded() {
        // Becomes true after the first dataChanged, once saved types and the widget watchlist have
        // been restored.
        return !firstUpdate;
    }

    public void reloadCalendar() {
        CalendarRequestTO lastRequest = liveObject.getLastRequest();
        // Re-sends the last range with force set; lastRequestedMonth becomes the first-of-month
        // date. Nothing happens before any request was made.
        if (lastRequest != null && !lastRequest.isEmpty()) {
            requestEvents(getCurrentViewedMonth(), lastRequest.getStartDate(),
                    lastRequest.getEndDate(), true);
        }
    }

    public void reloadFilter() {
        setFilterByWatchlist(filteredWatchlist, true);
    }

    public void reloadWidgetFilter() {
        // Nothing changes when the configured id matches no known watchlist.
        WatchlistData wlData = watchlistModel.findWlById(application.getConfiguration().getMonthCalendarSelectedWatchlistId());
        if (wlData != null) {
            // Account-specific lists are forced, so they resubscribe even when the same list is
            // already set.
            if (isAccountSpecificFilter(wlData)) {
                setFilterByWatchlist(wlData, true);
            } else {
                setFilterByWatchlist(wlData);
            }
        }
    }

    public void removeEventListener(EventListChangeListener listener) {
        eventListListeners.remove(listener);
    }

    public void removeListener(Listener listener) {
        // Throws for an unknown listener, unlike removeEventListener, which ignores one.
        boolean removed = listeners.remove(listener);
        if (!removed) {
            throw new IllegalArgumentException("Listener is not registered!");
        }
    }

    public void removeLiveObjectListener(LiveObjectListener l) {
        liveObject.removeLiveObjectListener(l);
    }

    public void requestMonthEvents(DMYDate viewedMonth) {
        long viewedMonthDateMillis = viewedMonth.toDateMillis();
        // Requests exactly the viewed month's first to last date.
        long startDate = CalendarUtils.getFirstDateOfMonth(viewedMonthDateMillis);
        long endDate = CalendarUtils.getLastDateOfMonth(viewedMonthDateMillis);
        requestEvents(viewedMonth, startDate, endDate, false);
    }

    public void requestNearestMonthEvents(DMYDate viewedMonth) {
        long viewedMonthDateMillis = viewedMonth.toDateMillis();
        // Requests the wider range CalendarUtils gives as the month's event start and end.
        long startDate = CalendarUtils.getStartEventsDate(viewedMonthDateMillis);
        long endDate = CalendarUtils.getEndEventsDate(viewedMonthDateMillis);
        requestEvents(viewedMonth, startDate, endDate, false);
    }

    /**
     * Requests events around the given month so that toDate is included.
     * If toDate lies more than days before the month's events start, requests
     * from days before toDate to one day after it. If it lies more than days
     * after the month's events end, requests from one day before toDate to days
     * after it. Otherwise requests the range covering both the month and toDate.
     *
     * @param date viewed month
     * @param toDate date that must be included in the request
     * @param days number of days around toDate
     */
    public void requestNearestMonthEventsIncludingCurrentDay(DMYDate date, DMYDate toDate, int days) {

        final long startMonthDate = CalendarUtils.getStartEventsDate(date.toDateMillis());
        final long endMonthDate = CalendarUtils.getEndEventsDate(date.toDateMillis());

        // Duration.between(toDate, start) is start minus toDate, so this holds when toDate is more
        // than days whole days after the start. For example, start 1 March, toDate 20 March, days
        // 10: -19 < -10, so 10 March to 21 March is requested.
        if (Duration.between(toDate.toDate().toInstant(), new Date(startMonthDate).toInstant()).toDays() < -days) {
            long endDateTime = toDate.toDate().toInstant()
                    .plus(1L, ChronoUnit.DAYS)
                    .toEpochMilli();

            long startDateTime = toDate.toDate().toInstant()
                    .minus(days, ChronoUnit.DAYS)
                    .toEpochMilli();

            requestEvents(date, startDateTime, endDateTime, false);
        } else if (Duration.between(toDate.toDate().toInstant(), new Date(endMonthDate).toInstant()).toDays() > days) {
            long startDateTime = toDate
                    .toDate()
                    .toInstant()
                    .minus(1L, ChronoUnit.DAYS)
                    .toEpochMilli();

            long endDateTime = toDate
                    .toDate()
                    .toInstant()
                    .plus(days, ChronoUnit.DAYS)
                    .toEpochMilli();
            requestEvents(date, startDateTime, endDateTime, false);
        } else {
            // Otherwise the range spans both the month's bounds and toDate, whichever lies outside
            // the other.
            long currentTimeMillis = toDate.toDateMillis();
            requestEvents(date,
                    min3(startMonthDate, endMonthDate, currentTimeMillis),
                    max3(startMonthDate, endMonthDate, currentTimeMillis),
                    false);
        }
    }

    /**
     * Sends a calendar request for the given range.
     *
     * @param startMillis long
     * @param endMillis long
     * @param forceRequest boolean
     */
    private void requestData(long startMillis, long endMillis, boolean forceRequest) {
        // create new request object with the start and end dates
        final CalendarRequestTO calendarRequest = liveObject.constructCalendarRequest();

        // A new request object is built on each call; forceRequest is handed to requestChange
        // unchanged.
        calendarRequest.setStartDate(startMillis);
        calendarRequest.setEndDate(endMillis);
        calendarRequest.setIconSelector(iconSelector);

        liveObject.requestChange(calendarRequest, forceRequest);
    }

    /**
     * Remembers the viewed month and requests events for the given range.
     *
     * @param viewedMonth DMYDate
     * @param startMillis long
     * @param endMillis long
     * @param force boolean
     */
    private void requestEvents(DMYDate viewedMonth, long startMillis, long endMillis, boolean force) {
        // currentViewedMonth is normalized to the month's first day, while lastRequestedMonth
        // keeps the date as given.
        currentViewedMonth = DateUtils.getFirstMonthDate(viewedMonth);
        lastRequestedMonth = viewedMonth;
        requestData(startMillis, endMillis, force);
    }

    /**
     * Serializes enabled types.
     */
    private void saveEnabledTypes() {
        // Checked first, so when every type is enabled the marker is stored instead of a list of
        // names.
        if (allCalendarsEnabled()) {
            storage.setString(CALENDAR_EVENTS_TYPES, ALL_ENABLED);
            notifyEventListeners();
            return;
        }

        if (enabledTypes.isEmpty()) {
            storage.setString(CALENDAR_EVENTS_TYPES, "");
            notifyEventListeners();
            return;
        }

        // Each name ends with a newline, e.g. types "Earnings" and "Dividends" give
        // "Earnings\nDividends\n" in the set's iteration order.
        StringBuilder builder = new StringBuilder();
        for (EventType type : enabledTypes) {
            builder.append(type.getName());
            builder.append('\n');
        }
        storage.setString(CALENDAR_EVENTS_TYPES, builder.toString());

        notifyEventListeners();
    }

    public void setEnabledTypes(Set<EventType> enabledTypes) {
        // The caller's set is kept as given, not copied, so later changes to it change the model.
        // Counts need no rebuild because they cover every type.
        this.enabledTypes = enabledTypes;
        saveEnabledTypes();
    }

    /**
     * Splits the day's events by the first letter of their names.
     *
     * @param viewedDate Date that indicate the day.
     * @return List of EventSlices
     */
    public List<EventSlice> sliceBySymbols(DMYDate viewedDate) {
        EventSlice[] slices = new EventSlice[SYMBOLS_COUNT];

        // Only hours[0] matters here, to pick the day's events in getCurrentDayEvents.
        long[] hours = viewedDate.getHourBoundaries();
        for (EventType type : enabledTypes) {
            ListTO list = type.extractEvents(calendarData);
            createSlicesBySymbols(slices, list, type, hours);
        }
        // Empty letters are dropped; slices keep array order, so "#" comes first and then A to Z.
        return slicesAsList(slices, SYMBOL_COMPARATOR);
    }

    /**
     * Splits event by distinct time intervals over the day.
     *
     * @param viewedDate Date that indicate the day.
     * @return List of EventSlices
     */
    public List<EventSlice> slicesByHours(DMYDate viewedDate) {
        EventSlice[] slices = new EventSlice[HOURS_IN_DAY];

        // hourBoundaries holds 24 ascending start times, one per hour slot.
        long[] hourBoundaries = viewedDate.getHourBoundaries();
        for (EventType type : enabledTypes) {
            ListTO list = type.extractEvents(calendarData);
            createSlicesByHours(slices, list, type, hourBoundaries);
        }
        return slicesAsList(slices, HOUR_COMPARATOR);
    }

    private Set<String> getWatchlistSymbols() {
        // Needs quotesProvider to be set, which holds because only onWatchlistUpdate calls this,
        // after setFilterByWatchlist assigned it or from its listener.
        int quotesCount = quotesProvider.getQuoteCount();

        if (quotesCount == 0) {
            return Collections.emptySet();
        }

        Set<String> symbols = new HashSet<>(quotesCount);

        for (int i = 0; i < quotesCount; i++) {
            InstrumentDataTO instrument = quotesProvider.getDataAt(i);

            // Both the underlying and the display symbol are added, so events for either one pass
            // the watchlist filter.
            String underlyingSymbol = instrument.getInstrument().getUnderlyingDisplaySymbol();
            if (!TextUtils.isEmpty(underlyingSymbol)) {
                symbols.add(underlyingSymbol);
            }

            String symbol = instrument.getInstrument().getDisplaySymbol();
            if (!TextUtils.isEmpty(symbol)) {
                symbols.add(symbol);
            }
        }
        return symbols;
    }

    private void onDataUpdate() {
        // When the live object is not up to date, the rebuild waits for its next dataChanged call.
        if (liveObject.isUpToDate()) {
            dataChanged(liveObject);
        }
    }

    private boolean allCalendarsEnabled() {
        // Only sizes are compared, e.g. 5 enabled of 5 current types counts as all enabled.
        return enabledTypes.size() == calendarData.getEventTypes().size();
    }

    /**
     * Expects events in ascending time order. Returns the index of the first event whose time
     * equals time, otherwise ~insertion point. For example, times [10,20,20,30] and key 20 give 1
     * and key 25 gives ~3; an empty list or key 5 gives -1, and key 40 gives -5, meaning insertion
     * at the end.
     */
    private int binarySearch(ListTO list, long time, EventType type) {
        int low = 0;
        int high = list.size() - 1;
        boolean noLowerEvent = list.size() == 0 || type.extractEventTime(list.get(0)) > time;
        if (noLowerEvent) {
            return -low - 1; // key not found.
        }

        if (type.extractEventTime(list.get(high)) < time) {
            return -high - 2;
        }
        long diff = -1L;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            Object ti = list.get(mid);
            diff = time - type.extractEventTime(ti);
            if (diff > 0) {
                low = mid + 1;
            } else if (diff < 0) {
                high = mid - 1;
            } else if (high == low) {
                break;
            } else {
                // On a match the search keeps narrowing to the left, so among equal times the
                // earliest index is found.
                high = mid;
            }
        }

        if (diff != 0) {
            return ~low;
        } else {
            return low; // key found
        }
    }

    private boolean checkNewRequest(long startDate, long endDate) {
        CalendarRequestTO lastRequest = liveObject.getLastRequest();

        if (lastRequest == null || lastRequest.isEmpty()) {
            return true;
        }

        return (startDate < lastRequest.getStartDate()) || (lastRequest.getEndDate() < endDate);
    }

    private void clearWL() {
        if (quotesProvider != null) {
            quotesProvider.removeListener(watchlistListener);
        }
        watchlistSymbols.clear();
    }

    private void fillEventsSummaries() {
        for (EventType type : calendarData.getEventTypes()) {
            ListTO events = type.extractEvents(calendarData);
            fillEventsSummary(events, type);
        }
    }

    private void addCount(EventType type, DMYDate date, int count) {
        // Each type's count per day is set, not added to, so each type must report a day only
        // once, which holds for time-ordered lists.
        CalendarEventsSummary summary = summaries.get(date);
        if (summary == null) {
            summary = new CalendarEventsSummary();
            summaries.put(date, summary);
        }
        summary.setCount(type, count);
    }

    /**
     * Names are compared ignoring case. Empty or null names sort before non-empty ones.
     */
    private static int compareNames(Object left, Object right, EventType leftType, EventType rightType) {
        String leftName = leftType.extractEventName(left);
        String rightName = rightType.extractEventName(right);

        if (!TextUtils.isEmpty(leftName)) {
            return TextUtils.isEmpty(rightName) ? 1 : leftName.compareToIgnoreCase(rightName);
        } else if (!TextUtils.isEmpty(rightName)) {
            return -1;
        } else {
            return 0;
        }
    }

    private EventFilter createFilter(EventType type) {
        // The watchlist filter takes priority; otherwise events are filtered by filterText, which
        // may be null.
        return isFilterByWatchlist()
               ? EventFilter.byWatchlistSymbols(type, watchlistSymbols)
               : EventFilter.bySymbol(type, filterText);
    }

    private void createSlicesByHours(EventSlice[] slices, ListTO list,
                                     EventType type, long[] hours) {

        if (list.isEmpty()) {
            return;
        }

        List<Object> currentDayEvents = getCurrentDayEvents(list, hours, type);
        EventFilter filter = createFilter(type);

        // Events are walked from latest to earliest while hour moves down from 23, so across the
        // whole loop each hour boundary is passed at most once. This needs events in ascending
        // time order.
        for (int i = currentDayEvents.size() - 1, hour = HOURS_IN_DAY - 1; i >= 0; i--) {
            Object event = currentDayEvents.get(i);
            if (!filter.apply(event, calendarData)) {
                continue;
            }

            long time = type.extractEventTime(event);

            // Moves to the last boundary at or before the event's time, e.g. an event at 14:30
            // lands in the slot starting at 14:00.
            while (time < hours[hour]) {
                if (--hour < 0) return;
            }

            EventSlice slice = slices[hour];
            if (slice == null) {
                // The last slot wraps to hours[0] for its end time.
                String title = makeHourSliceTitle(hours[hour], hours[(hour + 1) % HOURS_IN_DAY]);
                slice = slices[hour] = new EventSlice(title);
            }
            slice.addEvent(type.convertToEventInfo(event, calendarData));
        }
    }

    private void createSlicesBySymbols(EventSlice[] slices, ListTO list,
                                       EventType type, long[] hours) {
        if (list.isEmpty()) {
            return;
        }

        List<Object> currentDayEvents = getCurrentDayEvents(list, hours, type);
        EventFilter filter = createFilter(type);

        for (int i = currentDayEvents.size() - 1; i >= 0; i--) {
            Object event = currentDayEvents.get(i);
            if (!filter.apply(event, calendarData)) {
                continue;
            }

            int index = 0;
            String name = type.extractEventName(event);
            if (!TextUtils.isEmpty(name)) {
                // Upper-casing with Locale.US keeps Latin letters in A to Z whatever the device
                // locale is. For example, "msft" gives index 13 and title "M", and "3M" gives
                // index 0 and title "#".
                char ch = name.substring(0, 1).toUpperCase(Locale.US).charAt(0);
                if (ch >= 'A' && ch <= 'Z') {
                    index = ch - 'A' + 1;
                }
            }

            EventSlice slice = slices[index];
            if (slice == null) {
                String title = (index == 0) ? "#" : Character.toString((char) ('A' + index - 1));
                slice = slices[index] = new EventSlice(title);
            }
            slice.addEvent(type.convertToEventInfo(event, calendarData));
        }
    }

    private void setDate(Calendar calendar, long value) {
        calendar.setTimeInMillis(value);
        // Moves the time back to the start of its day in the device's time zone.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
    }

    private void fillEventsSummary(ListTO list, EventType type) {
        Calendar calendar = Calendar.getInstance();
        EventFilter filter = createFilter(type);

        int count = 0;
        long end = 0;
        DMYDate date = null;
        for (int i = 0; i < list.size(); i++) {
            TransferObject event = list.get(i);

            if (!filter.apply(event, calendarData)) {
                continue;
            }

            long time = type.extractEventTime(event);

            // A new day group starts when an event reaches the next midnight. For example, events
            // at 09:00 and 15:00 on the 3rd and 10:00 on the 4th store 2 for the 3rd when the
            // third event arrives, and 1 for the 4th after the loop.
            if (time >= end) {
                if (date != null && count > 0) {
                    addCount(type, date, count);
                }
                setDate(calendar, time);

                date = new DMYDate(calendar);
                // Adding a calendar day rather than 24 hours keeps the day end at the next local
                // midnight across daylight-saving shifts.
                calendar.add(Calendar.DATE, 1);
                end = calendar.getTimeInMillis();
                count = 0;
            }

            count++;
        }

        if (date != null && count > 0) {
            addCount(type, date, count);
        }
    }

    private static Comparator getTimeComparator() {
        return TIME_COMPARATOR;
    }

    /**
     * Returns the events in [first hour boundary, start of the next day) as a new list. Both
     * indices point at the first event at or after their boundary, so an event exactly at the
     * start of the next day is excluded.
     */
    private List<Object> getCurrentDayEvents(ListTO list, long[] hours, EventType type) {
        final long curDayStart = hours[0];   //first hour 00:00
        Calendar dayEnd = Calendar.getInstance();
        dayEnd.setTimeInMillis(curDayStart);
        // Calendar.add with DATE keeps the local time of day, so a 23- or 25-hour day still ends
        // at the next day's start.
        dayEnd.add(Calendar.DATE, 1);
        final long curDayEnd = dayEnd.getTimeInMillis();   // start of the next day

        int endIdx = binarySearch(list, curDayEnd, type);
        int startIdx = binarySearch(list, curDayStart, type);

        if (startIdx < 0) {
            // Negative results are turned back into insertion points, so both bounds are valid
            // list positions.
            startIdx = -startIdx - 1;
        }

        if (endIdx < 0) {
            endIdx = -endIdx - 1;
        }

        List<Object> result = new ArrayList<>(endIdx - startIdx);

        while (startIdx < endIdx) {
            result.add(list.get(startIdx));
            startIdx++;
        }
        return result;
    }

    /**
     * Each call replaces the instance with a new model that registers its own logout listener.
     */
    public static void initialize(TDApplication application) { INSTANCE = new CalendarDataModel(application); }

    public static CalendarDataModel getInstance() {
        if (INSTANCE == null) {
            throw new IllegalStateException("Has not been initialized!");
        }
        return INSTANCE;
    }

    /**
     * Get months diff between viewedDate and startDate, endDate of the current calendar,
     * or -1 if there is no loaded calendar.
     *
     * @param viewedDate viewed date
     * @return int months
     */
    private int getMonthsToBorder(DMYDate viewedDate) {
        // The loaded range is taken from the change request of the current response, not from the
        // last request sent.
        final CalendarResponseTO currentCalendar = liveObject.getCurrent();
        if (currentCalendar == null || currentCalendar.equals(CalendarResponseTO.EMPTY)) {
            return -1;
        }

        CalendarRequestTO changeRequest = currentCalendar.getChangeRequest();
        if (changeRequest == null || changeRequest.isEmpty()) {
            return -1;
        }

        return CalendarUtils.getMinMonthsToBorder(changeRequest.getStartDate(),
                changeRequest.getEndDate(), viewedDate.toDateMillis());
    }

    private Set<EventType> loadEnabledTypes() {
        String types = storage.getString(CALENDAR_EVENTS_TYPES);

        // Types were never saved, or all were enabled when they were saved, so every current type
        // is enabled.
        if (types == null || types.equals(ALL_ENABLED)) {
            return new HashSet<>(calendarData.getEventTypes());
        }

        // split drops trailing empty strings, so the final newline adds no extra name.
        String[] typeNames = types.split("\n");
        Set<EventType> enabledTypes = new HashSet<>(typeNames.length);

        for (String name : typeNames) {
            EventType type = calendarData.getEventType(name);

            // Names missing from the current data are dropped, e.g. saved "A\nB\n" with only A
            // present gives {A}.
            if (type != null) {
                enabledTypes.add(type);
            }
        }

        return enabledTypes;
    }

    private void notifyEventListeners() {
        for (EventListChangeListener listener : eventListListeners) {
            listener.onListChanged();
        }
    }

    private void notifyListeners(boolean calendarChanged) {
        for (Listener listener : listeners) {
            listener.onUpdate(calendarChanged);
        }
    }

    private void onWatchlistUpdate(boolean forceUpdate) {
        Set<String> symbols = getWatchlistSymbols();

        // Set equality, so a new quote update with the same symbols does not re-filter unless
        // forced.
        if (forceUpdate || !watchlistSymbols.equals(symbols)) {
            this.watchlistSymbols = symbols;
            onDataUpdate();
        }
    }

    private String makeHourSliceTitle(long hourStart, long hourEnd) {
        // Start and end times are joined by an em dash.
        return DateUtils.getFormattedTime(hourStart) + "—" + DateUtils.getFormattedTime(hourEnd);
    }

    private long max3(long a, long b, long c) {
        return Math.max(a, Math.max(b, c));
    }

    private long min3(long a, long b, long c) {
        return Math.min(a, Math.min(b, c));
    }

    private List<EventSlice> slicesAsList(EventSlice[] slices, Comparator comparator) {
        List<EventSlice> result = new ArrayList<>();

        for (EventSlice slice : slices) {
            if (slice == null) {
                continue;
            }
            // Each slice is sorted in place before being returned.
            slice.sort(comparator);
            result.add(slice);
        }
        return result;
    }

    static {
        // The comparator fields are declared without initializers further down and are assigned
        // here when the class is initialized.
        TIME_COMPARATOR = new Comparator<EventInfo<?>>() {
            @Override
            public int compare(EventInfo left, EventInfo right) {
                long leftTime = left.getTime();
                long rightTime = right.getTime();

                // Explicit comparison avoids the overflow that casting a difference of two longs
                // to int could cause.
                return leftTime < rightTime ? -1 : leftTime > rightTime ? 1 : 0;
            }
        };

        HOUR_COMPARATOR = new Comparator<EventInfo<?>>() {
            @Override
            public int compare(EventInfo left, EventInfo right) {
                Object leftObject = left.getEvent();
                Object rightObject = right.getEvent();

                // TIME_COMPARATOR is assigned above, before this comparator can run.
                int result = getTimeComparator().compare(left, right);

                if (result != 0) {
                    return result;
                }

                EventType leftType = left.getType();
                EventType rightType = right.getType();

                result = leftType.compareTo(rightType);

                if (result == 0) {
                    result = compareNames(leftObject, rightObject, leftType, rightType);
                }

                return result;
            }
        };

        SYMBOL_COMPARATOR = new Comparator<EventInfo<?>>() {
            @Override
            public int compare(EventInfo left, EventInfo right) {
                Object leftObject = left.getEvent();
                Object rightObject = right.getEvent();
                EventType leftType = left.getType();
                EventType rightType = right.getType();

                // Names come first so events sharing a letter slot read alphabetically, with type
                // and then time breaking ties.
                int result = compareNames(leftObject, rightObject, leftType, rightType);
                if (result != 0) {
                    return result;
                }

                result = leftType.compareTo(rightType);

                if (result == 0) {
                    result = getTimeComparator().compare(left, right);
                }

                return result;
            }
        };
    }

    /**
     * Compares EventInfo by event time.
     */
    private static final Comparator<EventInfo<?>> TIME_COMPARATOR;

    /**
     * Compares EventInfo by event time first,
     * if times are the same compares by event types then.
     * If event types are also the same compares by event names
     */
    private static final Comparator<EventInfo<?>> HOUR_COMPARATOR;

    /**
     * Compares EventInfo by event names first,
     * and if names are the same compares by event types and event time then.
     */
    private static final Comparator<EventInfo<?>> SYMBOL_COMPARATOR;

    /**
     * Registered on the quotes provider by setFilterByWatchlist and removed by clearWL.
     */
    private final LiveObjectListener watchlistListener = new LiveObjectListenerTemplate() {
        @Override
        public void dataChanged(LiveObject liveObject) {
            onWatchlistUpdate(false);
        }
    };

    /**
     * Interface for other to inform when type list has been changed
     */
    public interface EventListChangeListener {
        /**
         * Called after every saveEnabledTypes, including saves that leave the set unchanged.
         */
        void onListChanged();
    }
}
