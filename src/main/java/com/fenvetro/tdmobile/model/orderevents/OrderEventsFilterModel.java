/*
 * Holds the user's order-event filter (symbols, side, status and type sets, and a time range with
 * from/to bounds) and turns it into an OrderEventsFilterTO through buildFilter. When built with a
 * storage name, the constructor restores each value from that DataStorage. Every change that fires
 * DATA_DID_CHANGE writes the whole state back first, because notifyListenersDataDidChange calls
 * saveToStorage before firing. Mutators follow one order: fire DATA_WILL_CHANGE, change the
 * fields, then fire DATA_DID_CHANGE, and most skip both events when the value is already equal.
 * For preset ranges updateFromToTimes derives the from/to times from today; only the custom range
 * lets callers set them.
 */
package com.fenvetro.tdmobile.model.orderevents;

import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.tdmobile.model.DataStorage;
import com.fenvetro.tdmobile.model.ObservableModel;
import com.fenvetro.tdmobile.model.PlatformDependentModelFactory;
import com.fenvetro.tdmobile.model.localization.LocalizedString;
import com.fenvetro.tosmobile.api.SymbolTO;
import com.fenvetro.tosmobile.api.ordereventsfilter.OrderEventsFilterTO;
import com.fenvetro.tosmobile.api.ordereventsfilter.OrderFilter;
import com.fenvetro.tosmobile.api.ordereventsfilter.OrderFilterSetTO;
import com.fenvetro.tosmobile.api.ordereventsfilter.OrderSideFilterEnum;
import com.fenvetro.tosmobile.api.ordereventsfilter.OrderStatusFilterEnum;
import com.fenvetro.tosmobile.api.ordereventsfilter.OrderTypeFilterEnum;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class OrderEventsFilterModel extends ObservableModel<OrderEventsFilterModelListener> {

    /**
     * addSymbol rejects duplicates. The list is persisted as symbol_0 up to symbol_(n-1) plus a
     * symbols_size count.
     */
    public List<String> symbols = new ArrayList<String>();
    public OrderSideFilterEnum sideFilter = OrderSideFilterEnum.ALL;
    public OrderFilterSetTO statusFilter = new OrderFilterSetTO();
    public OrderFilterSetTO typeFilter = new OrderFilterSetTO();

    /**
     * DEFAULT and TODAY share the value 0, so resetting to the default range selects today, and
     * isModifiedTimeRange counts only 7 days, 30 days and custom as changes.
     */
    public static final int TIME_RANGE_DEFAULT = 0;
    public static final int TIME_RANGE_TODAY = 0;
    public static final int TIME_RANGE_7_DAYS = 1;
    public static final int TIME_RANGE_30_DAYS = 2;
    public static final int TIME_RANGE_CUSTOM = 3;
    public int timeRange = TIME_RANGE_DEFAULT;
    /**
     * Epoch millis of the midnight that updateToday computes; the 7-day and 30-day ranges count
     * back from it.
     */
    public long today = 0;
    /**
     * For non-custom ranges updateFromToTimes keeps toTime at 0 and sets fromTime to 0 (today) or
     * a day count before today; only the custom range holds caller-set values.
     */
    public long fromTime = 0;
    public long toTime;

    public static final long MILLIS_PER_DAY = 86400000L;

    /**
     * Null when the model was built without a storage name; saveToStorage then returns at once and
     * the state lives only in memory.
     */
    public final DataStorage storage;

    public OrderEventsFilterModel() {
        this(null);
    }

    public OrderEventsFilterModel(String s) {
        if (s == null) {
            storage = null;
        } else {
            storage = PlatformDependentModelFactory.getInstance().getStorage(s);

            // Symbols are read by index up to the stored count, and a missing symbol_i key is
            // skipped rather than ending the loop, so the list may come back shorter than
            // symbols_size.
            if (storage.hasValue("symbols_size")) {
                final int symbolsSize = storage.getInt("symbols_size");
                for (int i = 0; i < symbolsSize; i++) {
                    final String key = "symbol_" + i;
                    if (storage.hasValue(key))
                        symbols.add(storage.getString(key));
                }
            }
            // valueOf throws IllegalArgumentException if the stored side text is not a constant
            // name.
            if (storage.hasValue("side"))
                sideFilter = OrderSideFilterEnum.valueOf(storage.getString("side"));
            // Status and type sets are stored as the long from getBits and rebuilt from that long.
            if (storage.hasValue("status"))
                statusFilter = new OrderFilterSetTO(storage.getLong("status"));
            if (storage.hasValue("type"))
                typeFilter = new OrderFilterSetTO(storage.getLong("type"));
            if (storage.hasValue("time_range"))
                timeRange = storage.getInt("time_range");
            // A custom range is only usable with both bounds. saveToStorage drops the bounds when
            // either is 0, so such a range reloads as the default today range.
            if (timeRange == TIME_RANGE_CUSTOM) {
                if (!storage.hasValue("from_time") || !storage.hasValue("to_time")) {
                    timeRange = TIME_RANGE_DEFAULT;
                } else {
                    fromTime = storage.getLong("from_time");
                    toTime = storage.getLong("to_time");
                }
            }
            // Must run after timeRange is loaded, since updateToday also recomputes fromTime and
            // toTime for preset ranges.
            updateToday();
        }
    }

    // Joins the names of the filters contained in the set, skipping the first entry of the list
    public final String joinFilterNames(List<? extends OrderFilter> orderFilters, OrderFilterSetTO filterSet) {
        StringBuilder sb = new StringBuilder();
        boolean isFirst = true;
        for (int i = 1, size = orderFilters.size(); i < size; i++) {
            OrderFilter filter = orderFilters.get(i);
            // Names follow the order of the full list, not of the set, and are comma separated; an
            // empty string means no entry after the first is in the set.
            if (filterSet.contains(filter)) {
                if (!isFirst) {
                    sb.append(", ");
                } else {
                    isFirst = false;
                }
                sb.append(filter.getName());
            }
        }

        return sb.toString();
    }

    /**
     * A symbol already present returns false with no events, and null throws before any event
     * fires.
     */
    public boolean addSymbol(String s) {
        if (s == null) {
            throw new NullPointerException("Symbol cannot be null");
        } else if (!symbols.contains(s)) {
            notifyListenersDataWillChange();
            symbols.add(s);
            notifyListenersDataDidChange();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Guards setFromTime and setToTime, so bounds can only be set directly in the custom range;
     * preset ranges get them from today.
     */
    public final void checkTimesModifiable() {
        if (timeRange != TIME_RANGE_CUSTOM)
            throw new IllegalStateException("Times cannot be modified in current timeRange");
    }

    /**
     * Type and status sets are left unset on the result when isAllTypesInFilter or
     * isAllStatusesInFilter holds, so an empty set and a full set give the same result. Side is
     * always set, and each symbol string is wrapped in a SymbolTO in list order.
     */
    public OrderEventsFilterTO buildFilter() {
        OrderEventsFilterTO result = new OrderEventsFilterTO();
        if (!isAllTypesInFilter())
            result.setTypeSet(new OrderFilterSetTO(typeFilter));
        if (!isAllStatusesInFilter())
            result.setStatusSet(new OrderFilterSetTO(statusFilter));

        result.setSide(sideFilter);

        int symbolsSize = symbols.size();
        result.setSymbols(new ListTO<SymbolTO>(symbolsSize));
        for (int i = 0; i < symbolsSize; i++) {
            result.getSymbols().add(new SymbolTO(symbols.get(i)));
        }
        return result;
    }

    /**
     * Returns whether anything was removed, so callers can skip DATA_DID_CHANGE for an already
     * empty set.
     */
    public final boolean clearFilterSet(OrderFilterSetTO filterSet) {
        if (isFilterSetNotEmpty(filterSet)) {
            filterSet.clear();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns false with no events when isModified finds every part at its default. Otherwise it
     * resets all parts inside one will/did pair, and updateFromToTimes sets fromTime and toTime to
     * 0 for the today range.
     */
    public boolean clearAllFilters() {
        if (isModified()) {
            notifyListenersDataWillChange();
            clearList(symbols);
            clearFilterSet(typeFilter);
            clearFilterSet(statusFilter);
            sideFilter = OrderSideFilterEnum.ALL;
            timeRange = TIME_RANGE_DEFAULT;
            updateFromToTimes();
            notifyListenersDataDidChange();
            return true;
        } else
            return false;
    }

    public boolean clearSideFilter() {
        if (isModifiedSideFilter()) {
            notifyListenersDataWillChange();
            sideFilter = OrderSideFilterEnum.ALL;
            notifyListenersDataDidChange();
            return true;
        } else
            return false;
    }

    public boolean clearStatusFilter() {
        notifyListenersDataWillChange();
        if (clearFilterSet(statusFilter)) {
            notifyListenersDataDidChange();
            return true;
        } else
            return false;
    }

    public boolean clearSymbols() {
        notifyListenersDataWillChange();
        if (clearList(symbols)) {
            notifyListenersDataDidChange();
            return true;
        } else
            return false;
    }

    /**
     * Delegates to setTimeRange, which fires the events and recomputes the times.
     */
    public boolean clearTimeRangeFilter() {
        if (isModifiedTimeRange()) {
            setTimeRange(TIME_RANGE_DEFAULT);
            return true;
        } else
            return false;
    }

    public boolean clearTypeFilter() {
        notifyListenersDataWillChange();
        if (clearFilterSet(typeFilter)) {
            notifyListenersDataDidChange();
            return true;
        } else
            return false;
    }

    public final boolean clearList(List<?> list) {
        if (isListNotEmpty(list)) {
            list.clear();
            return true;
        } else {
            return false;
        }
    }

    public final boolean isFilterSetNotEmpty(OrderFilterSetTO filterSet) {
        return !filterSet.isEmpty();
    }

    public final boolean isListNotEmpty(List<?> list) {
        return !list.isEmpty();
    }

    /**
     * Writes the whole model on each call, so callers need not track what changed; flush is called
     * last, after every key is set.
     */
    public final void saveToStorage() {
        if (storage == null)
            return;

        // A shorter non-empty list leaves old higher symbol_i keys in place, but the constructor
        // reads only up to symbols_size, so those keys are ignored.
        if (!symbols.isEmpty()) {
            final int size = symbols.size();
            for (int i = 0; i < size; i++) {
                final String key = "symbol_" + i;
                storage.setString(key, symbols.get(i));
            }
            storage.setInt("symbols_size", size);
        } else {
            // For an empty list the stale keys are removed using the previously stored count. For
            // example, a stored size of 3 removes symbol_0 to symbol_2 and the count itself.
            if (storage.hasValue("symbols_size")) {
                final int symbolsSize = storage.getInt("symbols_size");
                storage.remove("symbols_size");
                for (int i = 0; i < symbolsSize; i++) {
                    final String key = "symbol_" + i;
                    storage.remove(key);
                }
            }
        }
        storage.setString("side", sideFilter.getCode());
        storage.setLong("status", statusFilter.getBits());
        storage.setLong("type", typeFilter.getBits());
        storage.setInt("time_range", timeRange);
        // Custom bounds are saved only when both are nonzero; otherwise both keys are removed, and
        // the constructor then falls back to the default range on reload.
        if (timeRange == TIME_RANGE_CUSTOM && toTime != 0L && fromTime != 0L) {
            storage.setLong("from_time", fromTime);
            storage.setLong("to_time", toTime);
        } else {
            storage.remove("to_time");
            storage.remove("from_time");
        }
        storage.flush();
    }

    public List<OrderSideFilterEnum> getAllSides() {
        return OrderSideFilterEnum.VALUES;
    }

    public List<OrderStatusFilterEnum> getAllStatuses() {
        return OrderStatusFilterEnum.VALUES;
    }

    public List<OrderTypeFilterEnum> getAllTypes() {
        return OrderTypeFilterEnum.VALUES;
    }

    public long getFromTime() {
        return fromTime;
    }

    public int getMaxDaysBack() {
        return 366;
    }

    public OrderSideFilterEnum getSideFilter() {
        return sideFilter;
    }

    public OrderFilterSetTO getStatusFilter() {
        return statusFilter;
    }

    public List<String> getSymbols() {
        return symbols;
    }

    public int getTimeRange() {
        return timeRange;
    }

    public long getToTime() {
        return toTime;
    }

    public long getToday() {
        return today;
    }

    public OrderFilterSetTO getTypeFilter() {
        return typeFilter;
    }

    /**
     * Custom ranges keep their caller-set bounds. With today at midnight T, the 7-day range gives
     * fromTime = T - 7 × 86400000 = T - 604800000 and toTime 0, and the today range gives fromTime
     * 0. Fields are written only when they differ.
     */
    public final void updateFromToTimes() {
        if (timeRange == TIME_RANGE_CUSTOM)
            return;
        long newFromTime;
        if (timeRange == TIME_RANGE_7_DAYS)
            newFromTime = today - MILLIS_PER_DAY * 7;
        else if (timeRange == TIME_RANGE_30_DAYS)
            newFromTime = today - MILLIS_PER_DAY * 30;
        else
            newFromTime = 0;
        if (fromTime != newFromTime || toTime != 0) {
            fromTime = newFromTime;
            toTime = 0;
        }
    }

    // Sets today to midnight at the start of the next day
    public final void updateToday() {
        // Calendar.getInstance uses the default time zone, so the boundary is local midnight.
        Calendar todayCalendar = Calendar.getInstance();
        todayCalendar.set(Calendar.HOUR_OF_DAY, 0);
        todayCalendar.set(Calendar.MINUTE, 0);
        todayCalendar.set(Calendar.SECOND, 0);
        todayCalendar.set(Calendar.MILLISECOND, 0);
        todayCalendar.add(Calendar.DAY_OF_MONTH, 1);
        today = todayCalendar.getTimeInMillis();
        updateFromToTimes();
    }

    public boolean isAllStatusesInFilter() {
        // A set holding every entry but the first of VALUES counts as full, matching
        // joinFilterNames, which also skips index 0. For example, with 6 values a set of 5 is
        // treated like an empty one.
        return statusFilter.isEmpty() || statusFilter.size() == getAllStatuses().size() - 1;
    }

    public boolean isAllTypesInFilter() {
        return typeFilter.isEmpty() || typeFilter.size() == getAllTypes().size() - 1;
    }

    /**
     * True when any part differs from its default; clearAllFilters uses it to avoid events when
     * there is nothing to reset.
     */
    public boolean isModified() {
        return isModifiedSideFilter() || isModifiedStatusFilter() || isModifiedTypeFilter() || isModifiedTimeRange() || isModifiedSymbolsFilter();
    }

    public boolean isModifiedSideFilter() {
        return sideFilter != OrderSideFilterEnum.ALL;
    }

    public boolean isModifiedStatusFilter() {
        return isFilterSetNotEmpty(statusFilter);
    }

    public boolean isModifiedSymbolsFilter() {
        return isListNotEmpty(symbols);
    }

    public boolean isModifiedTimeRange() {
        return timeRange != TIME_RANGE_DEFAULT;
    }

    public boolean isModifiedTypeFilter() {
        return isFilterSetNotEmpty(typeFilter);
    }

    /**
     * Storage already holds the new state by the time listeners are told of the change.
     */
    public void notifyListenersDataDidChange() {
        saveToStorage();
        fireEvent(new OrderEventsFilterModelEvent(OrderEventsFilterModelEvent.DATA_DID_CHANGE, this));
    }

    public void notifyListenersDataWillChange() {
        fireEvent(new OrderEventsFilterModelEvent(OrderEventsFilterModelEvent.DATA_WILL_CHANGE, this));
    }

    /**
     * Copies the other model's state into this one, giving this model a new symbol list and newly
     * constructed filter sets, then saves and notifies once. The storage field is not copied, so
     * each model keeps its own storage.
     */
    public void reflectTo(OrderEventsFilterModel that) {
        notifyListenersDataWillChange();
        this.symbols = new ArrayList<String>(that.symbols);
        this.sideFilter = that.sideFilter;
        this.statusFilter = new OrderFilterSetTO(that.statusFilter);
        this.typeFilter = new OrderFilterSetTO(that.typeFilter);
        this.today = that.today;
        this.timeRange = that.timeRange;
        this.fromTime = that.fromTime;
        this.toTime = that.toTime;
        notifyListenersDataDidChange();
    }

    public boolean removeSymbol(String s) {
        notifyListenersDataWillChange();
        if (symbols.remove(s)) {
            notifyListenersDataDidChange();
            return true;
        } else {
            return false;
        }
    }

    /**
     * An index outside the list makes List.remove throw after DATA_WILL_CHANGE has already fired.
     */
    public void removeSymbolAtIndex(int index) {
        notifyListenersDataWillChange();
        symbols.remove(index);
        notifyListenersDataDidChange();

    }

    public void setFromTime(long newTime) {
        checkTimesModifiable();
        if (fromTime != newTime) {
            notifyListenersDataWillChange();
            fromTime = newTime;
            notifyListenersDataDidChange();
        }
    }

    public void setSideFilter(OrderSideFilterEnum side) {
        if (side == null)
            throw new NullPointerException("Side cannot be null!");
        if (sideFilter != side) {
            notifyListenersDataWillChange();
            sideFilter = side;
            notifyListenersDataDidChange();
        }
    }

    /**
     * The given set is stored as is rather than rebuilt, so later edits through the caller's
     * reference change the filter with no events or save.
     */
    public void setStatusFilter(OrderFilterSetTO filterSet) {
        if (filterSet == null)
            throw new NullPointerException();
        if (!statusFilter.equals(filterSet)) {
            notifyListenersDataWillChange();
            statusFilter = filterSet;
            notifyListenersDataDidChange();
        }
    }

    /**
     * symbols.get throws for an index outside the list before any event fires; equal text causes
     * no event.
     */
    public void setSymbolAtIndex(String s, int index) {
        if (s == null) {
            throw new NullPointerException("Symbol cannot be null");
        } else if (!symbols.get(index).equals(s)) {
            notifyListenersDataWillChange();
            symbols.set(index, s);
            notifyListenersDataDidChange();
        }
    }

    public void setTimeRange(int newTimeRange) {
        if (timeRange != newTimeRange) {
            notifyListenersDataWillChange();
            timeRange = newTimeRange;
            updateFromToTimes();
            notifyListenersDataDidChange();
        }
    }

    public void setToTime(long newTime) {
        checkTimesModifiable();
        if (toTime != newTime) {
            notifyListenersDataWillChange();
            toTime = newTime;
            notifyListenersDataDidChange();
        }
    }

    /**
     * DATA_WILL_CHANGE always fires, but DATA_DID_CHANGE and the save follow only when updateToday
     * produced a different midnight than before.
     */
    public void setToday() {
        notifyListenersDataWillChange();
        long currentToday = today;
        updateToday();
        if (today != currentToday) {
            notifyListenersDataDidChange();
        }
    }

    /**
     * An empty or full set returns the localized All label; any other set returns the chosen names
     * joined by joinFilterNames.
     */
    public String statusesString() {
        if (isAllStatusesInFilter()) {
            return LocalizedString.getString("order_filter_status_all", "All");
        }

        return joinFilterNames(getAllStatuses(), statusFilter);
    }

    /**
     * Static, so labels can be built for any range value; values other than the four constants
     * return null.
     */
    public static String timeRangeString(int tR) {
        switch (tR) {
            case TIME_RANGE_TODAY:
                return LocalizedString.getString("order_filter_range_today", "Today");
            case TIME_RANGE_7_DAYS:
                return LocalizedString.getString("order_filter_range_week", "Last 7 Days");
            case TIME_RANGE_30_DAYS:
                return LocalizedString.getString("order_filter_range_mon", "Last 30 Days");
            case TIME_RANGE_CUSTOM:
                return LocalizedString.getString("order_filter_range_custom", "Custom");
            default:
                return null;
        }
    }

    /**
     * Same rule as statusesString, applied to the type set.
     */
    public String typesString() {
        if (isAllTypesInFilter()) {
            return LocalizedString.getString("order_filter_type_all", "All");
        }

        return joinFilterNames(getAllTypes(), typeFilter);
    }
}
